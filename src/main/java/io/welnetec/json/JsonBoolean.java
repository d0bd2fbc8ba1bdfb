package io.welnetec.json;

import com.fasterxml.jackson.databind.JsonNode;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.Nouns;

/**
 * <p>
 *   Shared logic and requirements related to JSON {@code boolean} values (
 *   <a href="https://www.json.org/json-en.html">https://www.json.org/json-en.html</a>
 *   ).
 *   
 * </p>
 *
 */
interface JsonBoolean extends JsonNull {
  /**
   * <p>
   *   Returns a JSON boolean at the specified field name. An {@link java.lang.IllegalArgumentException}
   *   is thrown if a JSON boolean value is missing at the specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return A JSON boolean value.
   */
  default boolean getJsonBoolean(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    validateJsonBoolean(jsonFieldName, jsonNode, false);
    return jsonNode.asBoolean();
  }

  /**
   * <p>
   *   Verifies requirements for a JSON boolean value at the specified field name. An
   *   {@link java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  default void validateJsonBoolean(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    validateJsonBoolean(jsonFieldName, jsonNode, allowNull);
  }

  /**
   * <p>
   *   Verifies requirements for a JSON Boolean value at the specified field name. An
   *   {@link java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * @param jsonNode      A {@link JsonNode} instance.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  private void validateJsonBoolean(
      final JsonFieldName jsonFieldName,
      final JsonNode jsonNode,
      final boolean allowNull) {
    JsonNull.validateJsonNull(jsonFieldName, jsonNode, allowNull);
    if (null == jsonNode || jsonNode.isNull()) {
      return;
    }
    if (!jsonNode.isBoolean()) {
      final String stringValue = jsonNode.asText();
      throw new IllegalArgumentException(
          Sentence.the(Nouns.ARGUMENT, jsonFieldName.getName(), stringValue)
              .isNot(Superlatives.A_BOOLEAN)
              .period());
    }
  }

}
