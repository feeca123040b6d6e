/*
 * Fills five fields of an AlarmFragment: Moshi JSON adapters for one Alarm, a list of Mission and
 * a list of AlarmWithMissions, the AlarmManager, and the Moshi instance itself. Providers for all
 * five are captured once by the constructor or by create, and each injectMembers call pulls one
 * value from each and passes it to the matching static setter. The setters assign fields directly
 * and can be used one at a time.
 */
package com.example.smartclock.ui.component.fragment.alarm;

import android.app.AlarmManager;

import com.example.smartclock.data.database.entity.Alarm;
import com.example.smartclock.data.database.entity.AlarmWithMissions;
import com.example.smartclock.data.database.entity.Mission;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider;

  private final Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider;

  private final Provider<JsonAdapter<List<AlarmWithMissions>>> moshiAlarmsWithMissionAdapterProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injectMembers runs.
   */
  public AlarmFragment_MembersInjector(Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider,
      Provider<JsonAdapter<List<AlarmWithMissions>>> moshiAlarmsWithMissionAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider, Provider<Moshi> moshiProvider) {
    this.moshiAlarmAdapterProvider = moshiAlarmAdapterProvider;
    this.moshiMissionListAdapterProvider = moshiMissionListAdapterProvider;
    this.moshiAlarmsWithMissionAdapterProvider = moshiAlarmsWithMissionAdapterProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Same parameters and order as the constructor; it only forwards them.
   */
  public static MembersInjector<AlarmFragment> create(
      Provider<JsonAdapter<Alarm>> moshiAlarmAdapterProvider,
      Provider<JsonAdapter<List<Mission>>> moshiMissionListAdapterProvider,
      Provider<JsonAdapter<List<AlarmWithMissions>>> moshiAlarmsWithMissionAdapterProvider,
      Provider<AlarmManager> alarmManagerProvider, Provider<Moshi> moshiProvider) {
    return new AlarmFragment_MembersInjector(moshiAlarmAdapterProvider, moshiMissionListAdapterProvider, moshiAlarmsWithMissionAdapterProvider, alarmManagerProvider, moshiProvider);
  }

  @Override
  public void injectMembers(AlarmFragment instance) {
    // Five get() calls run in this order on every injection; a provider that throws leaves earlier
    // fields already replaced and later ones untouched, so a partly injected fragment is possible.
    injectMoshiAlarmAdapter(instance, moshiAlarmAdapterProvider.get());
    injectMoshiMissionListAdapter(instance, moshiMissionListAdapterProvider.get());
    injectMoshiAlarmsWithMissionAdapter(instance, moshiAlarmsWithMissionAdapterProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshiAlarmAdapter(AlarmFragment instance,
      JsonAdapter<Alarm> moshiAlarmAdapter) {
    instance.moshiAlarmAdapter = moshiAlarmAdapter;
  }

  public static void injectMoshiMissionListAdapter(AlarmFragment instance,
      JsonAdapter<List<Mission>> moshiMissionListAdapter) {
    instance.moshiMissionListAdapter = moshiMissionListAdapter;
  }

  public static void injectMoshiAlarmsWithMissionAdapter(AlarmFragment instance,
      JsonAdapter<List<AlarmWithMissions>> moshiAlarmsWithMissionAdapter) {
    instance.moshiAlarmsWithMissionAdapter = moshiAlarmsWithMissionAdapter;
  }

  public static void injectAlarmManager(AlarmFragment instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  /**
   * Like the other setters, writes the field directly, which requires the field to be reachable
   * from this package, and stores null if given null.
   */
  public static void injectMoshi(AlarmFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
