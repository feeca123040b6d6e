// Stand-in for the closed ad SDK's load callback: open no-op methods for the app to override.
package com.google.ads.pro.callback;

public class LoadAdsCallback {
    public void onLoadSuccess() {}

    public void onLoadFailed(String message) {}
}
