/*
 * Holds one advertised app's package name, display name, description, logo and feature image ids
 * and a showing flag, and carries them across Android Parcels. writeToParcel writes the six fields
 * in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.obbemex.houseads2.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App Info.
 */
public class App implements Parcelable {

  private String packageName;
  private String name;
  /**
   * Logo resource id.
   */
  private int logo;

  private boolean isShowing;

  private String description;
  private int featureImage;

  public String getDescription() {
    return description;
  }

  public int getFeatureImage() {
    return featureImage;
  }


  public int getLogo() {
    return logo;
  }

  public String getName() {
    return name;
  }

  /**
   * Getter for package Name.
   * @return Package Name as String.
   */
  public String getPackageName() {
    return packageName;
  }

  public boolean isShowing() {
    return isShowing;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFeatureImage(int featureImage) {
    this.featureImage = featureImage;
  }

  public void setIsShowing(boolean isShowing) {
    this.isShowing = isShowing;
  }

  public void setLogo(int logo) {
    this.logo = logo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  @Override
  public String toString() {
    // Leaves out featureImage and isShowing.
    return "App{" + "\n" + "packageName='" + packageName + '\n' + ", name='" + name + '\n' + ", description='" + description + '\n'
        + ", logo=" + logo + '}' + '\n';
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no special contents such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of writes must match the reads in the Parcel constructor exactly: three strings,
    // two ints, then one byte; reordering one side shifts every later field.
    dest.writeString(this.packageName);
    dest.writeString(this.name);
    dest.writeString(this.description);
    dest.writeInt(this.logo);
    dest.writeInt(this.featureImage);
    // The boolean goes out as a single byte, 1 for true and 0 for false.
    dest.writeByte(this.isShowing ? (byte) 1 : (byte) 0);
  }

  public App(String packageName, String name, String description, int logo, int featureImage, boolean isShowing) {
    this.packageName = packageName;
    this.name = name;
    this.description = description;
    this.logo = logo;
    this.featureImage = featureImage;
    this.isShowing = isShowing;
  }

  private App(Parcel in) {
    this.packageName = in.readString();
    this.name = in.readString();
    this.description = in.readString();
    this.logo = in.readInt();
    this.featureImage = in.readInt();
    // Any nonzero byte reads back as true.
    this.isShowing = in.readByte() != 0;
  }

  public static final Parcelable.Creator<App> CREATOR = new Parcelable.Creator<App>() {
    @Override
    public App createFromParcel(Parcel source) {
      return new App(source);
    }

    @Override
    public App[] newArray(int size) {
      // Returns an array of nulls of the requested size, which the Parcel then fills.
      return new App[size];
    }
  };
}
