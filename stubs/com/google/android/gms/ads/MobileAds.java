// Stand-in for the Google Mobile Ads SDK, which the registries here do not serve.
// It answers as an ad network with no ad to serve: nothing is ever loaded, and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
