package com.obbemex.api.adsEndpoint.model;

/**
 * Model definition for COResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the adsEndpoint.
 * </p>
 *
 */
public final class COResponse extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<CampaignOrder> coList;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean enabled;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean isEnabled;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer rotation;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<CampaignOrder> getCoList() {
    return coList;
  }

  /**
   * @param coList coList or {@code null} for none
   */
  public COResponse setCoList(java.util.List<CampaignOrder> coList) {
    this.coList = coList;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEnabled() {
    return enabled;
  }

  /**
   * @param enabled enabled or {@code null} for none
   */
  public COResponse setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getIsEnabled() {
    return isEnabled;
  }

  /**
   * @param isEnabled isEnabled or {@code null} for none
   */
  public COResponse setIsEnabled(Boolean isEnabled) {
    // enabled and isEnabled map to two separate JSON keys; setting one leaves the other unchanged,
    // and either may be null.
    this.isEnabled = isEnabled;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getRotation() {
    return rotation;
  }

  /**
   * @param rotation rotation or {@code null} for none
   */
  public COResponse setRotation(Integer rotation) {
    this.rotation = rotation;
    return this;
  }

  /**
   * Narrows the return type so chained set calls stay typed as COResponse.
   */
  @Override
  public COResponse set(String fieldName, Object value) {
    return (COResponse) super.set(fieldName, value);
  }

  /**
   * super.clone() keeps the runtime class, so this cast holds.
   */
  @Override
  public COResponse clone() {
    return (COResponse) super.clone();
  }

  static {
    // Prepares the library's null placeholder for CampaignOrder before any coList is parsed.
    com.google.api.client.util.Data.nullOf(CampaignOrder.class);
  }

}
