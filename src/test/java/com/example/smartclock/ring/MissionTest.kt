/*
 * Drives each mission type on the ring screen under Robolectric and checks what it shows and where
 * its navigation ends. Every test gets its screen from mission(), and the extension helpers read
 * views, type digits and click memory tiles. The shared idle() moves the main looper's clock so
 * result delays and the mission timer can fire. Each round follows the same order: read the
 * puzzle, answer, check the success or fail row, wait out its delay, then compare the
 * NavController's current destination.
 */
package com.example.smartclock.ring

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.MathMission
import com.example.smartclock.data.database.entity.MemoryMission
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.data.database.entity.MissionInfo
import com.example.smartclock.data.database.entity.ShakeMission
import com.example.smartclock.data.database.entity.TypingMission
import com.example.smartclock.ui.component.activity.AlarmExecuteActivity
import com.example.smartclock.ui.component.mission.MemoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * A fixed 400 by 1000 dp screen gives every run the same layout; tiles() needs a bound view holder
 * for every grid position, and its !! throws for any tile that was not laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class MissionTest {
    /**
     * Dismiss is tapped right after opening because the mission is entered from there, so the
     * returned activity already shows the mission fragment.
     */
    private fun mission(info: MissionInfo): AlarmExecuteActivity =
        ringScreen(Alarm(broadcastId = 81), listOf(Mission(missionInfo = info))).apply { tap(R.id.btnDismiss) }

    private fun AlarmExecuteActivity.text(id: Int) = v<TextView>(id).text.toString()
    private fun AlarmExecuteActivity.shown(id: Int) = v<View>(id).visibility == View.VISIBLE

    // ---- Math ----
    private fun AlarmExecuteActivity.answer(): Int {
        // The operation text splits into operand, sign and operand, as in "12 + 7"; fewer than
        // three parts make the destructuring throw.
        val (a, op, b) = text(R.id.tv_operation).split(" ")
        // Any sign other than + or - counts as multiplication, which covers the "X" of the Hard
        // level; "12 X 3" gives 36.
        return when (op) { "+" -> a.toInt() + b.toInt(); "-" -> a.toInt() - b.toInt(); else -> a.toInt() * b.toInt() }
    }

    /**
     * The list index equals the digit, so keys[d] is the button for d.
     */
    private val keys = listOf(R.id.bt_num_0, R.id.bt_num_1, R.id.bt_num_2, R.id.bt_num_3, R.id.bt_num_4,
        R.id.bt_num_5, R.id.bt_num_6, R.id.bt_num_7, R.id.bt_num_8, R.id.bt_num_9)

    /**
     * Each character c maps to keys[c - '0']: 42 taps 4 then 2. n must not be negative, because no
     * key exists for a minus sign.
     */
    private fun AlarmExecuteActivity.type(n: Int) = n.toString().forEach { tap(keys[it - '0']) }

    @Test
    fun mathMissionOfNProblemsEndsInCompletion() {
        val screen = mission(MathMission().apply { numberOfProblems = 2 })
        // With two problems the counter reads "1" then "2", while the total stays "2".
        assertEquals(R.id.mathFragment2, screen.destination())
        for (n in 1..2) {
            assertEquals("$n", screen.text(R.id.tv_current_mission))
            assertEquals("2", screen.text(R.id.tv_num_mission))
            screen.type(screen.answer())
            screen.tap(R.id.bt_check)
            assertTrue(screen.shown(R.id.ll_success))
            // 1500 ms lets the success row's delay pass, so the next problem or the completion
            // screen is loaded.
            idle(1500)
        }
        assertEquals(R.id.completedAlarmFragment, screen.destination())
    }

    @Test
    fun mathLevelsKeypadAndWrongAnswers() {
        // Each triple holds a level, the digit count of both operands and the signs allowed on
        // that level.
        for ((level, digits, ops) in listOf(Triple("Easy", 2, "+-"), Triple("Normal", 3, "+-"), Triple("Hard", 2, "X"))) {
            val screen = mission(MathMission().apply { this.level = level; numberOfProblems = 1 })
            val (a, op, b) = screen.text(R.id.tv_operation).split(" ")
            assertTrue(a.length == digits && b.length == digits && op in ops)
            // Subtraction problems never give a negative result, so type() can always enter the
            // answer.
            assertTrue(screen.answer() >= 0)
            assertEquals("?", screen.text(R.id.tv_result))
            // Tapping 4 then 2 shows "42"; one delete leaves "4" and a second one brings back "?".
            screen.tap(R.id.bt_num_4); screen.tap(R.id.bt_num_2); screen.tap(R.id.bt_delete)
            assertEquals("4", screen.text(R.id.tv_result))
            screen.tap(R.id.bt_delete)
            assertEquals("?", screen.text(R.id.tv_result))
            // One more than the right answer is always wrong.
            screen.type(screen.answer() + 1)
            screen.tap(R.id.bt_check)
            assertTrue(screen.shown(R.id.ll_fail))
            idle(1000)
            // After the fail delay the result field is emptied rather than reset to "?", and the
            // counter stays on problem 1.
            assertEquals("", screen.text(R.id.tv_result))
            assertEquals("1", screen.text(R.id.tv_current_mission))
            assertEquals(R.id.mathFragment2, screen.destination())
        }
    }

    @Test
    fun missionTimerRestartsOnEachKeyAndReturnsToTheRingScreenOnTimeout() {
        val screen = mission(MathMission()) // 30 s
        // At 20 s the 30 s limit is not reached. The key press restarts the timer, so 20 s later
        // the mission is still open. 11 s more makes 31 s since the key, and the screen falls back
        // to the ring screen.
        idle(20_000)
        screen.tap(R.id.bt_num_1)
        idle(20_000)
        assertEquals(R.id.mathFragment2, screen.destination())
        idle(11_000)
        assertEquals(R.id.alarmShowFragment, screen.destination())
    }

    // ---- Memory ----
    private fun AlarmExecuteActivity.tiles(): List<View> {
        // Reads the itemView of every adapter position.
        val rv = v<RecyclerView>(R.id.rv_memory)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Lists the indices of tiles whose MemoryModel tag is selected, which is the lit pattern while
     * it is shown.
     */
    private fun AlarmExecuteActivity.lit() = tiles().indices.filter { (tiles()[it].tag as MemoryModel).selected }

    @Test
    fun memoryMissionPlaysItsRoundsAndEndsInCompletion() {
        val screen = mission(MemoryMission().apply { numberOfProblems = 2 })
        assertEquals(R.id.memoryFragment2, screen.destination())
        repeat(2) {
            val targets = screen.lit()
            // Without a level set, four tiles light up.
            assertEquals(4, targets.size)
            // After 4000 ms the pattern is hidden and clicks start to count.
            idle(4000)
            assertTrue(screen.lit().isEmpty())
            // Idling after each click lets each selection be handled before the next one.
            targets.forEach { screen.tiles()[it].performClick(); idle() }
            assertTrue(screen.shown(R.id.ll_success))
            idle(1000)
        }
        assertEquals(R.id.completedAlarmFragment, screen.destination())
    }

    @Test
    fun memoryGridFollowsTheLevelAndAWrongTileFails() {
        // Each triple holds a level, the grid side and the number of lit tiles; Normal gives 5 × 5
        // = 25 tiles with 6 lit.
        for ((level, row, count) in listOf(Triple("Easy", 4, 4), Triple("Normal", 5, 6), Triple("Hard", 6, 8))) {
            val screen = mission(MemoryMission().apply { this.level = level; numberOfProblems = 2 })
            val rv = screen.v<RecyclerView>(R.id.rv_memory)
            assertEquals(row * row, rv.adapter!!.itemCount)
            assertEquals(row, (rv.layoutManager as GridLayoutManager).spanCount)
            val targets = screen.lit()
            assertEquals(count, targets.size)
            // The first tile that is not in the pattern is a sure wrong pick.
            val miss = screen.tiles().indices.first { it !in targets }
            screen.tiles()[miss].performClick() // ignored while the tiles are shown
            idle()
            assertFalse(screen.shown(R.id.ll_fail))
            idle(4000)
            assertTrue(screen.lit().isEmpty())
            screen.tiles()[miss].performClick()
            idle()
            assertTrue(screen.shown(R.id.ll_fail))
            idle(1000)
            // The targets taken before the miss still complete the round without a second preview,
            // and the counter then moves to 2.
            targets.forEach { screen.tiles()[it].performClick(); idle() }
            idle(1000)
            assertEquals("2", screen.text(R.id.tv_current_mission))
        }
    }

    // ---- Shake ----
    @Test
    fun shakeMissionCountsAccelerometerShakesUntilItsNumber() {
        // Robolectric's SensorManager has no accelerometer until one is added, and it must be
        // added before mission() opens the shake screen.
        val sensors = app.getSystemService(SensorManager::class.java)!!
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val screen = mission(ShakeMission().apply { numberOfShake = 3 })
        assertEquals(R.id.shakingFragment2, screen.destination())
        assertEquals("3 times", screen.text(R.id.txtTimeCount))
        // Sends one reading on the z axis and runs the looper. Timestamps are in nanoseconds, so
        // 1000 ms becomes 1_000_000_000.
        fun reading(z: Float, ms: Long) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, z))
                .setTimestamp(ms * 1_000_000).build()
        ).also { idle() }
        // The label counts down the shakes that are left: "3 times" at the start, "2" after this
        // reading, and "1" after the 30f reading at 2000 that follows the rest.
        reading(30f, 1000)
        reading(30f, 1200) // the same shake
        reading(9.8f, 2000) // at rest
        reading(30f, 2000)
        assertEquals("1 times", screen.text(R.id.txtTimeCount))
        // This is the third counted shake, so the mission completes.
        reading(30f, 3000)
        assertEquals(R.id.completedAlarmFragment, screen.destination())
    }

    // ---- Typing ----
    @Test
    fun typingMissionAcceptsOnlyTheExactWords() {
        val screen = mission(TypingMission().apply { level = "Hard" })
        assertEquals(R.id.typingFragment2, screen.destination())
        val word = screen.text(R.id.txtWordToCheck)
        // Hard-level words have at least 13 characters.
        assertTrue(word.length >= 13)
        val input = screen.v<EditText>(R.id.edtUserInput)
        // A lowercased copy must fail, so the check compares letter case.
        input.setText(word.lowercase())
        screen.tap(R.id.btnSend)
        assertTrue(screen.shown(R.id.ll_fail))
        idle(1000)
        // The fail row hides again after 1000 ms.
        assertEquals(View.GONE, screen.v<View>(R.id.ll_fail).visibility)
        // Leading and trailing spaces are ignored by the check.
        input.setText("  $word ")
        screen.tap(R.id.btnSend)
        assertTrue(screen.shown(R.id.ll_success))
        idle(1500)
        assertEquals(R.id.completedAlarmFragment, screen.destination())
    }

    // ---- A result's delay ----
    /** A finger's tap: unlike performClick, a disabled view ignores it. */
    private fun AlarmExecuteActivity.touch(id: Int) {
        val view = v<View>(id)
        val t = SystemClock.uptimeMillis()
        // Down and up 50 ms apart at (1, 1), inside the view, form a tap that goes through the
        // normal touch path.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun aResultCountsOnceAndIsDroppedWhenTheMissionIsLeftDuringItsDelay() {
        val math = mission(MathMission().apply { numberOfProblems = 2 })
        // Two quick touches on check must count as one answer: with two problems, two counted
        // answers would complete the mission, yet the counter only moves to 2.
        math.type(math.answer())
        math.touch(R.id.bt_check)
        math.touch(R.id.bt_check)
        idle(1500)
        assertEquals("2", math.text(R.id.tv_current_mission))
        assertEquals(R.id.mathFragment2, math.destination())

        // A double send in the typing mission ends in a single completion.
        val typing = mission(TypingMission())
        typing.v<EditText>(R.id.edtUserInput).setText(typing.text(R.id.txtWordToCheck))
        typing.touch(R.id.btnSend)
        typing.touch(R.id.btnSend)
        idle(1500)
        assertEquals(R.id.completedAlarmFragment, typing.destination())

        // Closing during the result delay drops the pending result, so the mission returns to the
        // ring screen instead of moving on.
        val closedMath = mission(MathMission().apply { numberOfProblems = 1 })
        closedMath.type(closedMath.answer())
        closedMath.tap(R.id.bt_check)
        closedMath.tap(R.id.bt_close_mission)
        val closedTyping = mission(TypingMission())
        closedTyping.v<EditText>(R.id.edtUserInput).setText(closedTyping.text(R.id.txtWordToCheck))
        closedTyping.tap(R.id.btnSend)
        closedTyping.tap(R.id.bt_close_mission)
        idle(1500)
        assertEquals(R.id.alarmShowFragment, closedMath.destination())
        assertEquals(R.id.alarmShowFragment, closedTyping.destination())
        // The memory mission drops its result the same way when closed within its 1000 ms delay.
        val memory = mission(MemoryMission().apply { numberOfProblems = 1 })
        val targets = memory.lit()
        idle(4000)
        targets.forEach { memory.tiles()[it].performClick(); idle() }
        memory.tap(R.id.bt_close_mission)
        idle(1000)
        assertEquals(R.id.alarmShowFragment, memory.destination())
    }
}
