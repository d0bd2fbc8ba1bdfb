package io.welnetec.validator;

import io.welnetec.sentence.Noun;

/**
 * <p>
 *   Nouns for what a validator checks: a method's argument or a method's result.
 *   
 * </p>
 *
 */
public enum Nouns implements Noun {
  ARGUMENT("argument"),
  METHOD("method");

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
