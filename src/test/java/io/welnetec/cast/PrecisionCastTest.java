/*
 * Checks that PrecisionCast returns a number only when the target type holds the text exactly, and
 * otherwise throws IllegalArgumentException.
 */
package io.welnetec.cast;

import static io.welnetec.validator.Nouns.ARGUMENT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PrecisionCastTest {

  @Test
  void integerTypesHoldOnlyWholeNumbersInRange() {
    assertEquals(127, PrecisionCast.getByte(ARGUMENT, "age", "127"));
    assertEquals("The argument age (128) is not a byte.", assertThrows(
        IllegalArgumentException.class, () -> PrecisionCast.getByte(ARGUMENT, "age", "128"))
        .getMessage());
    // 1.0 has a zero fraction, so intValueExact accepts it, while 1.5 makes it throw.
    assertEquals(1, PrecisionCast.getInteger(ARGUMENT, "n", "1.0"));
    assertThrows(IllegalArgumentException.class,
        () -> PrecisionCast.getInteger(ARGUMENT, "n", "1.5"));
    // x fails to parse as a BigDecimal, and that failure is wrapped the same way.
    assertThrows(IllegalArgumentException.class,
        () -> PrecisionCast.getShort(ARGUMENT, "n", "x"));
  }

  @Test
  void floatsAndDoublesHoldWhatReadsBackTheSame() {
    assertEquals(0.1f, PrecisionCast.getFloat(ARGUMENT, "n", "0.1"));
    assertEquals(0.1, PrecisionCast.getDouble(ARGUMENT, "n", "0.1"));
    assertEquals(16777217.0, PrecisionCast.getDouble(ARGUMENT, "n", "16777217"));
    // 16777217 is 2^24 + 1, past what a float's 24-bit significand holds exactly, so it rounds to
    // 16777216 and does not read back; a double holds it.
    assertThrows(IllegalArgumentException.class,
        () -> PrecisionCast.getFloat(ARGUMENT, "n", "16777217"));
    // 3.5e38 is above the largest float, so it becomes infinity and is refused.
    assertThrows(IllegalArgumentException.class,
        () -> PrecisionCast.getFloat(ARGUMENT, "n", "3.5e38"));
  }

}
