// Stand-in for the AppLovin SDK's AppLovinPostbackListener, with the methods its peer implements.
package com.applovin.sdk;

public interface AppLovinPostbackListener {

    void onPostbackFailure(String url, int errorCode);

    void onPostbackSuccess(String url);
}
