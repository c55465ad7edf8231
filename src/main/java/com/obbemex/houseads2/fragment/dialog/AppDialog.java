/*
 * Shows one App as a dialog built from a custom layout and forwards its button clicks. newInstance
 * stores the App in the arguments under "app", onCreate reads it back from the arguments or from
 * saved state, and onCreateDialog inflates the layout, applies the fonts and fills in the title,
 * image and description. Close dismisses the dialog, while download and dismiss events go to the
 * optional AppCallback set through setAppCallbacks.
 */
package com.obbemex.houseads2.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obbemex.houseads2.R;
import com.obbemex.houseads2.model.ads.App;
import com.norbsoft.typefacehelper.TypefaceCollection;
import com.norbsoft.typefacehelper.TypefaceHelper;

/**
 * Basic no frills app dialog
 */
public class AppDialog extends DialogFragment implements View.OnClickListener {
    TextView title;
    ImageView image;
    TextView featureText;
    Button download;
    ImageView close;
    private RelativeLayout container;
    private App app;
    private TypefaceCollection typeface;
    private AppCallback mCallbacks;

    /**
     * The bundle key "app" must match the one read in onCreate and written in onSaveInstanceState.
     */
    public static AppDialog newInstance(App app) {
        AppDialog fragment = new AppDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("app", app);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int closeId = R.id.close;
        int downloadId = R.id.download;

        // Clicks on any other view are ignored, and a download click does nothing while no
        // callback is set.
        if (v.getId() == closeId) {
            dismiss();
        } else if (v.getId() == downloadId) {
            if (mCallbacks != null) {
                mCallbacks.onDownloadClick(v, app);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the App comes from the arguments; after recreation it comes from the
        // copy written in onSaveInstanceState.
        if (savedInstanceState == null) {
            app = getArguments().getParcelable("app");
        } else {
            app = savedInstanceState.getParcelable("app");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.ha_dialog, null);

        // Registers the fonts applied to the layout
        typeface =
            new TypefaceCollection.Builder()
                .set(0, Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Thin.ttf"))
                .set(1, Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf"))
                .create();

        // init must run before typeface(layoutView), which applies the registered collection to
        // the inflated views.
        TypefaceHelper.init(typeface);
        TypefaceHelper.typeface(layoutView);

        title = layoutView.findViewById(R.id.title);
        image = layoutView.findViewById(R.id.image);
        featureText = layoutView.findViewById(R.id.feature_text);
        download = layoutView.findViewById(R.id.download);
        close = layoutView.findViewById(R.id.close);
        download.setOnClickListener(this);
        close.setOnClickListener(this);
        title.setText(app.getName());

        // A value of -1 marks a missing image, and the feature image wins over the logo: logo 5
        // and feature -1 shows the logo, while both at -1 hide the view.
        if (app.getLogo() == -1 && app.getFeatureImage() == -1) {
            image.setVisibility(View.GONE);
        } else {
            int fImage = app.getFeatureImage() != -1 ? app.getFeatureImage() : app.getLogo();
            image.setImageResource(fImage);
        }

        featureText.setText(app.getDescription());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // No title is set, so only the inflated layout shows.
        builder.setTitle(null);
        builder.setView(layoutView);

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also runs after a close click, because dismiss() ends in this method.
        super.onDismiss(dialog);
        if (mCallbacks != null) {
            mCallbacks.onDismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("app", app);
    }

    /**
     * Callback to be called on download click and dismiss events
     */
    public void setAppCallbacks(AppCallback callback) {
        // A null callback is allowed, since every use is null-checked.
        mCallbacks = callback;
    }

    public interface AppCallback {
        void onDownloadClick(View view, App app);
        void onDismiss();
    }
}
