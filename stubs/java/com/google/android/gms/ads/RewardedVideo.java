// Stand-in for the Google Mobile Ads SDK's rewarded video: loads as AdRequest decides, and a shown
// video is watched to its end.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class RewardedVideo implements RewardedVideoAd {

    private final Context _context;
    private RewardedVideoAdListener _listener;
    private boolean _isLoaded;

    RewardedVideo( Context context ) {
        _context = context;
    }

    @Override
    public void setRewardedVideoAdListener( RewardedVideoAdListener listener ) {
        _listener = listener;
    }

    @Override
    public void loadAd( String adUnitId, AdRequest request ) {
        int failure = request.failureCode( _context, adUnitId );
        if( failure >= 0 ) {
            _listener.onRewardedVideoAdFailedToLoad( failure );
        } else {
            _isLoaded = true;
            _listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    public boolean isLoaded() {
        return _isLoaded;
    }

    @Override
    public void show() {
        // Fires every event, reward included, before returning, whereas the SDK reports them later
        // as the video plays.
        if( _isLoaded ) {
            _isLoaded = false;
            _listener.onRewardedVideoAdOpened();
            _listener.onRewardedVideoStarted();
            _listener.onRewarded( new RewardItem() {} );
            _listener.onRewardedVideoAdClosed();
        }
    }

    // No video plays outside show(), so there is nothing to pause or resume here.
    @Override
    public void pause( Context context ) {
    }

    @Override
    public void resume( Context context ) {
    }

    @Override
    public void destroy( Context context ) {
        _isLoaded = false;
    }
}
