package io.welnetec.validator;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;

/**
 * <p>
 *   Validates that a string is neither {@code null} nor blank.
 *   
 * </p>
 *
 */
public class StringValidator extends ObjectValidator {

  StringValidator(final Nouns noun, final String name, final String value) {
    super(noun, name, value);
  }

  /**
   * <p>
   *   Creates a validator for a named string.
   *   
   * </p>
   *
   * @param noun  What the value is.
   * @param name  The value's name.
   * @param value The value.
   *
   * @return A {@link StringValidator} instance.
   */
  public static StringValidator the(final Nouns noun, final String name, final String value) {
    return new StringValidator(noun, name, value);
  }

  @Override
  public void validate() {
    super.validate();
    if (((String) value).isBlank()) {
      throw refusal(Sentence.the(noun, name).is(Superlatives.BLANK));
    }
  }

}
