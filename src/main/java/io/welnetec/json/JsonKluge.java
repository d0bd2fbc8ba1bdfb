package io.welnetec.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.Nouns;
import io.welnetec.validator.ObjectValidator;

/**
 * <p>
 *   Provides and verifies a placeholder JSON body of {@code {"kluge" : true}}.
 *   
 * </p>
 *
 */
interface JsonKluge extends JsonNull {
  /**
   * <p>
   *   Returns {@code {"kluge" : true}}.
   *   
   * </p>
   *
   * @return A {@link JsonNode} instance.
   */
  default JsonNode getJsonKluge() {
    final ObjectNode objectNode = getObjectMapper().createObjectNode();
    objectNode.put("kluge", true);
    return objectNode;
  }

  /**
   * <p>
   *   Verifies a {@link JsonNode} instance matches {@code {"kluge" : true}}.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   */
  default void validateJsonKluge(final JsonFieldName jsonFieldName) {
    ObjectValidator.the(Nouns.ARGUMENT, "jsonFieldName", jsonFieldName).validate();
    boolean throwException = 0 != "kluge".compareTo(jsonFieldName.getName());
    if (!throwException) {
      final JsonNode jsonNode = getJsonNode(jsonFieldName);
      try {
        JsonNull.validateJsonNull(jsonFieldName, jsonNode, false);
      } catch (final Exception ignored) {
        throwException = true;
      }
      if (
          !throwException
              && null != jsonNode
              && !jsonNode.isNull()
              && jsonNode.isBoolean()
      ) {
        throwException = !jsonNode.asBoolean();
      } else {
        throwException = true;
      }
    }
    if (throwException) {
      throw new IllegalArgumentException(
          Sentence.the(Nouns.ARGUMENT, null, jsonFieldName.getName())
              .isNot(Superlatives.VALID).period());
    }
  }

}
