package io.welnetec.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

/**
 * <p>
 *   A request body as a caller writes one: the expected fields, and the parsed JSON.
 *   
 * </p>
 *
 */
final class Body implements JsonDependency {

  private final JsonFieldName root;

  private final JsonNode jsonNode;

  Body(final String json, final JsonFieldName... expected) {
    // All expected fields merge into one tree under a root named $, as the tests expect.
    root = JsonFieldName.optimize(List.of(expected));
    jsonNode = parseJson(json);
  }

  @Override
  public JsonFieldName getJsonFieldNameRoot() {
    return root;
  }

  @Override
  public JsonNode getJsonNode() {
    return jsonNode;
  }

}
