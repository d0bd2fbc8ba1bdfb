package io.welnetec.json;

import io.welnetec.validator.Nouns;
import io.welnetec.validator.StringValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>
 *   Represents a JSON field name. A {@link JsonFieldName} instance may include a parent and child
 *   relationship to another {@link JsonFieldName} instance.
 *   
 * </p>
 *
 */
public final class JsonFieldName implements Serializable {

  /**
   * <p>
   *   Serial version ID.
   *   
   * </p>
   */
  private static final long serialVersionUID = 8154551149456085775L;

  /**
   * <p>
   *   A field name.
   *   
   * </p>
   */
  private final String name;

  /**
   * <p>
   *   A {@link JsonFieldName} instance.
   *   
   * </p>
   */
  private JsonFieldName parent = null;

  /**
   * <p>
   *   A {@link java.util.List} of {@link JsonFieldName} instances.
   *   
   * </p>
   */
  private List<JsonFieldName> children = List.of();

  /**
   * <p>
   *   Constructor.
   *   
   * </p>
   *
   * @param name A field name.
   */
  JsonFieldName(final String name) {
    StringValidator.the(Nouns.ARGUMENT, "name", name).validate();
    this.name = name;
  }

  /**
   * <p>
   *   Adds a child to this instance.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   */
  void addChild(final JsonFieldName jsonFieldName) {
    final List<JsonFieldName> jsonFieldNames = new ArrayList<>(children);
    jsonFieldNames.add(jsonFieldName);
    setChildren(jsonFieldNames);
  }

  /**
   * <p>
   *   Returns the names of the children of this instance.
   *   
   * </p>
   *
   * @return A list of field names.
   */
  public List<String> getChildNames() {
    return getChildren()
        .stream()
        .map(JsonFieldName::getName)
        .collect(Collectors.toUnmodifiableList());
  }

  /**
   * <p>
   *   Returns the children of this instance.
   *   
   * </p>
   *
   * @return A list of {@link JsonFieldName} instances.
   */
  public List<JsonFieldName> getChildren() {
    return children;
  }

  /**
   * <p>
   *   Returns the name of this instance.
   *   
   * </p>
   *
   * @return A field name.
   */
  public String getName() {
    return name;
  }

  /**
   * <p>
   *   Returns the names recursively beginning from the top-level parent to and including this
   *   instance.
   *   
   * </p>
   *
   * @return A list of field names.
   */
  public List<String> getNames() {
    final List<String> names = new ArrayList<>(getParentNames());
    names.add(getName());
    return List.copyOf(names);
  }

  /**
   * <p>
   *   Returns the parent of this instance.
   *   
   * </p>
   *
   * @return A {@link JsonFieldName} instance.
   */
  public JsonFieldName getParent() {
    return parent;
  }

  /**
   * <p>
   *   Returns the names recursively beginning from the top-level parent to but not including this
   *   instance.
   *   
   * </p>
   *
   * @return A list of field names.
   */
  public List<String> getParentNames() {
    return getParents()
        .stream()
        .map(JsonFieldName::getName)
        .collect(Collectors.toUnmodifiableList());
  }

  /**
   * <p>
   *   Returns the parents of this instance, beginning from the top-level parent.
   *   
   * </p>
   *
   * @return A list of {@link JsonFieldName} instances.
   */
  public List<JsonFieldName> getParents() {
    final List<JsonFieldName> jsonFieldNames = new ArrayList<>();
    JsonFieldName jsonFieldName = parent;
    while (null != jsonFieldName) {
      jsonFieldNames.add(0, jsonFieldName);
      jsonFieldName = jsonFieldName.getParent();
    }
    return List.copyOf(jsonFieldNames);
  }

  /**
   * <p>
   *   Whether this instance has no children.
   *   
   * </p>
   *
   * @return Whether this instance has no children.
   */
  public boolean isLeaf() {
    return children.isEmpty();
  }

  /**
   * <p>
   *   Builds a {@link JsonFieldName} instance.
   *   
   * </p>
   *
   * @param name A field name.
   * 
   * @return {@link JsonFieldNameBuilder} instance.
   */
  public static JsonFieldNameBuilder named(final String name) {
    return new JsonFieldNameBuilder(name);
  }

  /**
   * <p>
   *   Optimizes a list of {@link JsonFieldName} instances into a single tree.
   *   
   * </p>
   *
   * @param jsonFieldNames A {@link java.util.List} of {@link JsonFieldName} instances.
   * 
   * @return The root {@link JsonFieldName} instance.
   */
  public static JsonFieldName optimize(final List<JsonFieldName> jsonFieldNames) {
    return JsonFieldNameOptimizer.optimize(jsonFieldNames);
  }

  /**
   * <p>
   *   Assigns a {@link JsonFieldName} instance as a child to this instance.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   */
  void setChild(final JsonFieldName jsonFieldName) {
    children = List.of(jsonFieldName);
  }

  /**
   * <p>
   *   Assigns a {@link List} of {@link JsonFieldName} instances as children to this instance,
   *   sorted by name.
   *   
   * </p>
   *
   * @param jsonFieldNames A {@link java.util.List} of {@link JsonFieldName} instances.
   */
  void setChildren(final List<JsonFieldName> jsonFieldNames) {
    final List<JsonFieldName> list = new ArrayList<>(jsonFieldNames);
    final Comparator<JsonFieldName> comparator = Comparator.comparing(JsonFieldName::getName);
    list.sort(comparator);
    children = List.copyOf(list);
  }

  /**
   * <p>
   *   Assigns a {@link JsonFieldName} instance as a parent to this instance.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   */
  void setParent(final JsonFieldName jsonFieldName) {
    parent = jsonFieldName;
  }

}
