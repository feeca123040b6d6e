/*
 * Gives a ShakingFragment its Moshi adapter for Mission. The constructor or create retains a
 * Provider, and injectMembers fetches one adapter per call and forwards it to
 * injectMoshiMissionAdapter, which stores it on the fragment.
 */
package com.example.smartclock.ui.component.mission;

import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation"
})
public final class ShakingFragment_MembersInjector implements MembersInjector<ShakingFragment> {
  private final Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider;

  public ShakingFragment_MembersInjector(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    this.moshiMissionAdapterProvider = moshiMissionAdapterProvider;
  }

  public static MembersInjector<ShakingFragment> create(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    return new ShakingFragment_MembersInjector(moshiMissionAdapterProvider);
  }

  @Override
  public void injectMembers(ShakingFragment instance) {
    // get() runs once for each fragment injected, and the provider's scope decides whether the
    // same adapter comes back each time.
    injectMoshiMissionAdapter(instance, moshiMissionAdapterProvider.get());
  }

  public static void injectMoshiMissionAdapter(ShakingFragment instance,
      JsonAdapter<Mission> moshiMissionAdapter) {
    // This line depends on the fragment's moshiMissionAdapter field not being private.
    instance.moshiMissionAdapter = moshiMissionAdapter;
  }
}
