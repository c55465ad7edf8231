/*
 * Loads one interstitial ad campaign in the background and opens `AdsActivity` to display it.
 * `load()` starts a `LoadAsyncTask`, which works through these steps: it checks connectivity,
 * fetches the campaign orders for the interstitial id from `AdsEndpointManager`, and mirrors them
 * into `DBAdapter` rows. It then picks one campaign using the server's rotation count, resolves
 * the locale text and screens, and pre-downloads every image through Glide. The result comes back
 * as a `TaskResponse` to `onPostExecute` on the UI thread, which stores the campaign in
 * `mScreenGroup`, sets `mReady` and reports through `HAInterstitialCallback`. `setId` has to be
 * called before `load()`, and `show()` only launches anything after a load has produced a
 * campaign.
 */
package com.obbemex.ads;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obbemex.ads.dao.DBAdapter;
import com.obbemex.ads.model.AdsCampaign;
import com.obbemex.ads.model.AdsScreen;
import com.obbemex.ads.model.LocalCampaign;
import com.obbemex.ads.model.TaskResponse;
import com.obbemex.ads.service.AdsEndpointManager;
import com.obbemex.ads.setting.Settings;
import com.obbemex.ads.utility.NetworkUtils;
import com.obbemex.ads.utility.Utility;
import com.obbemex.api.adsEndpoint.model.BlobImage;
import com.obbemex.api.adsEndpoint.model.COResponse;
import com.obbemex.api.adsEndpoint.model.Campaign;
import com.obbemex.api.adsEndpoint.model.CampaignLocale;
import com.obbemex.api.adsEndpoint.model.CampaignOrder;
import com.obbemex.api.adsEndpoint.model.Screen;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class Interstitial implements IInterstitial {
    private Context mContext;
    /**
     * Becomes true when a load delivers a campaign and false when it fails; `isReady()` returns it
     * unchanged.
     */
    private boolean mReady = false;
    /**
     * The campaign built by the last successful load, or read back from preferences as a fallback;
     * it stays null until then, and `show()` does nothing while it is null.
     */
    private AdsCampaign mScreenGroup;
    private LoadAsyncTask mLoadAsync;
    private HAInterstitialCallback mCallback;
    /**
     * Used both as the key for the server lookup and as the `package_name` column of every local
     * campaign row, so local rows are kept per interstitial id.
     */
    private String mInterstitialId;
    private boolean mShowDebugInfo;
    private long mStartTime, mCompletedTime;
    /**
     * Copied into the campaign by `show()` just before launch, so changing it after `load()` still
     * takes effect.
     */
    private boolean mTrackViewEnabled = true;
    private AdsEndpointManager mEndpoint;

    /**
     * `onStart` and `onCompleted` receive timing text only when debug info is on, otherwise an
     * empty string. `onStatusChanged` is only called in debug mode, once per campaign order.
     * `onError` reports a failed load and also a screen without an image, which does not stop the
     * load.
     */
    public interface HAInterstitialCallback {
        void onStart(String message);
        void onStatusChanged(String message);
        void onCompleted(String message);
        void onError(Throwable e);
    }


    /**
     * Sets no interstitial id, so `setId` must be called before `load()` or the task ends with an
     * error.
     */
    public Interstitial(Context context) {
        mEndpoint = AdsEndpointManager.getInstance();
        mContext = context;
        mReady = false;
    }

    @Override
    public void load() {
        // Each call makes a fresh task because an `AsyncTask` instance can be executed only once;
        // the field keeps only the newest task, and that is the one `destroy()` cancels.
        mLoadAsync = new LoadAsyncTask();
        mLoadAsync.execute();
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    @Override
    public void show() {
        // The campaign is passed as an extra under this key. The intent is always built, but it is
        // started only when a load has produced a campaign, so calling `show()` early is silently
        // ignored.
        Intent intent = new Intent(mContext, AdsActivity.class);
        intent.putExtra("extra_intestitial", mScreenGroup);

        if(mScreenGroup != null) {
            mScreenGroup.setIsTracking(mTrackViewEnabled);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void setId(String id) {
        // Only null is rejected here; an empty id is accepted and is caught later in
        // `doInBackground`, which ends the load with an error.
        if (id == null) {
            throw new NullPointerException("Id cannot be null");
        }

        mInterstitialId = id;
    }

    public void setShowDebugInfo(boolean isShown) {
        mShowDebugInfo = isShown;
    }

    public void setTrackViewEnabled(boolean isTrackView) {
        mTrackViewEnabled = isTrackView;
    }

    public void setCallback(HAInterstitialCallback callback) {
        mCallback = callback;
    }

    @Override
    public void destroy() {
        // The callback is cleared before cancelling, so a task that is still running cannot report
        // back; `cancel(true)` interrupts the worker thread, and `AsyncTask` then skips
        // `onPostExecute`.
        if(mLoadAsync != null) {
            mCallback = null;
            mLoadAsync.cancel(true);
        }
    }


    /**
     * Inner class sharing the outer fields. `onPreExecute` and `onPostExecute` run on the UI
     * thread, and `doInBackground` runs on a worker thread, where it makes blocking network and
     * Glide calls.
     */
    public class LoadAsyncTask extends AsyncTask<Void, Void, TaskResponse<AdsCampaign>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The start time is kept in a field so that `onPostExecute` can compute the elapsed
            // time of the load.
            mStartTime = System.currentTimeMillis();
            String message = "";
            Date date = new Date(mStartTime);
            // Uses the default pattern and the default locale, so the debug text follows the
            // device settings.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

            message = "start at: " + simpleDateFormat.format(date);

            if (mCallback != null) {
                if (mShowDebugInfo) {
                    mCallback.onStart(message);
                } else {
                    mCallback.onStart("");
                }
            }
        }

        @Override
        protected void onPostExecute(TaskResponse<AdsCampaign> adsSyncResponse) {
            super.onPostExecute(adsSyncResponse);
            mCompletedTime = System.currentTimeMillis();

            // Any throwable in the response counts as failure, even when data was also set, so
            // `mScreenGroup` keeps whatever it held before.
            if (adsSyncResponse.getThrowable() != null) {
                mReady = false;
                if (mCallback != null) {
                    mCallback.onError(adsSyncResponse.getThrowable());
                }
            } else {

                mReady = true;
                Interstitial.this.mScreenGroup = adsSyncResponse.getData();

                if (mCallback != null) {
                    if(mShowDebugInfo) {
                        // Elapsed milliseconds divided by 1000 as a float; for example, a start at
                        // 1000 ms and a completion at 3500 ms report "2.5 seconds".
                        float seconds = (float) (mCompletedTime - mStartTime) / 1000;
                        Date date = new Date(mCompletedTime);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                        String message = "end at: " + simpleDateFormat.format(date);
                        message += "\n" + seconds + " seconds";

                        mCallback.onCompleted(message);
                    } else {
                        mCallback.onCompleted("");
                    }
                }
            }

        }


        @Override
        protected TaskResponse<AdsCampaign> doInBackground(Void... voids) {

            // Every exit path returns this object, never throws, so `onPostExecute` always
            // receives either an error or data.
            TaskResponse<AdsCampaign> response = new TaskResponse<AdsCampaign>();

            try {
                String language = Locale.getDefault().getLanguage();
                String country = Locale.getDefault().getCountry();
                country = TextUtils.isEmpty(country) ? "" : country;

                // Checked before any database or network work, so offline loads fail fast with an
                // `IllegalStateException`.
                boolean isConnected = NetworkUtils.isNetworkConnected(mContext);

                if(!isConnected) {
                    response.setError(new IllegalStateException("Must be connected to the internet"));
                    return response;
                }

                DBAdapter dbAdapter = DBAdapter.getInstance(mContext);
                if (TextUtils.isEmpty(mInterstitialId)) {
                    response.setError(new NullPointerException("Interstitial ID cannot be null"));
                } else {

                    // Blocking call made with the device language and country, so the server can
                    // return orders matching the locale.
                    COResponse coResponse = mEndpoint.getCampaignById(mInterstitialId,
                            language, country);

                    // Null and empty order lists give the same error, and they are checked before
                    // the enabled flag; a disabled response is only reported when it has orders.
                    if (coResponse.getCoList() == null) {
                        response.setError(new IOException("No Campaign has been assigned to this application yet"));
                    } else if (coResponse.getCoList() != null && coResponse.getCoList().size() == 0){
                        response.setError(new IOException("No Campaign has been assigned to this application yet"));
                    } else if (!coResponse.getIsEnabled()) {
                        response.setError(new IOException("Application/ Interstitial is disabled on the server"));
                    } else {
                        // 1. Query Matching Campaign
                        List<CampaignOrder> campaignOrderList = coResponse.getCoList();

                        // Debug-only progress reporting; this calls into the callback from the
                        // worker thread.
                        if(mShowDebugInfo) {
                            for(CampaignOrder co : campaignOrderList) {
                                if (mCallback != null) mCallback.onStatusChanged("Campaign:" + co.getInventory().getPackageName() + " loaded");
                            }
                        }

                        // Passed to `Utility.getSuitableCampaignList` both times a campaign is
                        // picked below.
                        int rotationCount = coResponse.getRotation();

                        if (campaignOrderList.size() == 0) {
                            // Falls back to the last campaign cached in preferences; an error is
                            // set only when nothing is cached.
                            AdsCampaign screenGroup = toScreenGroup();
                            if(screenGroup == null) {
                                response.setError(new IOException("No inventory found"));
                            } else {
                                response.setData(screenGroup);
                            }
                        } else {
                            // Keep the campaign ids in local db. Clean the redundant campaigns

                            dbAdapter.deleteCampaignEntriesByCampaignOrderArrays(
                                    Utility.toCampaignOrderStrings(campaignOrderList, mInterstitialId));

                            for (CampaignOrder campaignOrder : campaignOrderList) {
                                // Local rows are keyed by the campaign (inventory) id together
                                // with the interstitial id, not by the order id.
                                String campaignId = String.valueOf(campaignOrder.getInventory().getId());

                                if (dbAdapter.isExist(campaignId, mInterstitialId)) {
                                    LocalCampaign localCampaign = dbAdapter.getCampaignById(campaignId, mInterstitialId);
                                    // When the stored order id matches the server order, only
                                    // position and the two enabled flags are refreshed, so
                                    // `current_show_count` survives. When it differs, the row is
                                    // replaced and its count restarts at 0.
                                    if (localCampaign.getCampaignOrderId().equals(String.valueOf(campaignOrder.getId()))) {
                                        // Same campaign order: update its position and enabled flags.
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("position", campaignOrder.getOrder());
                                        contentValues.put("enabled", campaignOrder.getEnabled() ? 1 : 0);
                                        contentValues.put("campaign_enabled", campaignOrder.getInventory().getIsEnabled() ? 1 : 0);
                                        dbAdapter.updateCampaign(contentValues, campaignId, mInterstitialId);
                                    } else {
                                        // The old row is deleted before the insert, so one
                                        // campaign never has two rows for the same interstitial
                                        // id.
                                        dbAdapter.deleteCampaignByid(campaignId, mInterstitialId);

                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("package_name", mInterstitialId);
                                        contentValues.put("position", campaignOrder.getOrder());
                                        contentValues.put("current_show_count", 0);
                                        contentValues.put("campaign_id", campaignOrder.getInventory().getId());
                                        contentValues.put("campaign_order_id", campaignOrder.getId());
                                        contentValues.put("enabled", campaignOrder.getEnabled() ? 1 : 0);
                                        contentValues.put("campaign_enabled", campaignOrder.getInventory().getIsEnabled() ? 1 : 0);
                                        long rowId = dbAdapter.insertCampaign(contentValues);

                                        // A row id above 0 means the insert succeeded; the outcome
                                        // is only logged and does not change the response.
                                        if (rowId > 0) {
                                            Log.d("", "Success");
                                        } else {
                                            Log.d("", "Not Success");
                                        }
                                    }
                                } else {
                                    // A campaign seen for the first time starts with a show count
                                    // of 0 at the server-given position.
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("package_name", mInterstitialId);
                                    contentValues.put("position", campaignOrder.getOrder());
                                    contentValues.put("current_show_count", 0);
                                    contentValues.put("campaign_id", campaignOrder.getInventory().getId());
                                    contentValues.put("campaign_order_id", campaignOrder.getId());
                                    contentValues.put("enabled", campaignOrder.getEnabled() ? 1 : 0);
                                    contentValues.put("campaign_enabled", campaignOrder.getInventory().getIsEnabled() ? 1 : 0);
                                    long rowId = dbAdapter.insertCampaign(contentValues);
                                    if (rowId > 0) {
                                        Log.d("", "Success");
                                    } else {
                                        Log.d("", "Not Success");
                                    }
                                }
                            }


                            // Find the suitable campaigns to show
                            List<LocalCampaign> localCampaignList = dbAdapter.getSortedActiveCampaignList(mInterstitialId);

                            if (localCampaignList.size() == 0) {
                                // Same preference fallback as above, used when no active row
                                // remains; here a missing cache gives "No Active Campaigns".
                                AdsCampaign screenGroup = toScreenGroup();
                                if(screenGroup == null) {
                                    response.setError(new NullPointerException("No Active Campaigns"));
                                } else {
                                    response.setData(screenGroup);
                                }
                            } else {
                                // A null result means no row qualified; it is handled by resetting
                                // every show count once and retrying.
                                LocalCampaign item = Utility.getSuitableCampaignList(localCampaignList, rotationCount);

                                if (item == null) {
                                    // All campaigns reached their rotation count: reset and pick again
                                    for (LocalCampaign localCampaign : localCampaignList) {
                                        // Only `current_show_count` is reset; positions and
                                        // enabled flags stay as synced.
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("current_show_count", 0);
                                        dbAdapter.updateCampaign(contentValues, localCampaign.getCampaignId(), mInterstitialId);
                                    }

                                    // Re-read so the retry uses the zeroed counts instead of the
                                    // stale list.
                                    localCampaignList = dbAdapter.getSortedActiveCampaignList(mInterstitialId);

                                    item = Utility.getSuitableCampaignList(localCampaignList, rotationCount);
                                    // Returning after a second null keeps the reset from repeating
                                    // endlessly.
                                    if (item == null) {
                                        response.setError(new NullPointerException("Campaign List error"));
                                        return response;
                                    }
                                }

                                // The chosen local row is mapped back to the server's order by
                                // campaign id, so the display data always comes from this
                                // response, not from the database.
                                CampaignOrder correctCampaignOrder = Utility.getMatchingCampaign(campaignOrderList, item.getCampaignId());

                                if (correctCampaignOrder == null) {
                                    // Deleting the unmatched row stops the next load from choosing
                                    // it again.
                                    dbAdapter.deleteCampaignByid(item.getCampaignId(), mInterstitialId);

                                    response.setError(new NullPointerException("Campaign Id" + item.getCampaignId() + " not found"));
                                } else {
                                    Campaign campaign = correctCampaignOrder.getInventory();
                                    BlobImage blobIamge = campaign.getBlobBackgroundImage();
                                    BlobImage blobIamgeLandscape = campaign.getBlobBackgroundLandscapeImage();
                                    BlobImage logoImage = campaign.getBlobLogoImage();

                                    // The campaign being assembled for display; it becomes the
                                    // response data only after its screens are added.
                                    AdsCampaign AdsCampaign = new AdsCampaign();
                                    AdsCampaign.setCampaignName(campaign.getName());
                                    AdsCampaign.setPackageName(mInterstitialId);
                                    AdsCampaign.setCallToActionPackageName(campaign.getPackageName());
                                    AdsCampaign.setCampaignOrderId(String.valueOf(correctCampaignOrder.getId()));
                                    AdsCampaign.setCampaignId(String.valueOf(campaign.getId()));

                                    AdsCampaign.setNormalButtonColor(campaign.getButtonNormalColor());
                                    AdsCampaign.setPressedButtonColor(campaign.getButtonPressedColor());
                                    AdsCampaign.setTitleTextColor(campaign.getTitleTextColor());
                                    AdsCampaign.setDownloadButtonTextColor(campaign.getActionTextColor());

                                    //************************************************************************
                                    // Campaign Background Image
                                    //************************************************************************

                                    if (blobIamge != null) {
                                        String imageUrl = Utility.getBlobImageUrl(blobIamge);
                                        AdsCampaign.setBackgroundImageUrl(imageUrl);

                                        // `get()` blocks until Glide has cached the image at the
                                        // blob's size, so the activity can show it without
                                        // waiting; a failure throws `InterruptedException` or
                                        // `ExecutionException` into the catches below.
                                        Glide.with(mContext).load(imageUrl)
                                                .downloadOnly(blobIamge.getWidth(), blobIamge.getHeight())
                                                .get();
                                    }

                                    if (blobIamgeLandscape != null) {
                                        String imageUrl = Utility.getBlobImageUrl(blobIamgeLandscape);
                                        AdsCampaign.setBackgroundImageLandUrl(imageUrl);

                                        // Same blocking pre-download, for the landscape
                                        // background.
                                        Glide.with(mContext).load(imageUrl)
                                                .downloadOnly(blobIamgeLandscape.getWidth(), blobIamgeLandscape.getHeight())
                                                .get();
                                    }

                                    //************************************************************************
                                    // Campaign Locale
                                    //************************************************************************
                                    CampaignLocale campaignLocale = mEndpoint.getAppLocale(String.valueOf(campaign.getId()), language, country);
                                    // Second network call, keyed by campaign id and the same
                                    // language and country; without a locale no screens are built
                                    // and the load fails.
                                    if (campaignLocale == null) {
                                        response.setError(new IOException("Locale cannot be found"));
                                    } else {
                                        BlobImage localeLocaleImage = campaignLocale.getBlobLogoImage();
                                        // A logo from the locale takes priority; the campaign's
                                        // own logo is used only when the locale has none.
                                        logoImage = localeLocaleImage != null ? localeLocaleImage : logoImage;
                                        if (logoImage != null) {
                                            String imageUrl = Utility.getBlobImageUrl(logoImage);
                                            AdsCampaign.setLogoUrl(imageUrl);

                                            Glide.with(mContext).load(imageUrl)
                                                    .downloadOnly(logoImage.getWidth(), logoImage.getHeight())
                                                    .get();
                                        }


                                        // The language comes from the returned locale, which may
                                        // differ from the device language that was requested.
                                        AdsCampaign.setLanguage(campaignLocale.getLanguage());
                                        AdsCampaign.setDownloadButtonText(campaignLocale.getActionText());

                                        // Save the Screens images list
                                        if (campaignLocale.getScreens() == null) {
                                            // Both a null and an empty screen list end the load
                                            // with an error, even though the colours and images
                                            // above are already set.
                                            response.setError(new IOException("Screen has not been setup.. Maybe "));
                                        } else if (campaignLocale.getScreens().size() == 0) {
                                            response.setError(new IOException("No Screen Found"));
                                        } else {
                                            // Checked before the screen loop, so a task cancelled
                                            // during the earlier downloads stops without building
                                            // screens.
                                            if (!isCancelled()) {
                                                AdsCampaign.setTransitionDelay(campaign.getAnimationDelay());
                                                AdsCampaign.setDisplayTime(campaign.getDisplayTime());
                                                AdsCampaign.setIsAnimationEnabled(campaign.getUseAnimation());


                                                for (Screen screen : campaignLocale.getScreens()) {

                                                    // Checked again for each screen, since every screen
                                                    // waits on its own blocking download.
                                                    if (isCancelled()) {
                                                        response.setError(new InterruptedIOException("Activity has been cancelled"));
                                                        return response;
                                                    }

                                                    // A screen without an image is skipped and reported
                                                    // through `onError`; the remaining screens still
                                                    // load, and the task can still succeed.
                                                    if (screen.getBlobImage() == null) {
                                                        if (mCallback != null) mCallback.onError(new IllegalArgumentException("Screen Blob Image is empty"));
                                                    } else {
                                                        BlobImage blobImage = screen.getBlobImage();
                                                        String imageUrl = screen.getBlobImage().getImageUrl();
                                                        if (!Settings.isProduction()) {
                                                            imageUrl = imageUrl.replace("0.0.0.0", "192.168.1.133")
                                                                    .replace("localhost", "192.168.1.133");
                                                        }

                                                        // The blob width is appended as a size parameter;
                                                        // for example, an image URL with width 720 ends in
                                                        // "=s720".
                                                        String PARAM = "=s";
                                                        imageUrl += PARAM + blobImage.getWidth();

                                                        AdsScreen AdsScreen = new AdsScreen();
                                                        String title = screen.getTitle();
                                                        if(!TextUtils.isEmpty(title)) {
                                                            // Turns the two-character sequence backslash-n in
                                                            // server titles into real line breaks; null or empty
                                                            // titles pass through unchanged.
                                                            title = title.replace("\\n", System.getProperty("line.separator"));
                                                        }

                                                        AdsScreen.setTitle(title);
                                                        AdsScreen.setImageUrl(imageUrl);
                                                        AdsScreen.setOrder(screen.getOrder());
                                                        // Screens are added in the order the locale lists
                                                        // them; each also carries its own `order` value.
                                                        AdsCampaign.add(AdsScreen);

                                                        // The download uses the same URL that is stored on
                                                        // the screen, so the activity finds it in Glide's
                                                        // cache.
                                                        Glide.with(mContext).load(imageUrl)
                                                                .downloadOnly(blobImage.getWidth(), blobImage.getHeight())
                                                                .get();


                                                    }
                                                }

                                                // Data is set only on this path, after every screen
                                                // has been processed.
                                                response.setData(AdsCampaign);
                                                mReady = true;

                                            } else {
                                                response.setError(new InterruptedIOException("Activity has been cancelled"));
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }


            }
            catch (IOException e) {
                // Every exception, including the blocking Glide calls' `InterruptedException` and
                // `ExecutionException`, is turned into a response error; the task itself never
                // throws.
                response.setError(e);
                e.printStackTrace();
                mReady = false;
            }
            catch (InterruptedException e) {
                response.setError(e);
                e.printStackTrace();
                mReady = false;
            }
            catch (ExecutionException e) {
                response.setError(e);
                e.printStackTrace();
                mReady = false;
            }
            catch (Exception e) {
                // The catch-all also covers runtime errors such as a null inventory on a campaign
                // order.
                response.setError(e);
                e.printStackTrace();
                mReady = false;
            }

            return response;
        }

        /**
         * Reads the last shown campaign as JSON from the default shared preferences and
         * deserializes it with Gson. It returns null when nothing is stored or the stored value is
         * empty.
         */
        private AdsCampaign toScreenGroup() {
            String cachedData = PreferenceManager.getDefaultSharedPreferences(mContext).getString("extra_house_ads_last_shown", null);
            if(!TextUtils.isEmpty(cachedData)) {
                Gson gson = new Gson();
                return gson.fromJson(cachedData, AdsCampaign.class);
            }

            return null;
        }
    }

}
