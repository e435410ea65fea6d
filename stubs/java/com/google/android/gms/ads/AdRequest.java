// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad server is reached here, so a request
// fills at once when it has an ad unit id and the device is online.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final List<String> _testDevices;

    private AdRequest( List<String> testDevices ) {
        _testDevices = testDevices;
    }

    /** The ERROR_CODE_ that this request fails with for adUnitId on context, or -1 when it fills. */
    int failureCode( Context context, String adUnitId ) {
        if( !_testDevices.isEmpty() )
            Log.i( "Ads", "Test ad request for devices " + _testDevices );

        // Only a missing id or no network fails here, while the SDK can also return no fill.
        if( adUnitId == null || adUnitId.isEmpty() )
            return ERROR_CODE_INVALID_REQUEST;

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected() ? -1 : ERROR_CODE_NETWORK_ERROR;
    }

    public static final class Builder {

        private final List<String> _testDevices = new ArrayList<>();

        public Builder addTestDevice( String deviceId ) {
            _testDevices.add( deviceId );
            return this;
        }

        public AdRequest build() {
            return new AdRequest( new ArrayList<>( _testDevices ) );
        }
    }
}
