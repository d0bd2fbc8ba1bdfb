package io.welnetec.validator;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;

/**
 * <p>
 *   Validates that a value is not {@code null}. {@link #validate()} throws an {@link
 *   java.lang.IllegalArgumentException} such as "The argument name is null.".
 *   
 * </p>
 *
 */
public class ObjectValidator {

  /**
   * <p>
   *   What the value is.
   *   
   * </p>
   */
  final Nouns noun;

  /**
   * <p>
   *   The value's name.
   *   
   * </p>
   */
  final String name;

  /**
   * <p>
   *   The value.
   *   
   * </p>
   */
  final Object value;

  ObjectValidator(final Nouns noun, final String name, final Object value) {
    this.noun = noun;
    this.name = name;
    this.value = value;
  }

  /**
   * <p>
   *   Creates a validator for a named value.
   *   
   * </p>
   *
   * @param noun  What the value is.
   * @param name  The value's name.
   * @param value The value.
   *
   * @return An {@link ObjectValidator} instance.
   */
  public static ObjectValidator the(final Nouns noun, final String name, final Object value) {
    return new ObjectValidator(noun, name, value);
  }

  /**
   * <p>
   *   Throws an {@link java.lang.IllegalArgumentException} if the value is invalid.
   *   
   * </p>
   */
  public void validate() {
    if (null == value) {
      throw refusal(Sentence.the(noun, name).is(Superlatives.NULL));
    }
  }

  /**
   * <p>
   *   Returns the exception that refuses the value.
   *   
   * </p>
   *
   * @param sentence The {@link Sentence} that says why.
   *
   * @return An {@link java.lang.IllegalArgumentException} instance.
   */
  static IllegalArgumentException refusal(final Sentence sentence) {
    return new IllegalArgumentException(sentence.period());
  }

}
