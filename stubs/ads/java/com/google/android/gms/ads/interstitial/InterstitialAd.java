/*
 * Stand-in for Google Mobile Ads (play-services-ads), which this build cannot get. Only the members
 * MiningFragment calls; it loads no ads and shows nothing.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private final String adUnitId;
    private int timesShown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main looper: loaded for a non-empty ad unit id, else failed. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                // Loads without any network request, unlike the SDK, which fetches the ad from its
                // servers.
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            }
        });
    }

    /** Shows nothing; only counts the calls. */
    public void show(Activity activity) {
        timesShown++;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getTimesShown() {
        return timesShown;
    }
}
