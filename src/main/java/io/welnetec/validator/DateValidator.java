package io.welnetec.validator;

import java.util.Date;

/**
 * <p>
 *   Validates that a date is not {@code null}.
 *   
 * </p>
 *
 */
public final class DateValidator extends ObjectValidator {

  private DateValidator(final Nouns noun, final String name, final Date value) {
    super(noun, name, value);
  }

  /**
   * <p>
   *   Creates a validator for a named date.
   *   
   * </p>
   *
   * @param noun  What the value is.
   * @param name  The value's name.
   * @param value The value.
   *
   * @return A {@link DateValidator} instance.
   */
  public static DateValidator the(final Nouns noun, final String name, final Date value) {
    return new DateValidator(noun, name, value);
  }

}
