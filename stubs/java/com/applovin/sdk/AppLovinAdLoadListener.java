// Stand-in for the AppLovin SDK's AppLovinAdLoadListener, with the methods its peer implements.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
