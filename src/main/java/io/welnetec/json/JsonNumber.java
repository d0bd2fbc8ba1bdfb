package io.welnetec.json;

import com.fasterxml.jackson.databind.JsonNode;

import io.welnetec.cast.PrecisionCast;
import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlative;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.Nouns;

import java.util.function.Function;

/**
 * <p>
 *   Shared logic and requirements related to JSON {@code number} values (
 *   <a href="https://www.json.org/json-en.html">https://www.json.org/json-en.html</a>
 *   ).
 *   
 * </p>
 *
 */
interface JsonNumber extends JsonNull {
  /**
   * <p>
   *   Returns a function that converts a Java {@link java.lang.String} to JSON {@code Byte}.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * 
   * @return A {@link java.util.function.Function} that converts {@link java.lang.String} to {@link
   *         java.lang.Byte}.
   */
  private Function<String, Byte> getByteFunction(final JsonFieldName jsonFieldName) {
    return stringValue -> PrecisionCast.getByte(Nouns.ARGUMENT, jsonFieldName.getName(), stringValue);
  }

  /**
   * <p>
   *   Returns a function that converts a Java {@link java.lang.String} to JSON {@code Double}.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * 
   * @return A {@link java.util.function.Function} that converts {@link java.lang.String} to {@link
   *         java.lang.Double}.
   */
  private Function<String, Double> getDoubleFunction(final JsonFieldName jsonFieldName) {
    return stringValue -> PrecisionCast.getDouble(Nouns.ARGUMENT, jsonFieldName.getName(), stringValue);
  }

  /**
   * <p>
   *   Returns a function that converts a Java {@link java.lang.String} to JSON {@code Float}.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * 
   * @return A {@link java.util.function.Function} that converts {@link java.lang.String} to {@link
   *         java.lang.Float}.
   */
  private Function<String, Float> getFloatFunction(final JsonFieldName jsonFieldName) {
    return stringValue -> PrecisionCast.getFloat(Nouns.ARGUMENT, jsonFieldName.getName(), stringValue);
  }

  /**
   * <p>
   *   Returns a function that converts a Java {@link java.lang.String} to JSON {@code Integer}.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * 
   * @return A {@link java.util.function.Function} that converts {@link java.lang.String} to {@link
   *         java.lang.Integer}.
   */
  private Function<String, Integer> getIntegerFunction(final JsonFieldName jsonFieldName) {
    return stringValue -> PrecisionCast.getInteger(Nouns.ARGUMENT, jsonFieldName.getName(), stringValue);
  }

  /**
   * <p>
   *   Returns a function that converts a Java {@link java.lang.String} to JSON {@code Long}.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * 
   * @return A {@link java.util.function.Function} that converts {@link java.lang.String} to {@link
   *         java.lang.Long}.
   */
  private Function<String, Long> getLongFunction(final JsonFieldName jsonFieldName) {
    return stringValue -> PrecisionCast.getLong(Nouns.ARGUMENT, jsonFieldName.getName(), stringValue);
  }

  /**
   * <p>
   *   Returns a function that converts a Java {@link java.lang.String} to JSON {@code Short}.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * 
   * @return A {@link java.util.function.Function} that converts {@link java.lang.String} to {@link
   *         java.lang.Short}.
   */
  private Function<String, Short> getShortFunction(final JsonFieldName jsonFieldName) {
    return stringValue -> PrecisionCast.getShort(Nouns.ARGUMENT, jsonFieldName.getName(), stringValue);
  }

