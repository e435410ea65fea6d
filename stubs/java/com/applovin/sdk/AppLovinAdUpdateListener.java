// Stand-in for the AppLovin SDK's AppLovinAdUpdateListener, with the method its peer implements.
package com.applovin.sdk;

public interface AppLovinAdUpdateListener {

    void adUpdated(AppLovinAd ad);
}
