package io.welnetec.json;

/**
 * <p>
 *   The instances of this interface define Nuov requirements for a JSON dependency.
 *   
 * </p>
 *
 */
public interface JsonDependency
    extends
    JsonBoolean,
    JsonCore,
    JsonKluge,
    JsonNull,
    JsonNumber,
    JsonPhoneNumber,
    JsonString,
    JsonValidation {

}
