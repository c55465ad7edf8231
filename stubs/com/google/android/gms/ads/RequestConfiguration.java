/*
 * Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK): holds the
 * test device ids. Only the members this project calls.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
	private final List<String> mTestDeviceIds;

	private RequestConfiguration(List<String> testDeviceIds) {
		mTestDeviceIds = testDeviceIds;
	}

	public static class Builder {
		private final List<String> mTestDeviceIds = new ArrayList<>();

		public Builder setTestDeviceIds(List<String> testDeviceIds) {
			mTestDeviceIds.clear();
			if (testDeviceIds != null) {
				mTestDeviceIds.addAll(testDeviceIds);
			}
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration(new ArrayList<>(mTestDeviceIds));
		}
	}
}
