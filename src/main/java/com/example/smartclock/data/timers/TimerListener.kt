/*
 * Actions that TimerAdapter invokes from a timer row's buttons, each receiving the timer as it was
 * bound.
 */
package com.example.smartclock.data.timers

interface TimerListener {
    fun startTimer(timer: TimerEntity)
    fun pauseTimer(timer: TimerEntity)
    fun resetTimer(timer: TimerEntity)
    fun openFullscreen(timer: TimerEntity)
    fun duplicateTimer(timer: TimerEntity)
    fun deleteTimer(timer: TimerEntity)
}
