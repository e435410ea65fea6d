/*
 * Translates interstitial ad callbacks into the AdmobManager's last interstitial result code, and
 * clears its loading flag once a load ends so the manager can issue the next request. Each
 * callback logs only when the manager's logging is on.
 */
package com.dortarel.admobbindinglib;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdmobInterstitialListener extends AdListener {

    private static final String TAG = "InterstitialAdListener";

    /**
     * The manager that AdmobManager.init passes in when it creates this listener; every callback
     * writes its state.
     */
    private final AdmobManager _man;

    AdmobInterstitialListener( AdmobManager man ) {
        _man = man;
    }

    @Override
    public void onAdClosed() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onAdClosed" );

        // Closing the ad is reported as CompletedSuccessfully, since interstitials track no reward
        // here.
        _man.setLastInterstitialResult( AdmobManager.AdvertResult.CompletedSuccessfully );
    }

    @Override
    public void onAdFailedToLoad( int errorCode ) {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onAdFailedToLoad" );

        // Codes outside these four cases leave the previous result as it was. Internal,
        // invalid-request and no-fill all map to Error_VideosDepleted (5), and network maps to
        // Error_NotConnectedToNet (6).
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                if( _man.loggingEnabled() )
                    Log.w( TAG, "Something happened internally.");
                _man.setLastInterstitialResult( AdmobManager.AdvertResult.Error_VideosDepleted );
                break;

            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                if( _man.loggingEnabled() )
                    Log.w( TAG, "Ad request was invalid.");
                _man.setLastInterstitialResult( AdmobManager.AdvertResult.Error_VideosDepleted );
                break;

            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                if( _man.loggingEnabled() )
                    Log.w( TAG, "Ad request unsuccessful due to network issue.");
                _man.setLastInterstitialResult( AdmobManager.AdvertResult.Error_NotConnectedToNet );
                break;

            case AdRequest.ERROR_CODE_NO_FILL:
                if( _man.loggingEnabled() )
                    Log.w( TAG, "Ad request successful but no ad was returned.");
                _man.setLastInterstitialResult( AdmobManager.AdvertResult.Error_VideosDepleted );
                break;
        }

        // Cleared after any failure, matched or not, so requestNewInterstitial may try again;
        // while it is true that method skips loading.
        _man._isLoadingInterstitial = false;
    }

    @Override
    public void onAdLeftApplication() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onAdLeftApplication" );
    }

    @Override
    public void onAdLoaded() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onAdLoaded" );

        // A loaded ad reports PreparingToPlay (0) until it is opened.
        _man._isLoadingInterstitial = false;
        _man.setLastInterstitialResult( AdmobManager.AdvertResult.PreparingToPlay );
    }

    @Override
    public void onAdOpened() {
        if( _man.loggingEnabled() )
            Log.i( TAG, "onAdOpened" );

        _man.setLastInterstitialResult( AdmobManager.AdvertResult.Playing );
    }
}
