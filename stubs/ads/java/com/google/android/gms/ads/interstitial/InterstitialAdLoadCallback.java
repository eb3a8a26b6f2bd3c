/*
 * Stand-in for Google Mobile Ads (play-services-ads), which this build cannot get. Only the members
 * MiningFragment calls; it loads no ads and shows nothing.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
