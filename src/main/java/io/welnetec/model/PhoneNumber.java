package io.welnetec.model;

/**
 * <p>
 *   A phone number: a country calling code, a subscriber number and an optional extension.
 *   
 * </p>
 *
 */
public final class PhoneNumber {

  /**
   * <p>
   *   The country calling code.
   *   
   * </p>
   */
  private final int countryCode;

  /**
   * <p>
   *   The subscriber number.
   *   
   * </p>
   */
  private final String subscriberNumber;

  /**
   * <p>
   *   The extension, or {@code null}.
   *   
   * </p>
   */
  private final String extension;

  public PhoneNumber(final int countryCode, final String subscriberNumber) {
    this(countryCode, subscriberNumber, null);
  }

  public PhoneNumber(final int countryCode, final String subscriberNumber, final String extension) {
    this.countryCode = countryCode;
    this.subscriberNumber = subscriberNumber;
    this.extension = extension;
  }

  public int getCountryCode() {
    return countryCode;
  }

  public String getSubscriberNumber() {
    return subscriberNumber;
  }

  public String getExtension() {
    return extension;
  }

}
