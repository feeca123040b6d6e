/*
 * Builds the persistence layer: a Moshi instance that understands mission subtypes, four Room
 * databases each in its own file, their DAOs, and typed JSON adapters. Data flows from the
 * polymorphic factory into Moshi, from Moshi into the mission converter and the adapters, and from
 * the converters into the alarm database builder. Hilt works out that creation order from the
 * method parameters. Every binding is a singleton, so each database is opened once and each DAO is
 * shared.
 */
package com.example.smartclock.di

import android.app.Application

import androidx.room.Room

import com.example.smartclock.data.database.AlarmDatabase
import com.example.smartclock.data.database.SleepMusicDatabase
import com.example.smartclock.data.database.dao.AlarmDao
import com.example.smartclock.data.database.dao.MusicDao
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.MemoryMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.MissionInfo
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.data.database.entity.TypingMission
import com.example.smartclock.data.database.entity.typeconverter.MissionInfoConverter
import com.example.smartclock.data.database.entity.typeconverter.RepeatDaysConverter
import com.example.smartclock.data.database.entity.typeconverter.RingtoneConverter
import com.example.smartclock.data.themes.ThemeDao
import com.example.smartclock.data.themes.ThemeDatabase
import com.example.smartclock.data.timers.TimerDao
import com.example.smartclock.data.timers.TimerDatabase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Mission info is stored as JSON whose "type" field selects the subclass: {"type":"Math",...}
     * decodes to MathMission, and a TypingMission is written with the label "Rewrite", not
     * "Typing". Renaming a label stops rows saved under the old one from being read, because Moshi
     * rejects unknown labels.
     */
    @Singleton
    @Provides
    fun providePolymorphicMoshiAdapterFactory(): JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory
            .of(MissionInfo::class.java, "type")
            .withSubtype(MemoryMission::class.java, "Memory")
            .withSubtype(MathMission::class.java, "Math")
            .withSubtype(ShakeMission::class.java, "Shake")
            .withSubtype(TypingMission::class.java, "Rewrite")

    @Singleton
    @Provides
    fun provideMoshi(polymorphicFactory: JsonAdapter.Factory): Moshi =
        Moshi.Builder()
            .add(polymorphicFactory)
            .addLast(KotlinJsonAdapterFactory())
            .build()

    @Singleton
    @Provides
    fun provideAlarmDatabase(
        application: Application,
        missionInfoConverter: MissionInfoConverter,
        repeatDaysConverter: RepeatDaysConverter,
        ringtoneConverter: RingtoneConverter
    ): AlarmDatabase =
        Room.databaseBuilder(
            application,
            AlarmDatabase::class.java,
            "alarm.db"
        )
            .fallbackToDestructiveMigration()
            .addTypeConverter(missionInfoConverter)
            .addTypeConverter(repeatDaysConverter)
            .addTypeConverter(ringtoneConverter)
            .allowMainThreadQueries()
            .build()

    @Provides
    @Singleton
    fun provideThemeDatabase(application: Application): ThemeDatabase =
        Room.databaseBuilder(
            application,
            ThemeDatabase::class.java,
            "clock_theme.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

    @Provides
    @Singleton
    fun provideMusicDatabase(application: Application): SleepMusicDatabase =
        Room.databaseBuilder(
            application,
            SleepMusicDatabase::class.java,
            "sleep_music.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()


    @Provides
    @Singleton
    fun provideTimerDatabase(application: Application): TimerDatabase {
        return Room.databaseBuilder(
            application,
            TimerDatabase::class.java,
            "timer.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Each DAO comes from its already-built database singleton, so all DAOs of one database share
     * that database instance.
     */
    @Singleton
    @Provides
    fun provideThemeDao(
        themeDatabase: ThemeDatabase
    ): ThemeDao = themeDatabase.themeDao()

    @Singleton
    @Provides
    fun provideAlarmDao(
        alarmDatabase: AlarmDatabase
    ): AlarmDao = alarmDatabase.alarmDao()

    @Singleton
    @Provides
    fun provideTimerDao(
        timerDatabase: TimerDatabase
    ): TimerDao = timerDatabase.timerDao()

    @Singleton
    @Provides
    fun provideMusicDao(
        sleepMusicDatabase: SleepMusicDatabase
    ): MusicDao = sleepMusicDatabase.musicDao()

    /**
     * The mission converter receives the same Moshi that carries the subtype labels.
     */
    @Singleton
    @Provides
    fun provideMissionInfoConverter(moshi: Moshi): MissionInfoConverter =
        MissionInfoConverter(moshi)

    @Singleton
    @Provides
    fun provideRepeatDaysConverter(): RepeatDaysConverter = RepeatDaysConverter()

    /**
     * lenient() makes the adapter accept relaxed JSON, such as unquoted names or single-quoted
     * strings, instead of failing.
     */
    @Singleton
    @Provides
    fun provideMoshiAdapterForAlarm(moshi: Moshi): JsonAdapter<Alarm> =
        moshi.adapter(Alarm::class.java).lenient()


    /**
     * A List<Mission> adapter needs its element type spelled out with Types.newParameterizedType
     * because the generic argument is erased at runtime. Unlike the single-object adapters, this
     * one is not lenient.
     */
    @Singleton
    @Provides
    fun provideMoshiAdapterForListMissions(moshi: Moshi): JsonAdapter<List<Mission>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Mission::class.java
            )
        )

    @Singleton
    @Provides
    fun provideMoshiAdapterForMission(moshi: Moshi): JsonAdapter<Mission> =
        moshi.adapter(Mission::class.java).lenient()


    @Singleton
    @Provides
    fun provideMoshiAdapterForSong(moshi: Moshi): JsonAdapter<Song> =
        moshi.adapter(Song::class.java).lenient()

    @Singleton
    @Provides
    fun provideMoshiAdapterForAlarmsWithMissions(moshi: Moshi): JsonAdapter<List<AlarmWithMissions>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AlarmWithMissions::class.java
            )
        )

}
