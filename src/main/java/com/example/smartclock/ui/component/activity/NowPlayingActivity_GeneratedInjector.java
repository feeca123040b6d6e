/*
 * Entry point through which the component performs field injection into a NowPlayingActivity.
 */
package com.example.smartclock.ui.component.activity;

public interface NowPlayingActivity_GeneratedInjector {
  void injectNowPlayingActivity(NowPlayingActivity nowPlayingActivity);
}
