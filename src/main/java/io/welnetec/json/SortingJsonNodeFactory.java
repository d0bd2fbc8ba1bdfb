package io.welnetec.json;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.TreeMap;

/**
 * Node factory whose object nodes keep their fields sorted by name.
 */
final class SortingJsonNodeFactory extends JsonNodeFactory {

  private static final long serialVersionUID = 6153188564768566437L;

  public ObjectNode objectNode() {
    return new ObjectNode(this, new TreeMap<>());
  }

}
