/*
 * Supplies the closing phrase of a message: Sentence.verb appends getWords after the verb, so
 * A_BYTE yields "The argument age (128) is not a byte."
 */
package io.welnetec.sentence;

/**
 * <p>
 *   The superlatives of the messages.
 *   
 * </p>
 *
 */
public enum Superlatives implements Superlative {
  A_BOOLEAN("a boolean"),
  A_BYTE("a byte"),
  A_DATE("a date"),
  A_DOUBLE("a double"),
  A_FLOAT("a float"),
  A_LONG("a long"),
  A_SHORT("a short"),
  A_STRING("a string"),
  A_UUID("a UUID"),
  /**
   * Each phrase carries its own article, "an" before a vowel sound, because Sentence adds none.
   */
  AN_EMAIL_ADDRESS("an email address"),
  AN_INTEGER("an integer"),
  ALREADY_ASSIGNED("already assigned"),
  BLANK("blank"),
  EMPTY("empty"),
  FOUND("found"),
  NULL("null"),
  VALID("valid");

  /**
   * <p>
   *   The English words.
   *   
   * </p>
   */
  private final String words;

  Superlatives(final String words) {
    this.words = words;
  }

  @Override
  public String getWords() {
    return words;
  }
}
