/*
 * Static helpers for the photo store on external storage. Each photo lives at PHOTO_FOLDER_PATH
 * plus its id and .jpg, and its thumbnail has the same name under the thumbnails subfolder. Ids
 * are timestamps from Common, and thumbnail file names are turned back into ids for listing.
 * Dialogs get their option lists here, and a photo can be rotated and rewritten in place.
 */
package com.obbemex.billsreminder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStream;

public class PhotoMgr {
	public static String PHOTO_FOLDER_PATH = Environment.getExternalStorageDirectory() + "/BillsReminder/photos/";
	public static String THUMBNAIL_FOLDER_PATH = Environment.getExternalStorageDirectory()
			+ "/BillsReminder/photos/thumbnails/";
	public static String TEMP_PHOTO_PATH = Environment.getExternalStorageDirectory()
			+ "/BillsReminder/photos/temp.jpg";
	public static String SCOPED_TEMP_PHOTO_PATH = "/temp.jpg";

	/**
	 * mkdirs creates any missing parent folders and, when a folder already exists, returns false
	 * without failing.
	 */
	public static void createFolders() {
		new File(PHOTO_FOLDER_PATH).mkdirs();
		new File(THUMBNAIL_FOLDER_PATH).mkdirs();
	}

	public static String genNewPhotoId() {
		return Common.getTimestamp();
	}

	/**
	 * photoId is not used; every photo gets the same two choices.
	 */
	public static String[] getAttachPhotoOptions(Context ctx, String photoId) {
		return new String[] { ctx.getString(R.string.view_photo),
				ctx.getString(R.string.attach_photo) };
	}

	public static Bitmap getPhoto(String photoId) {
		return BitmapFactory.decodeFile(PHOTO_FOLDER_PATH + photoId + ".jpg");
	}

	public static String[] getPhotoOptions(Context ctx, String photoId) {
		// With no photo (null, empty or "removed") there are two choices, capture and attach; any
		// other id gets five, starting with view.
		if (photoId == null) {
			return new String[] { ctx.getString(R.string.capture_a_new_photo),
					ctx.getString(R.string.attach_photo) };
		} else if (photoId.equals("") || photoId.equals("removed")) {
			return new String[] { ctx.getString(R.string.capture_a_new_photo),
					ctx.getString(R.string.attach_photo) };
		} else {
			return new String[] { ctx.getString(R.string.view_photo),
					ctx.getString(R.string.capture_a_new_photo),
					ctx.getString(R.string.remove_photo),
					ctx.getString(R.string.attach_photo),
					ctx.getString(R.string.help) };
		}
	}

	public static String getPhotoPath(String photoId) {
		return PHOTO_FOLDER_PATH + photoId + ".jpg";
	}

	public static Bitmap getThumbnail(String photoId) {
		return BitmapFactory.decodeFile(THUMBNAIL_FOLDER_PATH + photoId
				+ ".jpg");
	}

	public static String getThumbnailPath(String photoId) {
		return THUMBNAIL_FOLDER_PATH + photoId + ".jpg";
	}

	/**
	 * File.list returns null when the folder is missing or cannot be read, which maps to an empty
	 * array here.
	 */
	public static String[] getThumbnailPhotoIds() {
		String[] photoIds = new File(THUMBNAIL_FOLDER_PATH)
				.list(new FilenameFilter() {
					public boolean accept(File dir, String name) {
						return (name.endsWith(".jpg"));
					}
				});
		if (photoIds == null) return new String[0];
		for (int i = 0; i < photoIds.length; i++) {
			// Strips the extension to get the id, so 1234.jpg becomes 1234; replace removes every
			// .jpg occurrence in the name.
			photoIds[i] = photoIds[i].replace(".jpg", "");
		}
		return photoIds;
	}

	/**
	 * Decodes the full photo, rotates it 90 degrees with a filtered createBitmap, and overwrites
	 * the same file as JPEG at quality 90. Any exception, such as one from a file that cannot be
	 * read, is printed and not rethrown.
	 */
	public static void rotateImageRight(String photoId)
			throws FileNotFoundException {
		try {
			byte[] storage = new byte[16384];
			// create tempStorage buffer for original orientation bitmap
			// decoding
			Runtime.getRuntime().freeMemory();

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTempStorage = storage;

			Bitmap b = BitmapFactory.decodeFile(getPhotoPath(photoId),
					options);

			Matrix matrix = new Matrix();

			matrix.postRotate(90);

			b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(),
					matrix, true);

			// open the output only after the original has been read and rotated
			OutputStream outStream;
			outStream = new FileOutputStream(getPhotoPath(photoId));
			try {
				b.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

				outStream.flush();
			} finally {
				// close runs even when compress or flush throws, and that exception then reaches
				// the outer catch.
				outStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
