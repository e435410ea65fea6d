/*
 * Tracks the rewarded video through load, open, start, reward and close, writing each stage's
 * result into AdmobManager and clearing its loading flag when a load ends. A reward only counts if
 * onRewarded fires after the last open or start, since both of those reset the flag that close
 * reads.
 */
package com.dortarel.admobbindinglib;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Relays rewarded video events into AdmobManager, using _isRewarded to decide between completed
 * and cancelled on close.
 */
class AdmobRewardedVideoAdListener implements RewardedVideoAdListener {

    private static final String TAG = "RewardedVideoAdListener";

    /**
     * The owning manager; callbacks write its package-level flags directly.
     */
    private final AdmobManager _man;

    AdmobRewardedVideoAdListener( AdmobManager man ) {
        _man = man;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onRewardedVideoAdLeftApplication" );
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onRewardedVideoAdLoaded" );

        // Ends the pending load so a later request is allowed; the result stays PreparingToPlay
        // (0) until the ad is opened.
        _man._isLoadingRewardedVideo = false;
        _man.setLastVideoAdResult( AdmobManager.AdvertResult.PreparingToPlay );
    }

    @Override
    public void onRewardedVideoAdFailedToLoad( int errorCode ) {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onRewardedVideoAdFailedToLoad" );

        // Unlisted codes keep the previous result. Only a network failure yields
        // Error_NotConnectedToNet; the other three give Error_VideosDepleted.
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                if( _man.loggingEnabled() )
                    Log.w( TAG, "Something happened internally.");
                _man.setLastVideoAdResult( AdmobManager.AdvertResult.Error_VideosDepleted );
                break;

            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                if( _man.loggingEnabled() )
                    Log.w( TAG,  "Ad request was invalid.");
                _man.setLastVideoAdResult( AdmobManager.AdvertResult.Error_VideosDepleted );
                break;

            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                if( _man.loggingEnabled() )
                    Log.w( TAG, "Ad request unsuccessful due to network issue.");
                _man.setLastVideoAdResult( AdmobManager.AdvertResult.Error_NotConnectedToNet );
                break;

            case AdRequest.ERROR_CODE_NO_FILL:
                if( _man.loggingEnabled() )
                    Log.w( TAG, "Ad request successful but no ad was returned.");
                _man.setLastVideoAdResult( AdmobManager.AdvertResult.Error_VideosDepleted );
                break;
        }

        // Cleared after every failure, matched or not, so requestNewRewardedVideo can retry.
        _man._isLoadingRewardedVideo = false;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        if( _man.loggingEnabled() )
            Log.i( TAG,  "onRewardedVideoAdOpened" );

        // Reset so that a reward from an earlier showing cannot mark this one complete.
        _man._isRewarded = false;
        _man.setLastVideoAdResult( AdmobManager.AdvertResult.PreparingToPlay );
    }

    @Override
    public void onRewardedVideoStarted() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onRewardedVideoStarted" );

        // Reset again at start; Playing (1) lasts until the ad closes.
        _man._isRewarded = false;
        _man.setLastVideoAdResult( AdmobManager.AdvertResult.Playing );
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onRewardedVideoAdClosed" );

        // If onRewarded arrived before close, the result is CompletedSuccessfully (3); a close
        // without it gives Cancelled (2).
        if( _man._isRewarded )
            _man.setLastVideoAdResult( AdmobManager.AdvertResult.CompletedSuccessfully );
        else
            _man.setLastVideoAdResult( AdmobManager.AdvertResult.Cancelled );

    }

    @Override
    public void onRewarded( RewardItem rewardItem ) {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onRewarded" );

        // Only records the reward; the result changes when the ad closes.
        _man._isRewarded = true;


    }
}
