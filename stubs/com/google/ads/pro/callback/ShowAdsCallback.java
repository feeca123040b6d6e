// Stand-in for the closed ad SDK's show callback: open no-op methods for the app to override.
package com.google.ads.pro.callback;

public class ShowAdsCallback {
    public void onShowSuccess() {}

    public void onShowFailed(String message) {}

    public void onAdClosed() {}

    public void onGetReward(int amount, String type) {}
}
