package io.welnetec.json;

import com.fasterxml.jackson.databind.JsonNode;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.Nouns;

/**
 * <p>
 *   Shared logic and requirements related to JSON {@code null} values (
 *   <a href="https://www.json.org/json-en.html">https://www.json.org/json-en.html</a>
 *   ).
 *   
 * </p>
 *
 */
interface JsonNull extends JsonCore {
  /**
   * <p>
   *   Whether a JSON value is {@code null}.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return Whether a JSON value is {@code null}.
   */
  default boolean isJsonNull(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    return null == jsonNode || jsonNode.isNull();
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code null} value. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull       Whether or not to allow a {@code null} value.
   */
  default void validateJsonNull(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    validateJsonNull(jsonFieldName, jsonNode, allowNull);
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code null} value. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A field name.
   * @param jsonNode      A {@link JsonNode} instance.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  static void validateJsonNull(
      final JsonFieldName jsonFieldName,
      final JsonNode jsonNode,
      final boolean allowNull) {
    if (allowNull) {
      return;
    }
    if (null == jsonNode) {
      throw new IllegalArgumentException(
          Sentence.the(Nouns.ARGUMENT, jsonFieldName.getName()).wasNot(Superlatives.FOUND).period());
    }
    if (jsonNode.isNull()) {
      throw new IllegalArgumentException(
          Sentence.the(Nouns.ARGUMENT, jsonFieldName.getName()).is(Superlatives.NULL).period());
    }
  }

}
