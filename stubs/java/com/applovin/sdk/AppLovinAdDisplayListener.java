// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener, with the methods its peer implements.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
