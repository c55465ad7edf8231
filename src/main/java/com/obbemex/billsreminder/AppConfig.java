package com.obbemex.billsreminder;

import com.obbemex.houseads2.library.store.StoreManager;

/**
 * Build configuration: this build is the lite version for the Play store.
 */
public class AppConfig {
	public static final StoreManager.STORE STORE_2 = StoreManager.STORE.PLAY;
	public static final StoreManager.VERSION VERSION_13 = StoreManager.VERSION.LITE;
}
