// Stand-in for the Google Mobile Ads SDK's RewardItem: the listener only receives it.
package com.google.android.gms.ads.reward;

/**
 * There is no getType or getAmount here, unlike the SDK's interface.
 */
public interface RewardItem {
}
