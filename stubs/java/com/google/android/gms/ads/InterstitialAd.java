// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads as AdRequest decides, and a shown
// ad is opened and closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private final Context _context;
    private String _adUnitId;
    private AdListener _listener;
    private boolean _isLoaded;

    public InterstitialAd( Context context ) {
        _context = context;
    }

    public void setAdUnitId( String adUnitId ) {
        _adUnitId = adUnitId;
    }

    public void setAdListener( AdListener listener ) {
        _listener = listener;
    }

    /**
     * The listener is called before this returns, unlike the SDK, which loads asynchronously.
     */
    public void loadAd( AdRequest request ) {
        int failure = request.failureCode( _context, _adUnitId );
        if( failure >= 0 ) {
            _listener.onAdFailedToLoad( failure );
        } else {
            _isLoaded = true;
            _listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return _isLoaded;
    }

    public void show() {
        if( _isLoaded ) {
            _isLoaded = false;
            _listener.onAdOpened();
            _listener.onAdClosed();
        }
    }
}
