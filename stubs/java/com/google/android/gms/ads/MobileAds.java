// Stand-in for the Google Mobile Ads SDK's MobileAds entry point; it keeps no static state.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {

    /** Nothing to start here: no ad server is reached, and each ad checks its own request. */
    public static void initialize( Context context, String appId ) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance( Context context ) {
        return new RewardedVideo( context );
    }
}
