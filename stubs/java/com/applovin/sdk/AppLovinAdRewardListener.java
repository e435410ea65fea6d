// Stand-in for the AppLovin SDK's AppLovinAdRewardListener, with the methods its peer implements.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {

    void userDeclinedToViewAd(AppLovinAd ad);

    void userOverQuota(AppLovinAd ad, java.util.Map response);

    void userRewardRejected(AppLovinAd ad, java.util.Map response);

    void userRewardVerified(AppLovinAd ad, java.util.Map response);

    void validationRequestFailed(AppLovinAd ad, int responseCode);
}
