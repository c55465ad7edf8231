package com.obbemex.api.adsEndpoint.model;

/**
 * Model definition for CampaignLocale.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the adsEndpoint.
 * </p>
 *
 */
public final class CampaignLocale extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String actionText;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private BlobImage blobLogoImage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String language;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Screen> screens;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String titleColor;

  /**
   * @return value or {@code null} for none
   */
  public String getActionText() {
    return actionText;
  }

  /**
   * @param actionText actionText or {@code null} for none
   */
  public CampaignLocale setActionText(String actionText) {
    this.actionText = actionText;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public BlobImage getBlobLogoImage() {
    return blobLogoImage;
  }

  /**
   * @param blobLogoImage blobLogoImage or {@code null} for none
   */
  public CampaignLocale setBlobLogoImage(BlobImage blobLogoImage) {
    this.blobLogoImage = blobLogoImage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public CampaignLocale setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CampaignLocale setId(Long id) {
    // The id travels as a JSON string, not a number, because of @JsonString on the field. A 64-bit
    // value such as 9007199254740993 is above 2^53 and would round in a double-based JSON reader;
    // as a string it stays exact.
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLanguage() {
    return language;
  }

  /**
   * @param language language or {@code null} for none
   */
  public CampaignLocale setLanguage(String language) {
    this.language = language;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Screen> getScreens() {
    return screens;
  }

  /**
   * @param screens screens or {@code null} for none
   */
  public CampaignLocale setScreens(java.util.List<Screen> screens) {
    // The list is stored as given, so later changes to it show up in this object.
    this.screens = screens;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitleColor() {
    return titleColor;
  }

  /**
   * @param titleColor titleColor or {@code null} for none
   */
  public CampaignLocale setTitleColor(String titleColor) {
    this.titleColor = titleColor;
    return this;
  }

  /**
   * Narrows the return type so chained set calls stay typed as CampaignLocale.
   */
  @Override
  public CampaignLocale set(String fieldName, Object value) {
    return (CampaignLocale) super.set(fieldName, value);
  }

  /**
   * super.clone() keeps the runtime class, so this cast holds.
   */
  @Override
  public CampaignLocale clone() {
    return (CampaignLocale) super.clone();
  }

  static {
    // Prepares the library's null placeholder for Screen before any screens list is parsed.
    com.google.api.client.util.Data.nullOf(Screen.class);
  }

}
