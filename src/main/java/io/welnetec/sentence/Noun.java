package io.welnetec.sentence;

/**
 * <p>
 *   A noun that names the subject of a {@link Sentence}.
 *   
 * </p>
 *
 */
public interface Noun {
  /**
   * <p>
   *   Returns the English word of this noun.
   *   
   * </p>
   *
   * @return A word.
   */
  String getWord();
}
