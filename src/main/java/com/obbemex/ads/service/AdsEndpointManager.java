/*
 * Builds one client for the remote ads endpoint and exposes its calls as blocking methods:
 * fetching a campaign order for a package, a campaign's locale, view and click tracking, and lists
 * of campaigns, screens, locales and applications. The constructor picks the server root from
 * Settings.isProduction and sets every request to skip GZip content. Each method then builds a
 * request, runs execute and returns the parsed result or the response's items list. Network or
 * server failures reach the caller as IOException.
 */
package com.obbemex.ads.service;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.obbemex.ads.setting.Settings;
import com.obbemex.api.adsEndpoint.AdsEndpoint;
import com.obbemex.api.adsEndpoint.model.Application;
import com.obbemex.api.adsEndpoint.model.COResponse;
import com.obbemex.api.adsEndpoint.model.Campaign;
import com.obbemex.api.adsEndpoint.model.CampaignLocale;
import com.obbemex.api.adsEndpoint.model.CollectionResponseApplication;
import com.obbemex.api.adsEndpoint.model.CollectionResponseCampaign;
import com.obbemex.api.adsEndpoint.model.CollectionResponseLocale;
import com.obbemex.api.adsEndpoint.model.CollectionResponseScreen;
import com.obbemex.api.adsEndpoint.model.Locale;
import com.obbemex.api.adsEndpoint.model.Screen;

import java.io.IOException;
import java.util.List;

public class AdsEndpointManager {

    private final AdsEndpoint mService;

    /**
     * Lazily creates the shared client on the first call; later calls return the same instance.
     */
    public static AdsEndpointManager getInstance ()
    {
        if (sEndpoint == null){
            sEndpoint = new AdsEndpointManager();
        }


        return sEndpoint;
    }


    private static AdsEndpointManager sEndpoint;

    public AdsEndpointManager (){
        AdsEndpoint.Builder builder = new AdsEndpoint.Builder(AndroidHttp.newCompatibleTransport(),

                new AndroidJsonFactory(), null)
                .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                    @Override
                    public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                        // Runs before each request is sent and turns off GZip compression of the
                        // request content.
                        abstractGoogleClientRequest.setDisableGZipContent(true);

                    }
                });

        // A non-production build points at a development server and a production build at the
        // hosted API; both roots end in the /_ah/api path.
        if (!Settings.isProduction()){
            builder.setRootUrl("http://192.168.1.133:8080/_ah/api");
        }else{
            builder.setRootUrl("https://ads-server.example/_ah/api");
        }

        mService = builder.build();
    }

    public COResponse getCampaignById(String packageName, String language, String region) throws IOException {
        // Runs synchronously, so on Android it must be called off the main thread, like every
        // other request here.
        COResponse responseInventoryOrder = mService.getCampaignOrder(packageName, language, region).execute();
        return responseInventoryOrder;
    }

    public CampaignLocale getAppLocale(String inventoryId, String language, String variant) throws IOException {
        return mService.getCampaignLocale(inventoryId, language, variant).execute();

    }

    public void trackView(String campaignOrderId, String language) throws IOException {
        // The response is discarded; only success or an IOException tells the caller whether the
        // view was recorded.
        mService.trackView(campaignOrderId, language).execute();
    }

    public void trackClick(String campaignOrderId, String language) throws IOException {
        mService.trackClick(campaignOrderId, language).execute();
    }

    public List<Campaign> listCampaigns() throws IOException {
        CollectionResponseCampaign campaigns = mService.listCampaign().execute();
        return campaigns.getItems();

    }

    public List<Screen> listScreens(String cid, String lid) throws IOException {
        CollectionResponseScreen campaigns = mService.listScreens(cid, lid).execute();
        return campaigns.getItems();

    }

    public List<Locale> listLocales() throws IOException {
        CollectionResponseLocale campaigns = mService.listLocale().execute();
        return campaigns.getItems();

    }


    public List<Application> listApplications() throws IOException {
        CollectionResponseApplication campaigns = mService.getApplications().execute();

        return campaigns.getItems();

    }

}
