/*
 * Stores alarms through AlarmDao, and most methods forward straight to one DAO call; only
 * duplication and bulk deletion add logic. Duplication first inserts the copied alarm so that its
 * new id exists. It then stamps that id on each copied mission, inserts the missions, and passes
 * the alarm, read back by that id, together with the missions to a callback.
 */
package com.example.smartclock.data.repository

import com.example.smartclock.data.database.dao.AlarmDao
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.data.database.entity.Mission
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AlarmRepositoryImpl @Inject constructor(
    private val alarmDao: AlarmDao,
) : AlarmRepository {

    override fun getAllAlarmsWithMissions(): Flow<List<AlarmWithMissions>> {
        return alarmDao.getAllAlarmsWithMissions()
    }

    override suspend fun getAlarmWithMissions(alarmId: Long): AlarmWithMissions {
        return alarmDao.getAlarmWithMissions(alarmId)
    }

    override suspend fun addAlarm(alarm: Alarm): Long {
        return alarmDao.insertAlarm(alarm)
    }

    override suspend fun addMission(mission: Mission)  {
        alarmDao.insertMission(mission)
    }

    override suspend fun clearAllAlarmMissions(alarmId: Long) {
        alarmDao.clearAllAlarmMission(alarmId)
    }

    override fun getAlarmByBroadcastID(broadcastID: Long): Alarm? {
        return alarmDao.getAlarmByBroadcastId(broadcastID)
    }

    override fun updateCheckboxVisibility(showCheckbox: Boolean) {
        alarmDao.updateCheckBoxVisibility(showCheckbox)
    }

    override suspend fun duplicateAlarm(
        alarmWithMissions: AlarmWithMissions,
        onFinish: (Alarm, List<Mission>) -> Unit
    ) {

        var myBroadcastId = alarmWithMissions.alarm.broadcastId
        // The copy takes the first broadcastId above the source's that no alarm holds yet, e.g. 7
        // becomes 8, or 9 when 8 is taken.
        while (alarmDao.getAlarmByBroadcastId(myBroadcastId + 1) != null) myBroadcastId++

        // The copy differs from the source in id 0 and in that broadcastId.
        val clonedAlarm = alarmWithMissions.alarm.copy(
            id = 0,
            broadcastId = myBroadcastId + 1
        )

        val allMissions = mutableListOf<Mission>()
        // The copied alarm must be inserted before its missions, because each mission takes the id
        // returned here as its alarmId.
        val alarmId = alarmDao.insertAlarm(clonedAlarm);

        // The source's Mission objects are changed in place, not copied, so afterwards the
        // passed-in alarmWithMissions holds missions with id 0 that point at the new alarm.
        alarmWithMissions.missions.forEach {
            it.id = 0
            it.alarmId = alarmId
            allMissions.add(it)
        }

        allMissions.forEach {
            alarmDao.insertMission(it)
        }

        // onFinish runs only after every insert has finished, on the caller's coroutine, with the
        // alarm read back by its new id.
        onFinish(alarmDao.getAlarmById(alarmId), allMissions)
    }

    override suspend fun updateAlarm(alarm: Alarm) {
        alarmDao.updateAlarm(alarm)
    }

    /**
     * Works through one alarm at a time, clearing its missions before deleting the alarm itself;
     * an empty list does nothing.
     */
    override suspend fun deleteListAlarms(alarms: List<Alarm>) {
        alarms.forEach {
           alarmDao.clearAllAlarmMission(it.id)
            alarmDao.deleteAlarm(it)
        }
    }


}
