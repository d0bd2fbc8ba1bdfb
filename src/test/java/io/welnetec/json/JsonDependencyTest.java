/*
 * Drives the JsonDependency defaults through Body, which holds a merged field-name tree and a
 * parsed body. The tests cover how expected names merge under one root and how a value is found
 * along a field's path. They also check how each typed getter reads a value and each validator
 * refuses one, and how strict whole-body validation names missing and extra fields by full path.
 * Each refusal is checked by exception type and exact message, so a change in sentence wording
 * fails here.
 */
package io.welnetec.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.welnetec.model.PhoneNumber;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class JsonDependencyTest {

  /**
   * A single key with no nested fields, which is the shape most tests need.
   */
  private static JsonFieldName leaf(final String name) {
    return JsonFieldName.named(name).withoutChildren();
  }

  /**
   * Compares the message too, so both the exception class and the sentence wording are pinned.
   */
  private static void refused(
      final Class<? extends RuntimeException> type,
      final String message,
      final Executable call) {
    assertEquals(message, assertThrows(type, call).getMessage());
  }

  @Test
  void fieldNamesMergeIntoOneTreeAndRefuseReparentingAndBlankNames() {
    final JsonFieldName c = leaf("c");
    final JsonFieldName a = JsonFieldName.named("a").withChild(JsonFieldName.named("b").withChild(c));
    final Body body = new Body("{}", JsonPhoneNumberFieldName.named("phone"), a, leaf("id"));
    // The three expected names become children of one root named $, listed sorted (a, id, phone)
    // rather than in the order passed to Body.
    assertEquals(List.of("a", "id", "phone"), body.getJsonFieldNameRoot().getChildNames());
    assertEquals("$", body.getJsonFieldNameRoot().getName());
    // Index 2 is phone because of that sorting, and its children are the three PhoneNumber
    // properties, also sorted.
    final JsonFieldName phone = body.getJsonFieldNames().get(2);
    assertEquals(List.of("countryCode", "extension", "subscriberNumber"), phone.getChildNames());
    // getNames runs from the top named ancestor down to c, giving a, b, c; the $ root does not
    // appear.
    assertEquals(List.of("a", "b", "c"), c.getNames());
    // c already has parent b, so adding it under x is a state error rather than an argument error.
    refused(IllegalStateException.class, "The property parent is already assigned.",
        () -> JsonFieldName.named("x").withChildren(c));
    refused(IllegalArgumentException.class, "The argument name is blank.", () -> leaf(" "));
    refused(IllegalArgumentException.class, "The argument jsonFieldNames is empty.",
        () -> JsonFieldName.optimize(List.of()));
  }

  @Test
  void parseJsonRefusesText() {
    assertEquals(2, new Body("{\"a\": 2}", leaf("a")).getJsonNode().get("a").asInt());
    refused(IllegalArgumentException.class, "The argument json is not valid.",
        () -> new Body("{a", leaf("a")));
  }

  @Test
  void findsValuesAlongThePathAndValidatesNull() {
    final JsonFieldName b = leaf("b");
    final JsonFieldName a = JsonFieldName.named("a").withChildren(b);
    final JsonFieldName none = leaf("none");
    final JsonFieldName gone = leaf("gone");
    final Body body = new Body("{\"a\": {\"b\": 7}, \"none\": null}", a, none, gone);
    // b is reached under a, giving 7, while a name absent from the body gives null rather than
    // throwing.
    assertEquals(7, body.getJsonNode(b).asInt());
    assertNull(body.getJsonNode(gone));
    assertTrue(body.isJsonNull(none));
    // isJsonNull is true both for an explicit JSON null and for an absent key.
    assertTrue(body.isJsonNull(gone));
    assertFalse(body.isJsonNull(b));
    // Passing true accepts both cases; with false, the message tells an explicit null (is null)
    // from an absent key (was not found).
    body.validateJsonNull(none, true);
    body.validateJsonNull(gone, true);
    refused(IllegalArgumentException.class, "The argument none is null.",
        () -> body.validateJsonNull(none, false));
    refused(IllegalArgumentException.class, "The argument gone was not found.",
        () -> body.validateJsonNull(gone, false));
  }

  @Test
  void readsBooleans() {
    final JsonFieldName on = leaf("on");
    final JsonFieldName flag = leaf("flag");
    final Body body = new Body("{\"on\": true, \"flag\": \"yes\"}", on, flag);
    assertTrue(body.getJsonBoolean(on));
    // A key absent from the body passes when true is passed, but the string yes is refused even
    // though it reads like a boolean.
    body.validateJsonBoolean(leaf("off"), true);
    refused(IllegalArgumentException.class, "The argument flag (yes) is not a boolean.",
        () -> body.validateJsonBoolean(flag, false));
  }

  @Test
  void readsExactNumbers() {
    final JsonFieldName whole = leaf("whole");
    final JsonFieldName tenth = leaf("tenth");
    final JsonFieldName age = leaf("age");
    // 1.0 counts as whole for every integer getter, and 128 fits a short but not a byte, whose
    // range ends at 127; refusals quote the value in parentheses.
    final Body body = new Body("{\"whole\": 1.0, \"tenth\": 0.1, \"age\": 128}", whole, tenth, age);
    assertEquals(1, body.getJsonByte(whole));
    assertEquals(1, body.getJsonShort(whole));
    assertEquals(1, body.getJsonInt(whole));
    assertEquals(1L, body.getJsonLong(whole));
    assertEquals(0.1f, body.getJsonFloat(tenth));
    assertEquals(0.1, body.getJsonDouble(tenth));
    body.validateJsonShort(age, false);
    refused(IllegalArgumentException.class, "The argument age (128) is not a byte.",
        () -> body.validateJsonByte(age, false));
    refused(IllegalArgumentException.class, "The argument tenth (0.1) is not an integer.",
        () -> body.validateJsonInteger(tenth, false));
  }

  @Test
  void readsStringsEmailsDatesAndUuids() {
    final JsonFieldName name = leaf("name");
    final JsonFieldName email = leaf("email");
    final JsonFieldName date = leaf("date");
    final JsonFieldName uuid = leaf("uuid");
    final String id = "0f8fad5b-d9cb-469f-a165-70867728950e";
    final Body body = new Body("{\"name\": \"Ada\", \"email\": \"ada@example.org\","
        + " \"date\": \"2026-12-11T07:39:04.123Z\", \"uuid\": \"" + id + "\"}",
        name, email, date, uuid);
    assertEquals("Ada", body.getJsonString(name));
    assertEquals("ada@example.org", body.getJsonEmail(email));
    final Date parsed = body.getJsonDate(date);
    assertEquals(Date.from(Instant.parse("2026-12-11T07:39:04.123Z")), parsed);
    // A parsed date writes back to the same text, and new Date(5) shows the epoch with
    // milliseconds padded to three digits.
    assertEquals("2026-12-11T07:39:04.123Z", body.serializeDate(parsed));
    assertEquals("1970-01-01T00:00:00.005Z", body.serializeDate(new Date(5)));
    assertEquals(UUID.fromString(id), body.getJsonUuid(uuid));
  }

  @Test
  void refusesBadStrings() {
    final JsonFieldName name = leaf("name");
    final JsonFieldName email = leaf("email");
    final JsonFieldName date = leaf("date");
    final JsonFieldName uuid = leaf("uuid");
    // Each value is wrong in one way: a blank name, an email domain of one label, month 13 and day
    // 45, and only the first group of a UUID.
    final Body body = new Body("{\"name\": \" \", \"email\": \"ada@example\","
        + " \"date\": \"2026-13-45T07:39:04.1Z\", \"uuid\": \"0f8fad5b\"}", name, email, date, uuid);
    refused(IllegalArgumentException.class, "The argument name ( ) is not a string.",
        () -> body.validateJsonString(name, false));
    refused(IllegalArgumentException.class,
        "The argument email (ada@example) is not an email address.",
        () -> body.validateJsonEmail(email, false));
    refused(IllegalArgumentException.class,
        "The argument date (2026-13-45T07:39:04.1Z) is not a date.",
        () -> body.validateJsonDate(date, false));
    refused(IllegalArgumentException.class, "The argument uuid (0f8fad5b) is not a UUID.",
        () -> body.validateJsonUuid(uuid, false));
    // A null date is refused under the argument name date.
    refused(IllegalArgumentException.class, "The argument date is null.",
        () -> body.serializeDate(null));
  }

  @Test
  void readsPhoneNumbers() {
    final JsonFieldName phone = JsonPhoneNumberFieldName.named("phone");
    final PhoneNumber full = new Body("{\"phone\": {\"countryCode\": 44,"
        + " \"subscriberNumber\": \"2071234567\", \"extension\": \"12\"}}", phone)
        .getJsonPhoneNumber(phone);
    assertEquals(44, full.getCountryCode());
    assertEquals("2071234567", full.getSubscriberNumber());
    assertEquals("12", full.getExtension());
    // An absent extension gives null while the other two properties are still read.
    assertNull(new Body("{\"phone\": {\"countryCode\": 1, \"subscriberNumber\": \"5550100\"}}",
        phone).getJsonPhoneNumber(phone).getExtension());
    refused(IllegalArgumentException.class, "The argument countryCode was not found.",
        () -> new Body("{\"phone\": {\"subscriberNumber\": \"5550100\"}}", phone)
            .validateJsonPhoneNumber(phone, false));
    // The string 1 is refused by type, and unlike the plain number fields the message carries no
    // value in parentheses.
    refused(IllegalArgumentException.class, "The argument countryCode is not an integer.",
        () -> new Body("{\"phone\": {\"countryCode\": \"1\", \"subscriberNumber\": \"5550100\"}}",
            phone).validateJsonPhoneNumber(phone, false));
  }

  @Test
  void acceptsOnlyTheKluge() {
    final JsonFieldName kluge = leaf("kluge");
    final Body body = new Body("{\"kluge\": true}", kluge);
    // getJsonKluge returns the whole parsed body, and validation passes only when the named field
    // is true; the message puts the field name in parentheses with no name before it.
    assertEquals(body.getJsonNode(), body.getJsonKluge());
    body.validateJsonKluge(kluge);
    refused(IllegalArgumentException.class, "The argument (kluge) is not valid.",
        () -> new Body("{\"kluge\": false}", kluge).validateJsonKluge(kluge));
    refused(IllegalArgumentException.class, "The argument (other) is not valid.",
        () -> new Body("{\"other\": true}", kluge).validateJsonKluge(leaf("other")));
  }

  @Test
  void validatesTheWholeBodyStrictlyOrPermissively() {
    final Body extra = new Body("{\"id\": 1, \"x\": 2, \"y\": 3}", leaf("id"), leaf("name"));
    // Permissive validation ignores the missing name and the extra x and y, while strict
    // validation reports only the missing field here.
    extra.validateJsonNodePermissive();
    refused(IllegalStateException.class, "The field $.name was not found.",
        extra::validateJsonNodeStrict);
    final Body two = new Body("{\"id\": 1, \"x\": 2, \"y\": 3}", leaf("id"));
    // With nothing missing, all extra keys are reported at once, joined by commas, in the plural.
    refused(IllegalStateException.class, "The fields $.x, $.y were found.",
        two::validateJsonNodeStrict);
    new Body("{\"id\": 1}", leaf("id")).validateJsonNodeStrict();
  }

  @Test
  void strictValidationNamesTheFullPathOfANestedField() {
    final JsonFieldName phone = JsonPhoneNumberFieldName.named("phone");
    final JsonFieldName a =
        JsonFieldName.named("a").withChild(JsonFieldName.named("b").withChild(leaf("c")));
    // An explicit null extension still counts as present, so only the unknown key foo is reported,
    // under its full path from $.
    refused(IllegalStateException.class, "The field $.phone.foo was found.",
        () -> new Body("{\"phone\": {\"countryCode\": 1, \"subscriberNumber\": \"5550100\","
            + " \"extension\": null, \"foo\": 1}, \"a\": {\"b\": {\"c\": 1}}}", phone, a)
            .validateJsonNodeStrict());
    refused(IllegalStateException.class, "The field $.a.b.x was found.",
        () -> new Body("{\"a\": {\"b\": {\"c\": 1, \"x\": 2}}}", a).validateJsonNodeStrict());
    // An empty a reports the missing b by its full path.
    refused(IllegalStateException.class, "The field $.a.b was not found.",
        () -> new Body("{\"a\": {}}", a).validateJsonNodeStrict());
  }

  /**
   * <p>
   *   A POJO whose properties are declared out of order.
   *   
   * </p>
   */
  static final class Event {
    /**
     * Declared out of alphabetical order so the mapper test can show the sorted output.
     */
    public int b = 2;
    public Date when = new Date(5);
    public int a = 1;
  }

  @Test
  void sharedMapperWritesSortedIndentedJsonWithJsonDates() throws Exception {
    // The shared mapper sorts properties, indents by two spaces and writes a Date as ISO-8601 text
    // rather than a number.
    assertEquals("{\n  \"a\" : 1,\n  \"b\" : 2,\n  \"when\" : \"1970-01-01T00:00:00.005Z\"\n}",
        new Body("{}", leaf("a")).getObjectMapper().writeValueAsString(new Event()));
    final Body body = new Body("{\"b\": 1, \"a\": 2}", leaf("a"));
    // The sorting also applies to a JsonNode, so keys b then a are written a then b.
    assertEquals("{\n  \"a\" : 2,\n  \"b\" : 1\n}",
        body.getObjectMapper().writeValueAsString(body.getJsonNode()));
  }

}
