package com.obbemex.billsreminder.library;

import androidx.fragment.app.Fragment;

import com.obbemex.billsreminder.storage.PhotoManager;

/**
 * Opens the image picker that fits the platform; the picked image comes back to the fragment's
 * onActivityResult under the given request code.
 */
public class ImagePickerCompat {

	private final Fragment mFragment;

	public ImagePickerCompat(Fragment fragment) {
		mFragment = fragment;
	}

	public void startPicker(int requestCode) {
		mFragment.startActivityForResult(new PhotoManager(mFragment.getActivity()).startPicker(), requestCode);
	}
}
