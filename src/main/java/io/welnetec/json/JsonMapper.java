package io.welnetec.json;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * <p>
 *   Reusable {@link ObjectMapper} instance that is configured to produce Nuov's required format.
 *   
 * </p>
 *
 */
public interface JsonMapper {

  /**
   * <p>
   *   Reusable {@link ObjectMapper} instance that is configured to produce Nuov's required format.
   *   
   * </p>
   */
  ObjectMapper OBJECT_MAPPER =
      com.fasterxml.jackson.databind.json.JsonMapper
          .builder()
          .enable(SerializationFeature.INDENT_OUTPUT)
          .enable(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY)
          .disable(MapperFeature.SORT_CREATOR_PROPERTIES_FIRST)
          .defaultDateFormat(new JsonDateFormat())
          .nodeFactory(new SortingJsonNodeFactory())
          .build();

  /**
   * <p>
   *   Returns the Nuov configured {@link ObjectMapper} instance.
   *   
   * </p>
   *
   * @return A {@link ObjectMapper} instance.
   */
  default ObjectMapper getObjectMapper() {
    return OBJECT_MAPPER;
  }

}
