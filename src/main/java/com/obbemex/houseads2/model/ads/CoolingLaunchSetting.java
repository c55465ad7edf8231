package com.obbemex.houseads2.model.ads;

/**
 * Launch setting of CoolingDaysLaunchable: days before launches are counted, then launches.
 */
public class CoolingLaunchSetting extends BaseAdsSetting {
  private int coolingPeriod;
  private int launch;

  public int getCoolingPeriod() {
    return coolingPeriod;
  }

  public void setCoolingPeriod(int coolingPeriod) {
    this.coolingPeriod = coolingPeriod;
  }

  public int getLaunch() {
    return launch;
  }

  public void setLaunch(int launch) {
    this.launch = launch;
  }
}
