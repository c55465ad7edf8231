package com.obbemex.houseads2.library.houseads.base;

/**
 * Told when a launchable decides that its ad is to be shown.
 */
public interface BaseLauncherCallback {
    void onShow(ILaunchable launchable);
}
