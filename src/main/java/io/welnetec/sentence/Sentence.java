package io.welnetec.sentence;

/**
 * <p>
 *   An English sentence such as "The argument flag (yes) is not a boolean.", built as
 *   {@code Sentence.the(noun, name, value).isNot(superlative).period()}.
 *   
 * </p>
 *
 */
public final class Sentence {

  /**
   * <p>
   *   The words so far.
   *   
   * </p>
   */
  private final String text;

  private Sentence(final String text) {
    this.text = text;
  }

  /**
   * <p>
   *   Begins a sentence about a named subject. A {@code null} name is left out.
   *   
   * </p>
   *
   * @param noun A {@link Noun}.
   * @param name A name.
   *
   * @return A {@link Sentence} instance.
   */
  public static Sentence the(final Noun noun, final String name) {
    return the(noun, name, null);
  }

  /**
   * <p>
   *   Begins a sentence about a named subject and its value in parentheses. A {@code null} name or
   *   value is left out.
   *   
   * </p>
   *
   * @param noun  A {@link Noun}.
   * @param name  A name.
   * @param value A value.
   *
   * @return A {@link Sentence} instance.
   */
  public static Sentence the(final Noun noun, final String name, final String value) {
    final StringBuilder builder = new StringBuilder("The ").append(noun.getWord());
    if (null != name) {
      builder.append(' ').append(name);
    }
    if (null != value) {
      builder.append(" (").append(value).append(')');
    }
    return new Sentence(builder.toString());
  }

  /**
   * <p>
   *   Begins a sentence about several named subjects, joined by commas.
   *   
   * </p>
   *
   * @param noun  A {@link Noun}.
   * @param names The names.
   *
   * @return A {@link Sentence} instance.
   */
  public static Sentence the(final Noun noun, final String[] names) {
    return the(noun, String.join(", ", names));
  }

  public Sentence is(final Superlative superlative) {
    return verb("is", superlative);
  }

  public Sentence isNot(final Superlative superlative) {
    return verb("is not", superlative);
  }

  public Sentence was(final Superlative superlative) {
    return verb("was", superlative);
  }

  public Sentence wasNot(final Superlative superlative) {
    return verb("was not", superlative);
  }

  public Sentence were(final Superlative superlative) {
    return verb("were", superlative);
  }

  private Sentence verb(final String verb, final Superlative superlative) {
    return new Sentence(text + ' ' + verb + ' ' + superlative.getWords());
  }

  /**
   * <p>
   *   Ends the sentence.
   *   
   * </p>
   *
   * @return The message.
   */
  public String period() {
    return text + '.';
  }

}
