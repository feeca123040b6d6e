/*
 * Supplies a SnoozeFragment with a Moshi adapter for Mission. The constructor or create keeps a
 * Provider, and injectMembers fetches one adapter per call and passes it to
 * injectMoshiMissionAdapter, which does the field assignment.
 */
package com.example.smartclock.ui.component.fragment.alarm;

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
public final class SnoozeFragment_MembersInjector implements MembersInjector<SnoozeFragment> {
  private final Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider;

  public SnoozeFragment_MembersInjector(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    this.moshiMissionAdapterProvider = moshiMissionAdapterProvider;
  }

  public static MembersInjector<SnoozeFragment> create(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    return new SnoozeFragment_MembersInjector(moshiMissionAdapterProvider);
  }

  @Override
  public void injectMembers(SnoozeFragment instance) {
    // A fresh get() runs for each fragment injected, so the provider's scope decides whether the
    // adapter instance is shared.
    injectMoshiMissionAdapter(instance, moshiMissionAdapterProvider.get());
  }

  public static void injectMoshiMissionAdapter(SnoozeFragment instance,
      JsonAdapter<Mission> moshiMissionAdapter) {
    // This assignment needs moshiMissionAdapter to be non-private on the fragment.
    instance.moshiMissionAdapter = moshiMissionAdapter;
  }
}
