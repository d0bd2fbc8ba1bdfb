package io.welnetec.validator;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;

import java.util.regex.Pattern;

/**
 * <p>
 *   Validates that a string is an email address of the form {@code local@domain.tld}.
 *   
 * </p>
 *
 */
public final class EmailValidator extends StringValidator {

  /**
   * <p>
   *   A local part, an at sign, and a domain of two labels or more.
   *   
   * </p>
   */
  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+");

  private EmailValidator(final Nouns noun, final String name, final String value) {
    super(noun, name, value);
  }

  /**
   * <p>
   *   Creates a validator for a named email address.
   *   
   * </p>
   *
   * @param noun  What the value is.
   * @param name  The value's name.
   * @param value The value.
   *
   * @return An {@link EmailValidator} instance.
   */
  public static EmailValidator the(final Nouns noun, final String name, final String value) {
    return new EmailValidator(noun, name, value);
  }

  @Override
  public void validate() {
    super.validate();
    if (!EMAIL.matcher((String) value).matches()) {
      throw refusal(Sentence.the(noun, name, (String) value).isNot(Superlatives.AN_EMAIL_ADDRESS));
    }
  }

}
