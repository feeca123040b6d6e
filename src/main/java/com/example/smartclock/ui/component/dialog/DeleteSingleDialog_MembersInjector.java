/*
 * Supplies a DeleteSingleDialog with four dependencies: Moshi JSON adapters for a list of
 * AlarmWithMissions, a single Alarm and a list of Mission, plus the AlarmManager. Each comes from
 * its own Provider, stored at construction. injectMembers reads all four providers and hands each
 * value to a static setter that writes the matching field directly. The setters can also be called
 * alone to set one field without the others.
 */
package com.example.smartclock.ui.component.dialog;

import android.app.AlarmManager;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.AlarmWithMissions;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DeleteSingleDialog_MembersInjector implements MembersInjector<DeleteSingleDialog> {
  private final Provider<JsonAdapter<List<AlarmWithMissions>>> moshiAlarmsWithMissionAdapterProvider;

  private final Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public DeleteSingleDialog_MembersInjector(
      Provider<JsonAdapter<List<AlarmWithMissions>>> moshiAlarmsWithMissionAdapterProvider,
      Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.moshiAlarmsWithMissionAdapterProvider = moshiAlarmsWithMissionAdapterProvider;
    this.moshiAlarmAdapterProvider = moshiAlarmAdapterProvider;
    this.moshiMissionListAdapterProvider = moshiMissionListAdapterProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor; it adds no
   * checks and only forwards them.
   */
  public static MembersInjector<DeleteSingleDialog> create(
      Provider<JsonAdapter<List<AlarmWithMissions>>> moshiAlarmsWithMissionAdapterProvider,
      Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new DeleteSingleDialog_MembersInjector(moshiAlarmsWithMissionAdapterProvider, moshiAlarmAdapterProvider, moshiMissionListAdapterProvider, alarmManagerProvider);
  }

  @Override
  public void injectMembers(DeleteSingleDialog instance) {
    // Fields are set in this fixed order on every call; if a provider's get() throws, the fields
    // set before it keep their new values and the rest keep whatever they held.
    injectMoshiAlarmsWithMissionAdapter(instance, moshiAlarmsWithMissionAdapterProvider.get());
    injectMoshiAlarmAdapter(instance, moshiAlarmAdapterProvider.get());
    injectMoshiMissionListAdapter(instance, moshiMissionListAdapterProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  public static void injectMoshiAlarmsWithMissionAdapter(DeleteSingleDialog instance,
      JsonAdapter<List<AlarmWithMissions>> moshiAlarmsWithMissionAdapter) {
    instance.moshiAlarmsWithMissionAdapter = moshiAlarmsWithMissionAdapter;
  }

  public static void injectMoshiAlarmAdapter(DeleteSingleDialog instance,
      JsonAdapter<Alarm> moshiAlarmAdapter) {
    instance.moshiAlarmAdapter = moshiAlarmAdapter;
  }

  public static void injectMoshiMissionListAdapter(DeleteSingleDialog instance,
      JsonAdapter<List<Mission>> moshiMissionListAdapter) {
    instance.moshiMissionListAdapter = moshiMissionListAdapter;
  }

  /**
   * Writes straight to the dialog's field, so that field must be visible from this package; the
   * value is stored as given, null included.
   */
  public static void injectAlarmManager(DeleteSingleDialog instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
