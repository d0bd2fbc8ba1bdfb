/*
 * Reads string-valued JSON fields and converts them into plain strings, email strings, dates or
 * UUIDs, or only checks them. Each public method fetches the node, picks a converter lambda for
 * the target type, and hands both to the shared static getJsonString, along with the word used in
 * the error message. The get methods forbid null, while the validate methods take allowNull from
 * the caller. serializeDate is the reverse step, formatting a Date with the same JsonDateFormat
 * the parser uses.
 */
package io.welnetec.json;

import static io.welnetec.sentence.Sentence.the;
import static io.welnetec.sentence.Superlatives.AN_EMAIL_ADDRESS;
import static io.welnetec.sentence.Superlatives.A_DATE;
import static io.welnetec.sentence.Superlatives.A_STRING;
import static io.welnetec.sentence.Superlatives.A_UUID;
import static io.welnetec.validator.Nouns.ARGUMENT;

import com.fasterxml.jackson.databind.JsonNode;

import io.welnetec.sentence.Superlative;
import io.welnetec.validator.DateValidator;
import io.welnetec.validator.EmailValidator;
import io.welnetec.validator.StringValidator;

import java.text.ParseException;
import java.util.Date;
import java.util.UUID;
import java.util.function.Function;

interface JsonString extends JsonNull {

  /**
   * A new JsonDateFormat is built on every call. A ParseException is wrapped so it can escape the
   * Function; getJsonString then catches it and reports the value as not a date.
   */
  private Function<String, Date> getDateFunction(final JsonFieldName jsonFieldName) {
    return (value) -> {
      try {
        final JsonDateFormat jsonDateFormat = new JsonDateFormat();
        return jsonDateFormat.parse(value);
      } catch (ParseException parseException) {
        throw new RuntimeException(parseException);
      }
    };
  }

  /**
   * The validator signals bad input by throwing, and the lambda returns the text unchanged when it
   * passes.
   */
  private Function<String, String> getEmailFunction(final JsonFieldName jsonFieldName) {
    return (value) -> {
      EmailValidator.the(ARGUMENT, jsonFieldName.getName(), value).validate();
      return value;
    };
  }

  private Function<String, String> getStringFunction(final JsonFieldName jsonFieldName) {
    return (value) -> {
      StringValidator.the(ARGUMENT, jsonFieldName.getName(), value).validate();
      return value;
    };
  }

  private Function<String, UUID> getUuidFunction(final JsonFieldName jsonFieldName) {
    // UUID.fromString throws IllegalArgumentException on malformed text, which getJsonString turns
    // into its own not-a-UUID message.
    return (value) -> UUID.fromString(value);
  }

  default Date getJsonDate(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Date> function = getDateFunction(jsonFieldName);
    return getJsonString(jsonFieldName, jsonNode, function, A_DATE, false);
  }

  default String getJsonEmail(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, String> function = getEmailFunction(jsonFieldName);
    return getJsonString(jsonFieldName, jsonNode, function, AN_EMAIL_ADDRESS, false);
  }

  default String getJsonString(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, String> function = getStringFunction(jsonFieldName);
    return getJsonString(jsonFieldName, jsonNode, function, A_STRING, false);
  }

  /**
   * Any exception from the converter, whatever its type, becomes one IllegalArgumentException
   * naming the field, the raw text and the superlative. A node that is present but not textual
   * fails the same way: a JSON number 42 read with getJsonUuid gives asText "42", skips the
   * converter and is reported as not a UUID. A missing or JSON-null node that passed
   * validateJsonNull yields null.
   */
  static <T> T getJsonString(final JsonFieldName jsonFieldName, final JsonNode jsonNode, final Function<String, T> function, final Superlative superlative, final boolean allowNull) {
    T value = null;

    JsonNull.validateJsonNull(jsonFieldName, jsonNode, allowNull);

    if (jsonNode != null && !jsonNode.isNull()) {
      // asText is taken before the type check so the message can quote non-textual values too.
      final String textualValue = jsonNode.asText();

      boolean invalid = false;

      if (jsonNode.isTextual()) {
        try {
          value = function.apply(textualValue);
        } catch (Exception exception) {
          invalid = true;
        }
      } else {
        invalid = true;
      }

      if (invalid) {
        final String message = the(ARGUMENT, jsonFieldName.getName(), textualValue).isNot(superlative).period();
        throw new IllegalArgumentException(message);
      }
    }

    return value;
  }

  default UUID getJsonUuid(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, UUID> function = getUuidFunction(jsonFieldName);
    return getJsonString(jsonFieldName, jsonNode, function, A_UUID, false);
  }

  /**
   * The DateValidator check runs before any formatting, so a date it rejects never reaches the
   * formatter.
   */
  default String serializeDate(final Date date) {
    DateValidator.the(ARGUMENT, "date", date).validate();
    final JsonDateFormat jsonDateFormat = new JsonDateFormat();
    return jsonDateFormat.format(date);
  }

  /**
   * Works like the getters, but the converted value is dropped and only the thrown exceptions
   * matter.
   */
  default void validateJsonDate(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, Date> function = getDateFunction(jsonFieldName);
    getJsonString(jsonFieldName, jsonNode, function, A_DATE, allowNull);
  }

  default void validateJsonEmail(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, String> function = getEmailFunction(jsonFieldName);
    getJsonString(jsonFieldName, jsonNode, function, AN_EMAIL_ADDRESS, allowNull);
  }

  default void validateJsonString(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, String> function = getStringFunction(jsonFieldName);
    getJsonString(jsonFieldName, jsonNode, function, A_STRING, allowNull);
  }

  default void validateJsonUuid(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    final Function<String, UUID> function = getUuidFunction(jsonFieldName);
    getJsonString(jsonFieldName, jsonNode, function, A_UUID, allowNull);
  }

}
