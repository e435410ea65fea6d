// Stand-in for the AppLovin SDK's AppLovinAdClickListener, with the method its peer implements.
package com.applovin.sdk;

public interface AppLovinAdClickListener {

    void adClicked(AppLovinAd ad);
}
