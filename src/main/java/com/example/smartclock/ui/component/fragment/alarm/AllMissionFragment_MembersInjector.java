/*
 * Fills the moshiMissionAdapter field of an AllMissionFragment with the JSON adapter for Mission,
 * obtained from the Provider given to the constructor or create.
 */
package com.example.smartclock.ui.component.fragment.alarm;

import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMissionFragment_MembersInjector implements MembersInjector<AllMissionFragment> {
  private final Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider;

  public AllMissionFragment_MembersInjector(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    this.moshiMissionAdapterProvider = moshiMissionAdapterProvider;
  }

  /**
   * Only forwards to the constructor.
   */
  public static MembersInjector<AllMissionFragment> create(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    return new AllMissionFragment_MembersInjector(moshiMissionAdapterProvider);
  }

  @Override
  public void injectMembers(AllMissionFragment instance) {
    // A new get() on each injection; the setter below writes the field directly and keeps null if
    // the provider returns it.
    injectMoshiMissionAdapter(instance, moshiMissionAdapterProvider.get());
  }

  public static void injectMoshiMissionAdapter(AllMissionFragment instance,
      JsonAdapter<Mission> moshiMissionAdapter) {
    instance.moshiMissionAdapter = moshiMissionAdapter;
  }
}
