package io.welnetec.sentence;

/**
 * <p>
 *   What the subject of a {@link Sentence} is, or is not.
 *   
 * </p>
 *
 */
public interface Superlative {
  /**
   * <p>
   *   Returns the English words of this superlative.
   *   
   * </p>
   *
   * @return The words.
   */
  String getWords();
}
