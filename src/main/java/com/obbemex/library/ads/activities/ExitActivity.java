/*
 * Turns the back key into an exit prompt once a subclass enables showExitDialog. An ad view is
 * built and loaded in onCreate, placed in the dialog that onBackPressed opens through onExit, and
 * destroyed with the activity. After the dialog is cancelled or its remove-ads button is pressed,
 * a fresh ad view replaces the used one. Subclasses supply the app name and the remove-ads action.
 */
package com.obbemex.library.ads.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.obbemex.library.ads.AdsHelper;
import com.obbemex.library.ads.R;

/**
 * Activity that shows AD on exit dialog
 *
 */
public abstract class ExitActivity extends AppCompatActivity{

    /**
     * Stays null while the exit dialog is disabled or when creating the ad failed.
     */
    protected AdView adView;

    /**
     * Kept only so onDestroy can dismiss a dialog that is still showing.
     */
    private AlertDialog mDialog;

    private void initializeAdView() {
        // With the default showExitDialog, no ad is ever requested.
        if (!showExitDialog())
            return;

        // The previous ad view is destroyed before it is replaced, so repeated rebuilds leave no
        // old ad alive.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

        // Failures are swallowed and leave adView null.
        try {
            adView = AdsHelper.getAdView(this, getAdSize(), getAdUnitId());
            AdsHelper.loadAds(this, adView);
        }catch (Exception e) { e.printStackTrace(); }
    }

    public AdSize getAdSize() {
        return AdSize.MEDIUM_RECTANGLE;
    }

    public String getAdUnitId() throws Exception { return AdsHelper.getStringResourceByName(this,AdsHelper.ADMOB_BANNER_ID);}

    /**
     * Called when the activity has detected the user's press of the back
     * key.
     */
    @Override
    public void onBackPressed() {
        // Back only opens the prompt; leaving happens from inside the dialog.
        if (showExitDialog())
            onExit();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeAdView();
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();

        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }

    public void onExit() {

        View view = getLayoutInflater().inflate(R.layout.exit_ad_layout, null);
        // When ad creation failed, the dialog shows only the thank-you text and the button.
        if (adView != null)
            ((FrameLayout)view.findViewById(R.id.container)).addView(adView);
        ((TextView)view.findViewById(R.id.thankYouText)).setText(getString(R.string.thank_you_for_using, getAppName()));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(null);
        builder.setView(view);
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // The used ad view already sits in this dialog's layout, so a new one is prepared
                // for the next prompt.
                initializeAdView();
            }
        });
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A back press in the dialog finishes the activity, which is what the toast asks
                // for; returning true consumes the key, so the dialog does not cancel.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();

                    return true;
                }

                return false;
            }
        });


        builder.setPositiveButton(R.string.remove_ads, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button closes the dialog too, so a fresh ad is built for the next prompt.
                initializeAdView();
                onRemoveAds();
            }
        });
        mDialog = builder.show();

        Toast.makeText(this, R.string.msg_press_to_exit, Toast.LENGTH_SHORT).show();
    }

    /**
     * Public route to the private rebuild, still a no-op while the exit dialog is disabled.
     */
    public void reinitializeAdView() {
        initializeAdView();
    }

    public abstract String getAppName();

    public abstract void onRemoveAds();

    /**
     * Subclasses return true to enable both ad loading and the exit prompt.
     */
    public boolean showExitDialog() {
        return false;
    }
}
