package io.welnetec.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.Nouns;
import io.welnetec.validator.ObjectValidator;

import java.util.List;

/**
 * <p>
 *   Shared JSON logic.
 *   
 * </p>
 *
 */
interface JsonCore extends JsonMapper {
  /**
   * <p>
   *   Returns the root JSON field name instance.
   *   
   * </p>
   *
   * @return A {@link JsonFieldName} root instance.
   */
  JsonFieldName getJsonFieldNameRoot();

  /**
   * <p>
   *   Returns the children of the root JSON field name instance. An {@link
   *   java.lang.IllegalArgumentException} is thrown if the root instance is missing.
   *   
   * </p>
   *
   * @return A {@link java.util.List} of {@link JsonFieldName} instances.
   */
  default List<JsonFieldName> getJsonFieldNames() {
    ObjectValidator.the(Nouns.METHOD, "jsonFieldName", getJsonFieldNameRoot()).validate();
    return getJsonFieldNameRoot().getChildren();
  }

  /**
   * <p>
   *   Returns the root {@link JsonNode} instance.
   *   
   * </p>
   *
   * @return A {@link JsonNode} instance.
   */
  JsonNode getJsonNode();

  /**
   * <p>
   *   Returns a {@link JsonNode} instance at the specified field name. A {@code null} value is
   *   returned if the field name is not found.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   *
   * @return A {@link JsonNode} instance.
   */
  default JsonNode getJsonNode(final JsonFieldName jsonFieldName) {
    ObjectValidator.the(Nouns.ARGUMENT, "jsonFieldName", jsonFieldName).validate();
    ObjectValidator.the(Nouns.METHOD, "getJsonNode()", getJsonNode()).validate();
    final List<String> fieldNames = jsonFieldName.getNames();
    JsonNode jsonNode = null;
    for (int i = 0; i < fieldNames.size(); i++) {
      final String fieldName = fieldNames.get(i);
      final JsonNode parentNode = 0 == i ? getJsonNode() : jsonNode;
      if (!parentNode.has(fieldName)) {
        return null;
      }
      jsonNode = parentNode.get(fieldName);
    }
    return jsonNode;
  }

  /**
   * <p>
   *   Parses a JSON string. An {@link java.lang.IllegalArgumentException} is thrown if the string
   *   is invalid.
   *   
   * </p>
   *
   * @param json A JSON string.
   * 
   * @return A {@link JsonNode} instance. 
   */
  default JsonNode parseJson(final String json) {
    try {
      return getObjectMapper().readTree(json);
    } catch (final JsonProcessingException jsonProcessingException) {
      throw new IllegalArgumentException(
          Sentence.the(Nouns.ARGUMENT, "json").isNot(Superlatives.VALID).period());
    }
  }

}
