package com.mirolio.strom.mobile.app.kontikifm.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner of an ad view.
 */
public class AdmobHelper {

    public static void getAds(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
