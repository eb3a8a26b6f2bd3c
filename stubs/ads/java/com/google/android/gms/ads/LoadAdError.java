/*
 * Stand-in for Google Mobile Ads (play-services-ads), which this build cannot get. Only the members
 * MiningFragment calls; it loads no ads and shows nothing.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
