// Stand-in for the AppLovin SDK's AppLovinAd: the listeners only pass it on.
package com.applovin.sdk;

/**
 * Has none of the SDK interface's methods, such as getSize.
 */
public interface AppLovinAd {
}
