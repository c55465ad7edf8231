/*
 * Holds a list of App entries; getAppList returns the live list, and setAppList replaces it for
 * later add calls.
 */
package com.obbemex.houseads2.model.ads;

import java.util.ArrayList;
import java.util.List;

public class BaseAdsSetting {
  private List<App> mList = new ArrayList<App>();

  public void add(App aApp) {
    mList.add(aApp);
  }

  public List<App> getAppList() {
    return mList;
  }

  public void load(String aString) {
  }

  public void setAppList(List<App> aList) {
    mList = aList;
  }
}
