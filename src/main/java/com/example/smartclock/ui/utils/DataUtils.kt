/*
 * Fixed lists for the UI: one template of each mission kind, and the short weekday labels.
 */
package com.example.smartclock.ui.utils

import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.MemoryMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.data.database.entity.TypingMission

object DataUtils {
  /**
   * Each template passes 0L for both numeric arguments and wraps a new mission, in the order math,
   * memory, shake, typing.
   */
  val allMissions: List<Mission> = listOf(
    Mission(0L, 0L, MathMission()),
    Mission(0L, 0L, MemoryMission()),
    Mission(0L, 0L, ShakeMission()),
    Mission(0L, 0L, TypingMission())
  )

  /**
   * Index 0 is Monday, so the week runs Monday to Sunday.
   */
  val dayOfWeeks: List<String> = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
}
