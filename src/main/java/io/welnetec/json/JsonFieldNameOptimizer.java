package io.welnetec.json;

import io.welnetec.validator.CollectionValidator;
import io.welnetec.validator.Nouns;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *   Optimizes a {@link java.util.List} of non-optimized {@link JsonFieldName} instances. Comparison
 *   of field names is part of the optimization.
 *   
 * </p>
 *
 */
final class JsonFieldNameOptimizer {

  /**
   * <p>
   *   Optimizes a list of {@link JsonFieldName} instances.
   *   
   * </p>
   *
   * @param jsonFieldNames A {@link java.util.List} of non-optimized {@link JsonFieldName}
   *                       instances.
   * 
   * @return An optimized {@link JsonFieldName} instance as a root with children.
   */
  static JsonFieldName optimize(final List<JsonFieldName> jsonFieldNames) {
    CollectionValidator.the(Nouns.ARGUMENT, "jsonFieldNames", jsonFieldNames).validate();

    final JsonFieldName root = JsonFieldName.named("$").withoutChildren();
    final List<JsonFieldName> children = new ArrayList<>();
    final List<JsonFieldName> leaves = new ArrayList<>();

    /*
     * Retrieve all child JsonFieldName instances.
     */
    for (final JsonFieldName jsonFieldName : jsonFieldNames) {
      getChildren(jsonFieldName, children);
    }

    /*
     * Filter to only leaf nodes.
     */
    for (final JsonFieldName child : children) {
      // Only leaves are kept; intermediate nodes are rebuilt from each leaf's parent names.
      if (child.isLeaf()) {
        leaves.add(child);
      }
    }

    /*
     * Optimize the leaves.
     */
    for (final JsonFieldName leaf : leaves) {
      JsonFieldName parent = root;
      for (int i = 0; i < leaf.getParentNames().size(); i += 1) {
        final String name = leaf.getParentNames().get(i);
        JsonFieldName jsonFieldName;
        // Reuse an existing node by name so leaves sharing a prefix merge: parents [a,b] and [a,c]
        // yield $ → a → {b, c}.
        if (parent.getChildNames().contains(name)) {
          // Assumes getChildNames and getChildren share ordering, since this index is read from
          // getChildren.
          final int index = parent.getChildNames().indexOf(name);
          jsonFieldName = parent.getChildren().get(index);
        } else {
          jsonFieldName = new JsonFieldName(name);
          // Nodes created directly under the synthetic "$" root get a null parent, so parent
          // chains end at top-level names.
          jsonFieldName.setParent(root == parent ? null : parent);
          parent.addChild(jsonFieldName);
        }
        parent = jsonFieldName;
      }

      // The leaf instance itself is attached under the rebuilt path.
      parent.addChild(leaf);
    }

    return root;
  }

  /**
   * <p>
   *   Adds a {@link JsonFieldName} instance and all of its descendants to a list.
   *   
   * </p>
   *
   * @param jsonFieldName     A {@link JsonFieldName} instance.
   * @param jsonFieldNameList A {@link java.util.List} to add children to.
   */
  private static void getChildren(
      final JsonFieldName jsonFieldName,
      final List<JsonFieldName> jsonFieldNameList) {
    jsonFieldNameList.add(jsonFieldName);
    if (jsonFieldName.isLeaf()) {
      return;
    }
    for (final JsonFieldName child : jsonFieldName.getChildren()) {
      getChildren(child, jsonFieldNameList);
    }
  }

}
