/*
 * Static helpers for ad campaigns. They pick the first local campaign still under a show limit and
 * look up an order by its inventory id. They also build a query argument array and a
 * comma-separated list of "?" placeholders, and form an image URL sized by width.
 */
package com.obbemex.ads.utility;

import com.obbemex.ads.model.LocalCampaign;
import com.obbemex.ads.setting.Settings;
import com.obbemex.api.adsEndpoint.model.BlobImage;
import com.obbemex.api.adsEndpoint.model.CampaignOrder;

import java.util.ArrayList;
import java.util.List;

public class Utility {


    /**
     * Scans in list order and returns the first campaign whose show count is strictly below
     * limitCount, or null when none qualify or the list is empty.
     */
    public static LocalCampaign getSuitableCampaignList (List<LocalCampaign> campaignList, int limitCount){

        for(LocalCampaign campaign : campaignList){
            if(campaign.getCurrentShowCount() < limitCount){
                return campaign;
            }
        }
        return null;
    }

    public static CampaignOrder getMatchingCampaign (List<CampaignOrder> campaignOrderList, String id){

        for(CampaignOrder campaignOrder : campaignOrderList){

            // Matches on the string form of the inventory id; the first match wins.
            if(campaignOrder.getInventory().getId().toString().equals(id))
                return campaignOrder;
        }

        return null;
    }

    /**
     * The package name comes first, then one inventory id per order, so the array length is
     * coList.size() + 1.
     */
    public static String[] toCampaignOrderStrings (List<CampaignOrder> coList, String packageName){

        List<String> queryValues = new ArrayList<String>();
        queryValues.add(packageName);

        for(CampaignOrder campaignOrder : coList){
            queryValues.add(String.valueOf(campaignOrder.getInventory().getId()));
        }

        String[] array = queryValues.toArray(new String[queryValues.size()]);

        return array;
    }

    public static String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            // Capacity is exact: len 3 gives "?,?,?", five characters.
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    public static String getBlobImageUrl (BlobImage blobImage){

        String url = blobImage.getImageUrl();

        // Outside production, local host names in the URL are rewritten to a fixed host.
        if (!Settings.isProduction())
            url = url.replace("0.0.0.0", "192.168.1.133").replace("localhost", "192.168.1.133");

        // A width of 200 yields the URL followed by "=s200".
        return url + "=s" + blobImage.getWidth();
    }


}
