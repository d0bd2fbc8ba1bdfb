package io.welnetec.cast;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlative;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.Nouns;

import java.math.BigDecimal;
import java.util.function.Function;

/**
 * <p>
 *   Casts the text of a number to a Java number type that holds it exactly. An {@link
 *   java.lang.IllegalArgumentException} such as "The argument age (128) is not a byte." is thrown
 *   otherwise. A float or a double holds a number exactly when it reads back as the same number.
 *   
 * </p>
 *
 */
public final class PrecisionCast {

  private PrecisionCast() {
  }

  public static byte getByte(final Nouns noun, final String name, final String value) {
    return cast(noun, name, value, Superlatives.A_BYTE, BigDecimal::byteValueExact);
  }

  public static short getShort(final Nouns noun, final String name, final String value) {
    return cast(noun, name, value, Superlatives.A_SHORT, BigDecimal::shortValueExact);
  }

  public static int getInteger(final Nouns noun, final String name, final String value) {
    return cast(noun, name, value, Superlatives.AN_INTEGER, BigDecimal::intValueExact);
  }

  public static long getLong(final Nouns noun, final String name, final String value) {
    return cast(noun, name, value, Superlatives.A_LONG, BigDecimal::longValueExact);
  }

  public static float getFloat(final Nouns noun, final String name, final String value) {
    return cast(noun, name, value, Superlatives.A_FLOAT,
        decimal -> readsBack(decimal, decimal.floatValue()));
  }

  public static double getDouble(final Nouns noun, final String name, final String value) {
    return cast(noun, name, value, Superlatives.A_DOUBLE,
        decimal -> readsBack(decimal, decimal.doubleValue()));
  }

  /**
   * <p>
   *   Applies a cast to the number of a text, or throws an {@link
   *   java.lang.IllegalArgumentException} if the text is no number or the cast fails.
   *   
   * </p>
   *
   * @param noun        What the value is.
   * @param name        The value's name.
   * @param value       The text of a number.
   * @param superlative The type that the value must be.
   * @param cast        A cast that throws an {@link java.lang.ArithmeticException} where inexact.
   *
   * @return The number.
   */
  private static <T> T cast(
      final Nouns noun,
      final String name,
      final String value,
      final Superlative superlative,
      final Function<BigDecimal, T> cast) {
    try {
      return cast.apply(new BigDecimal(value));
    } catch (final ArithmeticException | NumberFormatException exception) {
      throw new IllegalArgumentException(
          Sentence.the(noun, name, value).isNot(superlative).period(), exception);
    }
  }

  /**
   * <p>
   *   Returns a binary number if it reads back as the decimal, else throws an {@link
   *   java.lang.ArithmeticException}. An infinite number fails with a {@link
   *   java.lang.NumberFormatException}.
   *   
   * </p>
   *
   * @param decimal The decimal.
   * @param number  The decimal as a float or a double.
   *
   * @return The number.
   */
  private static <T extends Number> T readsBack(final BigDecimal decimal, final T number) {
    if (0 != new BigDecimal(number.toString()).compareTo(decimal)) {
      throw new ArithmeticException();
    }
    return number;
  }

}
