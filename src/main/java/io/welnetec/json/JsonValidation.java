/*
 * Checks a JSON document's field layout against a tree of expected JsonFieldName entries.
 * validateJsonNode walks object nodes recursively, matching expected names against the actual keys
 * at each level. In strict mode, an expected key that is absent, or an actual key that is not
 * expected, throws IllegalStateException with a $-rooted path. Permissive mode walks the same tree
 * without throwing from these layout checks.
 */
package io.welnetec.json;

import static io.welnetec.sentence.Nouns.FIELD;
import static io.welnetec.sentence.Nouns.FIELDS;
import static io.welnetec.sentence.Sentence.the;
import static io.welnetec.sentence.Superlatives.FOUND;
import static io.welnetec.validator.Nouns.METHOD;

import com.fasterxml.jackson.databind.JsonNode;

import io.welnetec.validator.CollectionValidator;
import io.welnetec.validator.ObjectValidator;

import java.util.ArrayList;
import java.util.List;

interface JsonValidation extends JsonCore {

  default void validateJsonNodePermissive() {
    validateJsonNode(false);
  }

  default void validateJsonNodeStrict() {
    validateJsonNode(true);
  }

  /**
   * The root node and the field-name list are validated first. The parent is null at the root, so
   * unexpected top-level keys are reported as "$.key".
   */
  default void validateJsonNode(final boolean strict) {
    ObjectValidator.the(METHOD, "getJsonNode()", getJsonNode()).validate();
    CollectionValidator.the(METHOD, "getJsonFieldNames()", getJsonFieldNames()).validate();

    validateJsonNode(getJsonNode(), null, getJsonFieldNames(), strict);
  }

  private void validateJsonNode(final JsonNode jsonNode, final JsonFieldName parent, final List<JsonFieldName> jsonFieldNames, final boolean strict) {
    final List<String> fieldNames = new ArrayList<>();
    // Keys are copied into a list so matched ones can be removed, and whatever is left at the end
    // counts as unexpected. For a non-object node, Jackson's fieldNames is empty, so in strict
    // mode every expected child of it is reported missing.
    jsonNode.fieldNames().forEachRemaining(fieldNames::add);

    for (final JsonFieldName jsonFieldName : jsonFieldNames) {
      final String name = jsonFieldName.getName();

      if (fieldNames.contains(name)) {
        final List<JsonFieldName> jsonFieldNameChildren = jsonFieldName.getChildren();
        final JsonNode jsonNodeChild = jsonNode.get(name);

        // An object with no expected children is still visited with an empty list, so in strict
        // mode all of its keys count as unexpected.
        if (!jsonFieldNameChildren.isEmpty() || jsonNodeChild.isObject()) {
          validateJsonNode(jsonNodeChild, jsonFieldName, jsonFieldNameChildren, strict);
        }

        // Once a name is removed, a duplicate entry for it in jsonFieldNames no longer finds it,
        // so strict mode reports that duplicate as missing.
        fieldNames.remove(name);
      } else if (strict) {
        final String jsonPath = getJsonPath(jsonFieldName);
        throw new IllegalStateException(the(FIELD, jsonPath).wasNot(FOUND).period());
      }
    }

    // With parent names [phone] and a leftover key fax, the message path is "$.phone.fax"; two or
    // more leftovers use the plural form.
    if (!fieldNames.isEmpty() && strict) {
      if (fieldNames.size() == 1) {
        final String jsonPath = getJsonPath(parent, fieldNames.get(0));
        throw new IllegalStateException(the(FIELD, jsonPath).was(FOUND).period());
      } else {
        final String[] jsonPaths = new String[fieldNames.size()];

        for (int i = 0; i < fieldNames.size(); ++i) {
          jsonPaths[i] = getJsonPath(parent, fieldNames.get(i));
        }

        throw new IllegalStateException(the(FIELDS, jsonPaths).were(FOUND).period());
      }
    }
  }

  private String getJsonPath(JsonFieldName jsonFieldName) {
    return "$." + String.join(".", jsonFieldName.getNames());
  }

  private String getJsonPath(final JsonFieldName jsonFieldName, String fieldName) {
    if (jsonFieldName != null && !jsonFieldName.getNames().isEmpty()) {
      return "$." + String.join(".", jsonFieldName.getNames()) + "." + fieldName;
    } else {
      return "$." + fieldName;
    }
  }

}
