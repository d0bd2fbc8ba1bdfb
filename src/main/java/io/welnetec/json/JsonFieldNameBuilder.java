package io.welnetec.json;

import io.welnetec.sentence.Nouns;
import io.welnetec.sentence.Sentence;
import io.welnetec.sentence.Superlatives;
import io.welnetec.validator.CollectionValidator;
import io.welnetec.validator.ObjectValidator;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 *   A builder for a {@link JsonFieldName} instance.
 *   
 * </p>
 *
 */
public final class JsonFieldNameBuilder {

  /**
   * <p>
   *   A {@link JsonFieldName} instance.
   *   
   * </p>
   */
  final JsonFieldName jsonFieldName;

  /**
   * <p>
   *   Constructor.
   *   
   * </p>
   *
   * @param name A field name.
   */
  JsonFieldNameBuilder(final String name) {
    jsonFieldName = new JsonFieldName(name);
  }

  /**
   * <p>
   *   Assigns this builder's {@link JsonFieldName} as a parent to an instance. An {@link
   *   java.lang.IllegalStateException} is thrown if the instance already has a parent.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   */
  private void assignParent(final JsonFieldName jsonFieldName) {
    if (null != jsonFieldName.getParent()) {
      throw new IllegalStateException(
          Sentence.the(Nouns.PROPERTY, "parent").is(Superlatives.ALREADY_ASSIGNED).period());
    }
    jsonFieldName.setParent(this.jsonFieldName);
  }

  /**
   * <p>
   *   Assigns a {@link JsonFieldName} as a child to this instance. An {@link
   *   java.lang.IllegalStateException} is thrown if the child already has a parent.
   *   
   * </p>
   *
   * @param jsonFieldName A {@link JsonFieldName} instance.
   * 
   * @return A {@link JsonFieldName} instance.
   */
  public JsonFieldName withChild(final JsonFieldName jsonFieldName) {
    ObjectValidator.the(io.welnetec.validator.Nouns.ARGUMENT, "jsonFieldName", jsonFieldName).validate();
    assignParent(jsonFieldName);
    this.jsonFieldName.setChild(jsonFieldName);
    return this.jsonFieldName;
  }

  /**
   * <p>
   *   Assigns {@link JsonFieldName} instances as children to this instance. An
   *   {@link java.lang.IllegalStateException} is thrown if a child already has a parent.
   *   
   * </p>
   *
   * @param jsonFieldNames {@link JsonFieldName} instances.
   * 
   * @return A {@link JsonFieldName} instance.
   */
  public JsonFieldName withChildren(final JsonFieldName... jsonFieldNames) {
    final List<JsonFieldName> jsonFieldNameList = Arrays.asList(jsonFieldNames);
    return withChildren(jsonFieldNameList);
  }

  /**
   * <p>
   *   Assigns a {@link List} of {@link JsonFieldName} instances as children to this instance. An
   *   {@link java.lang.IllegalStateException} is thrown if a child already has a parent.
   *   
   * </p>
   *
   * @param jsonFieldNames A list of {@link JsonFieldName} instances.
   * 
   * @return A {@link JsonFieldName} instance.
   */
  public JsonFieldName withChildren(final List<JsonFieldName> jsonFieldNames) {
    CollectionValidator.the(io.welnetec.validator.Nouns.ARGUMENT, "jsonFieldNames", jsonFieldNames).validate();
    for (final JsonFieldName jsonFieldName : jsonFieldNames) {
      ObjectValidator.the(io.welnetec.validator.Nouns.ARGUMENT, "jsonFieldName", jsonFieldName).validate();
      assignParent(jsonFieldName);
    }
    jsonFieldName.setChildren(jsonFieldNames);
    return jsonFieldName;
  }

  /**
   * <p>
   *   Explicitly excludes children.
   *   
   * </p>
   *
   * @return A {@link JsonFieldName} instance.
   */
  public JsonFieldName withoutChildren() {
    return jsonFieldName;
  }

}
