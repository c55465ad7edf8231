package com.obbemex.houseads2.model.ads;

/**
 * Launch setting of TimerLaunchable: days since the first launch, launches, and how many times
 * the ad may be shown at most.
 */
public class DaysLaunchSetting extends BaseAdsSetting {
  private int days;
  private int launch;
  private int limit;

  public int getDays() {
    return days;
  }

  public void setDays(int days) {
    this.days = days;
  }

  public int getLaunch() {
    return launch;
  }

  public void setLaunch(int launch) {
    this.launch = launch;
  }

  public int getLimit() {
    return limit;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }
}
