/*
 * Wraps the AdMob SDK so a host can load and show one rewarded video and one interstitial through
 * plain calls, and read back each ad's latest outcome as an int. init must run first: it creates
 * both ad objects and attaches listeners that write results and clear the loading flags through
 * package-level members. Each request method sets a loading flag before calling loadAd. Repeated
 * calls from the show and isLoaded methods or from the auto-fetch timer in update therefore do not
 * start a second load while one is pending.
 */
package com.dortarel.admobbindinglib;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

@SuppressWarnings("ALL")
public class AdmobManager {

    /**
     * Outcome codes handed to callers as ints through getValue; for example,
     * Error_NotConnectedToNet gives 6, and None (8) means no event since init.
     */
    enum AdvertResult {
        PreparingToPlay(0),
        Playing(1),
        Cancelled(2),
        CompletedSuccessfully(3),
        Error_FailedToPlay(4),
        Error_VideosDepleted(5),
        Error_NotConnectedToNet(6),
        Error_ManagerNotInitialized(7),
        None(8);
        private final int val;
        AdvertResult(int value){
            val = value;
        }
        public int getValue(){ return val; }
    }

    // testing
    private boolean _isTesting = false;
    private String _testDeviceID;

    // Logging
    private boolean _enableLog;

    // General
    private Context _context;

    // Rewarded video
    private RewardedVideoAd _videoAd;
    private String _rewardedVideoAdUnitID;
    /**
     * True from loadAd until the listener reports loaded or failed, which blocks duplicate
     * requests.
     */
    boolean _isLoadingRewardedVideo;
    /**
     * Set by onRewarded and read on close to choose between CompletedSuccessfully and Cancelled.
     */
    boolean _isRewarded = false;
    private AdvertResult _lastVideoAdResult;

    // Interstitial
    private InterstitialAd _interstitialAd;
    boolean _isLoadingInterstitial;
    private AdvertResult _lastInterstitialResult;

    // Auto fetch

    private boolean _enableAutoFetch;
    /**
     * The interval between auto-fetch attempts, in the same unit that update is given.
     */
    private float _updateRefresh = 60f;
    private float _updateTimer = 0f;

    public void init( Context context, final String appID, final String rvAdUnitID, final String intersAdUnitID ) {
        MobileAds.initialize( context, appID );

        _context = context;
        _rewardedVideoAdUnitID = rvAdUnitID;

        // RewardedVideo
        _videoAd = MobileAds.getRewardedVideoAdInstance( _context );
        _videoAd.setRewardedVideoAdListener( new AdmobRewardedVideoAdListener( this ) );
        _lastVideoAdResult = AdvertResult.None;

        // Interstitial
        _interstitialAd = new InterstitialAd( _context );
        _interstitialAd.setAdUnitId( intersAdUnitID );
        _interstitialAd.setAdListener( new AdmobInterstitialListener( this ) );
        _lastInterstitialResult = AdvertResult.None;

    }

    public void enableLogging( boolean logFlag ) {
        _enableLog = logFlag;
    }

    boolean loggingEnabled() {
        return _enableLog;
    }

    public void initTestDevice( String deviceID ) {
        _testDeviceID = deviceID;
        _isTesting = true;
    }


    public void stopTesting() { _isTesting = false; }

    public void enableAutoFetch( boolean fetchFlag ) {
        _enableAutoFetch = fetchFlag;
    }

    public void setAutoFetchTimer( float time ) {
        _updateRefresh = time;
    }

    /**
     * Adds time only while either ad is missing. With a refresh of 60 and calls of 0.5, the 120th
     * call reaches 60, requests both ads (each request skips if that ad is already loaded or
     * loading) and resets the timer. While both ads are loaded, the timer keeps its value.
     */
    public void update( float time ) {

        if( _enableAutoFetch  ) {
            if( !_videoAd.isLoaded() || !_interstitialAd.isLoaded()) {

                _updateTimer += time;

                if( _updateTimer >= _updateRefresh ) {
                    requestNewRewardedVideo();
                    requestNewInterstitial();
                    _updateTimer = 0;
                }
            }
        }
    }

    public void requestNewRewardedVideo() {

        if( _videoAd.isLoaded() == false ) {

            if( _isLoadingRewardedVideo == false ) {
                _isLoadingRewardedVideo = true;

                _videoAd.loadAd( _rewardedVideoAdUnitID, new AdRequest.Builder().build() );
            }
        }
    }

    public boolean isRewardedVideoLoaded() {
        boolean isVideoReady = _videoAd.isLoaded();

        if( isVideoReady == false ) {
            requestNewRewardedVideo();
        }

        return isVideoReady;
    }

    public void showRewardedVideo() {
        if( _videoAd.isLoaded() ) {
            _videoAd.show();
        } else {
            requestNewRewardedVideo();
        }
    }

    public void requestNewInterstitial() {

        if (_interstitialAd.isLoaded() == false) {

            if(_isLoadingInterstitial == false ) {
                _isLoadingInterstitial = true;

                AdRequest.Builder request = new AdRequest.Builder();
                // The test device is added only after initTestDevice and while stopTesting has not
                // been called since.
                if (_isTesting)
                    request.addTestDevice(_testDeviceID);

                _interstitialAd.loadAd(request.build());
            }
        }
    }

    public boolean isInterstitialLoaded() {
        boolean isInterstitialReady = _interstitialAd.isLoaded();

        // Reading readiness also starts a load when no ad is ready, so polling this method fetches
        // on its own.
        if( isInterstitialReady == false ) {
            requestNewInterstitial();
        }

        return isInterstitialReady;
    }

    public void showInterstitial() {
        if (_interstitialAd.isLoaded()) {
            _interstitialAd.show();
        } else {
            requestNewInterstitial();
        }
    }

    void setLastVideoAdResult( AdvertResult result ) {
        _lastVideoAdResult = result;
    }

    void setLastInterstitialResult( AdvertResult result ) {
        _lastInterstitialResult = result;
    }

    /**
     * Throws NullPointerException if called before init, because the result field is still null
     * then.
     */
    public int lastVideoAdResult() {
        return  _lastVideoAdResult.getValue(); // Returns the enum's int value rather than its name
    }

    public int lastInterstitialResult() {
        return _lastInterstitialResult.getValue();
    }

    public void onResume() {
        // These lifecycle calls do nothing before init, when _videoAd is still null.
        if (_videoAd != null) {
            _videoAd.resume( _context );
        }
    }

    public void onPause() {
        if (_videoAd != null) {
            _videoAd.pause(_context);
        }
    }

    public void onDestroy() {
        if (_videoAd != null) {
            _videoAd.destroy(_context);
        }
    }
}
