package io.welnetec.json;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * <p>
 *   A {@link java.text.SimpleDateFormat} instance. The pattern used is:
 *   {@value JsonDateFormat#PATTERN}
 *   
 * </p>
 *
 */
public final class JsonDateFormat extends SimpleDateFormat {

  /**
   * <p>
   *   Serial version UID.
   * </p>
   */
  private static final long serialVersionUID = 4936614584294685633L;

  /**
   * <p>
   *   Date pattern.
   *   
   * </p>
   */
  public static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  /**
   * <p>
   *   Constructor.
   *   
   * </p>
   */
  public JsonDateFormat() {
    super(PATTERN);
    // The pattern prints a literal 'Z', so the zone must be UTC for that suffix to be accurate.
    setTimeZone(TimeZone.getTimeZone("UTC"));
    // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them over.
    setLenient(false);
  }

}
