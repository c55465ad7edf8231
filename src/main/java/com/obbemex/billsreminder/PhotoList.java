/*
 * Fills a grid with every JPEG thumbnail that PhotoMgr lists, decoding them all in onCreate before
 * the adapter is set. A tap stores the photo id in the shared mPhotoId field and rebuilds the
 * option dialog for it. In that dialog, View opens the full photo in an external viewer and Attach
 * returns the id. A long tap returns the id at once, and both return paths set RESULT_OK with a
 * photo_id extra and finish.
 */
package com.obbemex.billsreminder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.afollestad.materialdialogs.AlertDialogWrapper;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the saved photo thumbnails in a grid and lets the user view or
 * attach one of them.
 */
public class PhotoList extends Activity {
    /**
     * Id of the view/attach option dialog; the adapter rebuilds it on every tap.
     */
    static final int PHOTO_DIALOG_ID = 1;
    /**
     * Provides an ImageView for each loaded thumbnail of the
     * {@link GridView}. A tap opens the option dialog for the photo, a long
     * tap returns the photo as the result.
     */
    public class ImageAdapter extends BaseAdapter {
        /** The parent context */
        private Context mContext;

        // Holds LoadedImages. This way our View.getView() (below) can be
        // very simple.
        private ArrayList<LoadedImage> photos = new ArrayList<LoadedImage>();

        public ImageAdapter(Context c) {
            mContext = c;
        }

        /**
         * Appends in call order, so grid positions follow the order in which onCreate adds
         * thumbnails.
         */
        public void addPhoto(LoadedImage loadedImage) {
            photos.add(loadedImage);
        }

        /**
         * Return the number of items in this adapter.
         */
        public int getCount() {
            return photos.size();
        }

        /**
         * Return the indexed item.
         */
        public Object getItem(int position) {
            return photos.get(position);
        }

        /**
         * Return the indexed item's id.
         */
        public long getItemId(int position) {
            // The position serves as the id; it stays stable because photos is only ever appended
            // to.
            return position;
        }

        /**
         * Return an ImageView showing the indexed thumbnail.
         */
        public View getView(final int pos, View v, ViewGroup parent) {
            // A new ImageView is built on each call and the recycled view v is not reused. The
            // listeners capture pos to look up the photo when tapped.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(8, 8, 8, 8);
            // A thumbnail that failed to decode has a null bitmap, which leaves the cell empty.
            imageView.setImageBitmap(photos.get(pos).getBitmap());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPhotoId = photos.get(pos).mPhotoId;
                    // showDialog reuses a dialog once it is created, so removing it first makes
                    // onCreateDialog build a new dialog for the new mPhotoId.
                    removeDialog(PHOTO_DIALOG_ID);
                    showDialog(PHOTO_DIALOG_ID);
                }
            });

            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Intent intent = new Intent();
                    // A long tap skips the dialog and returns this photo's id directly, the same
                    // result attachPhoto gives.
                    intent.putExtra("photo_id", photos.get(pos).mPhotoId);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
            });

            return imageView;

        }
    }

    /**
     * Pairs a photo id with its thumbnail, decoded once in the constructor; decodeFile yields null
     * when the file cannot be decoded.
     */
    private static class LoadedImage {
        String mPhotoId;
        Bitmap mBitmap;

        LoadedImage(String photoId) {
            mPhotoId = photoId;
            mBitmap = BitmapFactory.decodeFile(PhotoMgr
                    .getThumbnailPath(photoId));
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }
    }

    private GridView mGallery;

    /**
     * Id of the last tapped photo, shared by the option dialog, viewPhoto and attachPhoto.
     */
    private String mPhotoId;

    public void attachPhoto() {
        Intent intent = new Intent();
        intent.putExtra("photo_id", mPhotoId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        mGallery = (GridView) findViewById(R.id.photos);

        ImageAdapter adapter = new ImageAdapter(this);
        // Ids come from the thumbnail file names, in the order File.list gives them; a missing
        // folder yields an empty grid.
        String[] thumbnailIds = PhotoMgr.getThumbnailPhotoIds();
        for (int i = 0; i < thumbnailIds.length; i++) {
            LoadedImage li = new LoadedImage(thumbnailIds[i]);
            adapter.addPhoto(li);
        }
        mGallery.setAdapter(adapter);
    }

    protected Dialog onCreateDialog(int id) {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(this);
        switch (id) {
            case PHOTO_DIALOG_ID: {
                final String[] options = PhotoMgr.getAttachPhotoOptions(this,
                        mPhotoId);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.simple_list_item_1, options);
                builder.setTitle(getString(R.string.select_option));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Choices are matched by their localized text, so these strings must equal
                        // the ones getAttachPhotoOptions builds.
                        if (options[item].equals(getString(R.string.view_photo))) {
                            viewPhoto();
                        } else if (options[item].equals(getString(R.string.attach_photo))) {
                            attachPhoto();
                        }
                    }
                });
                return builder.create();
            }
            default:
                return null;
        }
    }

    public void viewPhoto() {
        Intent photoIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the full-size JPEG, not the thumbnail, through a file URI, for any app that views
        // image/jpeg.
        photoIntent
                .setDataAndType(Uri.fromFile(new File(PhotoMgr
                        .getPhotoPath(mPhotoId))), "image/jpeg");
        startActivity(photoIntent);
    }
}
