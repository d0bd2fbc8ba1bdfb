package io.welnetec.validator;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;

import java.util.Collection;

/**
 * <p>
 *   Validates that a collection is neither {@code null} nor empty.
 *   
 * </p>
 *
 */
public final class CollectionValidator extends ObjectValidator {

  private CollectionValidator(final Nouns noun, final String name, final Collection<?> value) {
    super(noun, name, value);
  }

  /**
   * <p>
   *   Creates a validator for a named collection.
   *   
   * </p>
   *
   * @param noun  What the value is.
   * @param name  The value's name.
   * @param value The value.
   *
   * @return A {@link CollectionValidator} instance.
   */
  public static CollectionValidator the(
      final Nouns noun,
      final String name,
      final Collection<?> value) {
    return new CollectionValidator(noun, name, value);
  }

  @Override
  public void validate() {
    super.validate();
    if (((Collection<?>) value).isEmpty()) {
      throw refusal(Sentence.the(noun, name).is(Superlatives.EMPTY));
    }
  }

}
