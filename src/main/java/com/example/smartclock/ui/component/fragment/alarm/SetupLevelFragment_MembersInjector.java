/*
 * Fills a SetupLevelFragment's Mission JSON adapter field. The constructor or create stores a
 * Provider, and each injectMembers call pulls an adapter from it and hands it to the static
 * setter, which writes the field.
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
public final class SetupLevelFragment_MembersInjector implements MembersInjector<SetupLevelFragment> {
  private final Provider<JsonAdapter<Mission>> missionAdapterProvider;

  public SetupLevelFragment_MembersInjector(Provider<JsonAdapter<Mission>> missionAdapterProvider) {
    this.missionAdapterProvider = missionAdapterProvider;
  }

  public static MembersInjector<SetupLevelFragment> create(
      Provider<JsonAdapter<Mission>> missionAdapterProvider) {
    return new SetupLevelFragment_MembersInjector(missionAdapterProvider);
  }

  @Override
  public void injectMembers(SetupLevelFragment instance) {
    // The provider is queried on every call, so whether fragments share one adapter depends on how
    // its binding is scoped.
    injectMissionAdapter(instance, missionAdapterProvider.get());
  }

  public static void injectMissionAdapter(SetupLevelFragment instance,
      JsonAdapter<Mission> missionAdapter) {
    // This direct write compiles only while missionAdapter stays non-private.
    instance.missionAdapter = missionAdapter;
  }
}
