/*
 * Stand-in for the ad library, which is not served: it serves no ad, it only lets the app run.
 */
package de.torvivex.ads;

import android.content.Context;
import android.util.Log;

import de.torvivex.ads.enums.AdVendor;
import de.torvivex.utilslib.market.Market;

/**
 * Logs each request with the tag TAG; nothing else happens.
 */
public class BaseAdManager {

    public static final String TAG = "BaseAdManager";

    public BaseAdManager(Context ctx, Market market, int number) {
        Log.i(TAG, "created for " + market + " with " + number);
    }

    public void addBannerVendorLoader(AdVendor vendor, Object loader) {
        Log.i(TAG, "banner loader " + vendor);
    }

    public void addInterstitialVendorLoader(AdVendor vendor, Object loader) {
        Log.i(TAG, "interstitial loader " + vendor);
    }

    public void setTestDevices(String device) {
        Log.i(TAG, "test device " + device);
    }

    public void loadInterstitial(String placement) {
        Log.i(TAG, "loadInterstitial " + placement);
    }

    public void showInterstitial(String placement, boolean b) {
        Log.i(TAG, "showInterstitial " + placement + " " + b);
    }
}