  /**
   * <p>
   *   Returns a JSON {@code Byte} at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if a JSON {@code Byte} value is missing at the
   *   specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return A JSON {@code Byte} value.
   */
  default byte getJsonByte(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Byte> function = getByteFunction(jsonFieldName);
    return getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_BYTE, false).byteValue();
  }

  /**
   * <p>
   *   Returns a JSON {@code Double} at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if a JSON {@code Double} value is missing at
   *   the specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return A JSON {@code Double} value.
   */
  default double getJsonDouble(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Double> function = getDoubleFunction(jsonFieldName);
    return getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_DOUBLE, false).doubleValue();
  }

  /**
   * <p>
   *   Returns a JSON {@code Float} at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if a JSON {@code Float} value is missing at the
   *   specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return A JSON {@code Float} value.
   */
  default float getJsonFloat(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Float> function = getFloatFunction(jsonFieldName);
    return getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_FLOAT, false).floatValue();
  }

  /**
   * <p>
   *   Returns a JSON {@code Integer} at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if a JSON {@code Integer} value is missing at
   *   the specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return A JSON {@code Integer} value.
   */
  default int getJsonInt(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Integer> function = getIntegerFunction(jsonFieldName);
    return getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.AN_INTEGER, false).intValue();
  }

  /**
   * <p>
   *   Returns a JSON {@code Long} at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if a JSON {@code Long} value is missing at the
   *   specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return A JSON {@code Long} value.
   */
  default long getJsonLong(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Long> function = getLongFunction(jsonFieldName);
    return getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_LONG, false).longValue();
  }

  /**
   * <p>
   *   Returns a JSON {@code Number} of any type at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if a JSON {@code Number} value is missing at
   *   the specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param jsonNode      A {@link JsonNode} instance.
   * @param function      A {@link java.util.function.Function} that transforms a {@link
   *                      java.lang.String} to a {@link java.lang.Number}.
   * @param superlative   A {@link Superlative} used to construct an exception message.
   * @param allowNull     Whether or not to allow a {@code null} value.
   *
   * @return A JSON number value.
   */
  private static <T> T getJsonNumber(
      final JsonFieldName jsonFieldName,
      final JsonNode jsonNode,
      final Function<String, T> function,
      final Superlative superlative,
      final boolean allowNull) {
    T value = null;
    JsonNull.validateJsonNull(jsonFieldName, jsonNode, allowNull);
    if (null == jsonNode || jsonNode.isNull()) {
      return value;
    }
    final String textualValue = jsonNode.asText();
    boolean throwException = false;
    if (jsonNode.isNumber()) {
      try {
        value = function.apply(textualValue);
      } catch (final Exception ignored) {
        throwException = true;
      }
    } else {
      throwException = true;
    }
    if (throwException) {
      final String message =
          Sentence.the(Nouns.ARGUMENT, jsonFieldName.getName(), textualValue).isNot(superlative)
              .period();
      throw new IllegalArgumentException(message);
    }
    return value;
  }

  /**
   * <p>
   *   Returns a JSON {@code Short} at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if a JSON {@code Short} value is missing at the
   *   specified field name.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   *
   * @return A JSON {@code Short} value.
   */
  default short getJsonShort(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Short> function = getShortFunction(jsonFieldName);
    return getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_SHORT, false).shortValue();
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code Byte} value at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  default void validateJsonByte(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Byte> function = getByteFunction(jsonFieldName);
    getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_BYTE, allowNull);
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code Double} value at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  default void validateJsonDouble(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Double> function = getDoubleFunction(jsonFieldName);
    getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_DOUBLE, allowNull);
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code Float} value at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  default void validateJsonFloat(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Float> function = getFloatFunction(jsonFieldName);
    getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_FLOAT, allowNull);
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code Integer} value at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  default void validateJsonInteger(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Integer> function = getIntegerFunction(jsonFieldName);
    getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.AN_INTEGER, allowNull);
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code Long} value at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  default void validateJsonLong(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Long> function = getLongFunction(jsonFieldName);
    getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_LONG, allowNull);
  }

  /**
   * <p>
   *   Verifies requirements for a JSON {@code Short} value at the specified field name. An {@link
   *   java.lang.IllegalArgumentException} is thrown if any requirement is violated.
   *   
   * </p>
   *
   * @param jsonFieldName A JSON field name.
   * @param allowNull     Whether or not to allow a {@code null} value.
   */
  default void validateJsonShort(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Short> function = getShortFunction(jsonFieldName);
    getJsonNumber(jsonFieldName, jsonNode, function, Superlatives.A_SHORT, allowNull);
  }

}
