package io.welnetec.sentence;

/**
 * <p>
 *   Nouns for JSON fields and properties.
 *   
 * </p>
 *
 */
public enum Nouns implements Noun {
  FIELD("field"),
  FIELDS("fields"),
  PROPERTY("property");

  /**
   * <p>
   *   The English word.
   *   
   * </p>
   */
  private final String word;

  Nouns(final String word) {
    this.word = word;
  }

  @Override
  public String getWord() {
    return word;
  }
}
