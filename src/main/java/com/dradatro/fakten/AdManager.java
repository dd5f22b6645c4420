/*
 * Sets up the app's ad manager on top of BaseAdManager, for the Google market, with one banner
 * loader and one interstitial loader for each of two vendors, AdMob and Facebook.
 */
package com.dradatro.fakten;

import android.content.Context;

import de.torvivex.ads.BaseAdManager;
import de.torvivex.ads.admob.AdMobSmartBannerLoader;
import de.torvivex.ads.admob.AdmobInterstitialLoader;
import de.torvivex.ads.enums.AdVendor;
import de.torvivex.ads.facebook.FacebookBannerLoader;
import de.torvivex.ads.facebook.FacebookInterstitialLoader;
import de.torvivex.utilslib.market.Market;

public class AdManager extends BaseAdManager {

    public AdManager(Context ctx) {
        super(ctx, Market.GOOGLE, 7);

        // Each vendor is registered as a banner and interstitial pair under its AdVendor key,
        // which is how the base class looks the loaders up.
        addBannerVendorLoader(AdVendor.AdMob, new AdMobSmartBannerLoader());
        addInterstitialVendorLoader(AdVendor.AdMob, new AdmobInterstitialLoader());

        addBannerVendorLoader(AdVendor.Facebook, new FacebookBannerLoader());
        addInterstitialVendorLoader(AdVendor.Facebook, new FacebookInterstitialLoader());
        setTestDevices("YOUR_TEST_DEVICE_ID");
    }
}
