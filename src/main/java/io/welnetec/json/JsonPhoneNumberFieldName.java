/*
 * Builds the expected field tree for a phone-number object: the given name with the three leaf
 * keys countryCode, subscriberNumber and extension that the phone parser reads.
 */
package io.welnetec.json;

public final class JsonPhoneNumberFieldName {

  public static JsonFieldName named(final String name) {
    final JsonFieldName countryCode = JsonFieldName.named("countryCode").withoutChildren();
    final JsonFieldName subscriberNumber = JsonFieldName.named("subscriberNumber").withoutChildren();
    final JsonFieldName extension = JsonFieldName.named("extension").withoutChildren();
    return JsonFieldName.named(name).withChildren(countryCode, subscriberNumber, extension);
  }

}
