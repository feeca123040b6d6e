/*
 * Populates a TypingFragment's Moshi adapter for Mission. A Provider saved through the constructor
 * or create yields one adapter on each injectMembers call, and the static
 * injectMoshiMissionAdapter writes it into the fragment.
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
public final class TypingFragment_MembersInjector implements MembersInjector<TypingFragment> {
  private final Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider;

  public TypingFragment_MembersInjector(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    this.moshiMissionAdapterProvider = moshiMissionAdapterProvider;
  }

  public static MembersInjector<TypingFragment> create(
      Provider<JsonAdapter<Mission>> moshiMissionAdapterProvider) {
    return new TypingFragment_MembersInjector(moshiMissionAdapterProvider);
  }

  @Override
  public void injectMembers(TypingFragment instance) {
    // Because get() is called per injection, the provider's scope determines whether fragments
    // receive the same adapter.
    injectMoshiMissionAdapter(instance, moshiMissionAdapterProvider.get());
  }

  public static void injectMoshiMissionAdapter(TypingFragment instance,
      JsonAdapter<Mission> moshiMissionAdapter) {
    // Direct assignment that requires moshiMissionAdapter on the fragment to remain non-private.
    instance.moshiMissionAdapter = moshiMissionAdapter;
  }
}
