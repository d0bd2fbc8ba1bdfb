/*
 * Reads a phone-number object from a JSON field and turns it into a PhoneNumber, either returning
 * it or only checking it. Both public methods fetch the node with getJsonNode and share one
 * private parser. The parser first applies the null rule from JsonNull, then checks countryCode,
 * subscriberNumber and extension in that order, so the first bad key decides the error message.
 */
package io.welnetec.json;

import static io.welnetec.sentence.Sentence.the;
import static io.welnetec.sentence.Superlatives.AN_INTEGER;
import static io.welnetec.sentence.Superlatives.A_STRING;
import static io.welnetec.sentence.Superlatives.FOUND;
import static io.welnetec.sentence.Superlatives.NULL;
import static io.welnetec.validator.Nouns.ARGUMENT;

import com.fasterxml.jackson.databind.JsonNode;

import io.welnetec.model.PhoneNumber;

interface JsonPhoneNumber extends JsonNull {

  /**
   * Null is not allowed here, so validateJsonNull handles a missing or null field before any key
   * is read.
   */
  default PhoneNumber getJsonPhoneNumber(final JsonFieldName jsonFieldName) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    return getJsonPhoneNumber(jsonFieldName, jsonNode, false);
  }

  private PhoneNumber getJsonPhoneNumber(final JsonFieldName jsonFieldName, final JsonNode jsonNode, final boolean allowNull) {

    JsonNull.validateJsonNull(jsonFieldName, jsonNode, allowNull);

    // Reached only when validateJsonNull did not throw, that is, when null was allowed; the result
    // is then null rather than a PhoneNumber.
    if (jsonNode == null || jsonNode.isNull()) {
      return null;
    }

    // required
    if (!jsonNode.has("countryCode")) {
      throw new IllegalArgumentException(the(ARGUMENT, "countryCode").wasNot(FOUND).period());
    }

    // validate
    final JsonNode countryCodeNode = jsonNode.get("countryCode");

    if (countryCodeNode.isNull()) {
      throw new IllegalArgumentException(the(ARGUMENT, "countryCode").is(NULL).period());
    }

    // isInt accepts only JSON integers that fit in an int, so "1" as a string, 1.0, or a number
    // beyond the int range all fail here.
    if (!countryCodeNode.isInt()) {
      throw new IllegalArgumentException(the(ARGUMENT, "countryCode").isNot(AN_INTEGER).period());
    }

    final int countryCode = countryCodeNode.asInt();

    // required
    if (!jsonNode.has("subscriberNumber")) {
      throw new IllegalArgumentException(the(ARGUMENT, "subscriberNumber").wasNot(FOUND).period());
    }

    // validate
    final JsonNode subscriberNumberNode = jsonNode.get("subscriberNumber");

    if (subscriberNumberNode.isNull()) {
      throw new IllegalArgumentException(the(ARGUMENT, "subscriberNumber").is(NULL).period());
    }

    if (!subscriberNumberNode.isTextual()) {
      throw new IllegalArgumentException(the(ARGUMENT, "subscriberNumber").isNot(A_STRING).period());
    }

    final String subscriberNumber = subscriberNumberNode.asText();

    // optional
    final String extension;

    // An absent key and an explicit null both leave extension null, which selects the two-argument
    // constructor below.
    if (!jsonNode.has("extension")) {
      extension = null;
    } else {
      final JsonNode extensionNode = jsonNode.get("extension");

      if (extensionNode.isNull()) {
        extension = null;
      } else if (!extensionNode.isTextual()) {
        throw new IllegalArgumentException(the(ARGUMENT, "extension").isNot(A_STRING).period());
      } else {
        extension = extensionNode.asText();
      }
    }

    return extension != null ? new PhoneNumber(countryCode, subscriberNumber, extension) : new PhoneNumber(countryCode, subscriberNumber);
  }

  /**
   * Runs the same parser and discards the result, so it throws exactly the errors
   * getJsonPhoneNumber would, except that the caller decides whether null is accepted.
   */
  default void validateJsonPhoneNumber(final JsonFieldName jsonFieldName, final boolean allowNull) {
    final JsonNode jsonNode = getJsonNode(jsonFieldName);
    getJsonPhoneNumber(jsonFieldName, jsonNode, allowNull);
  }

}
