/*
 * Runs a keypad in a bottom sheet for entering a timer length as six digits: two each for hours,
 * minutes and seconds. Tapping the hour, minute or second field picks which pair the digit keys
 * edit. addNumberToTimestamp and deleteNumberAtCursorPosition write into currentTimestamp at the
 * keyboard view model's cursor, then push the list back through updateTimestamp. The timestamp
 * observer copies it back, redraws the digits, and greys out or enables keys depending on whether
 * all digits are zero. Start hands the digits to the activity-scoped timers view model and closes
 * the sheet.
 */
package com.example.smartclock.ui.component.fragment.settings

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.smartclock.R
import com.example.smartclock.databinding.FragmentAddTimerBinding
import com.example.smartclock.ui.component.viewmodel.MultipleTimersViewModel
import com.example.smartclock.ui.component.viewmodel.TimerKeyboardViewModel
import com.example.smartclock.ui.utils.TimeUtils
import com.example.smartclock.ui.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import com.example.smartclock.ui.base.BaseBottomSheetFragment

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AddTimerFragment: Hilt_AddTimerFragment<FragmentAddTimerBinding>() {
    /**
     * Scoped to this fragment, so the cursor, the chosen part and the digits start over each time
     * the sheet is created.
     */
    private val timerKeyboardViewModel: TimerKeyboardViewModel by viewModels()
    /**
     * Scoped to the activity, so a timer added here reaches the timers screen that opened the
     * sheet.
     */
    private val multipleTimersViewModel: MultipleTimersViewModel by activityViewModels()
    private lateinit var numberButtons: List<TextView>
    /**
     * All six digits are zero. This is compared against each new timestamp to decide whether
     * anything has been entered yet.
     */
    private val originalTimestamp: List<Int> = MutableList(6) { 0 }
    /**
     * Digit indices 0-1 are hours, 2-3 minutes and 4-5 seconds. It is replaced by a fresh copy on
     * every timestamp emission.
     */
    private var currentTimestamp: MutableList<Int> = MutableList(6) { 0 }

    override fun getDataBinding(): FragmentAddTimerBinding {
        return FragmentAddTimerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The list is ordered so that each button's index equals its digit, which lets addEvent
        // pass the index straight to addNumberToTimestamp.
        numberButtons = listOf(
            binding.btnZero, binding.btnOne, binding.btnTwo, binding.btnThree,
            binding.btnFour, binding.btnFive, binding.btnSix, binding.btnSeven,
            binding.btnEight, binding.btnNine
        )
    }

    override fun addEvent() {
        binding.apply {
            txtHourValue.setOnClickListener {
                timerKeyboardViewModel.updateChosenPart(TimerKeyboardViewModel.HOUR_PART)
            }
            txtMinuteValue.setOnClickListener {
                timerKeyboardViewModel.updateChosenPart(TimerKeyboardViewModel.MINUTE_PART)
            }
            txtSecondValue.setOnClickListener {
                timerKeyboardViewModel.updateChosenPart(TimerKeyboardViewModel.SECOND_PART)
            }
            btnDelete.setOnClickListener {
                deleteNumberAtCursorPosition()
            }
            btnOneMinute.setOnClickListener {
                // The preset keys replace the whole timestamp without moving the cursor. For
                // example, 0,0,3,0,0,0 displays as 00:30:00.
                timerKeyboardViewModel.updateTimestamp(listOf(0, 0, 0, 1, 0, 0))
            }
            btnTenMinutes.setOnClickListener {
                timerKeyboardViewModel.updateTimestamp(listOf(0, 0, 1, 0, 0, 0))
            }
            btnThirtyMinutes.setOnClickListener {
                timerKeyboardViewModel.updateTimestamp(listOf(0, 0, 3, 0, 0, 0))
            }
            // This runs two single-digit writes, so the cursor advances twice, just as if 0 were
            // tapped twice.
            btnDoubleZero.setOnClickListener {
                addNumberToTimestamp(0)
                addNumberToTimestamp(0)
            }
            // The digits are read at click time from currentTimestamp, which the observer keeps
            // equal to the last emitted value.
            btnStartTimer.setOnClickListener {
                multipleTimersViewModel.addTimer(
                    TimeUtils.getTimerEntityFromTimestamp(currentTimestamp)
                )
                this@AddTimerFragment.dismiss()
            }
            numberButtons.forEachIndexed { index, button ->
                button.setOnClickListener {
                    addNumberToTimestamp(index)
                }
            }
            btnDismiss.setOnClickListener {
                this@AddTimerFragment.dismiss()
            }
        }
    }

    private fun deleteNumberAtCursorPosition() {
        // This clears the digit under the cursor, then steps the cursor one place right, but never
        // past deleteRange. In the minute part with the cursor at 2, index 2 becomes 0 and the
        // cursor moves to 3. A second delete clears index 3 and the cursor stays at 3.
        currentTimestamp[timerKeyboardViewModel.cursorPosition] = 0

        if(timerKeyboardViewModel.cursorPosition + 1 <= timerKeyboardViewModel.deleteRange) {
            timerKeyboardViewModel.cursorPosition++
        }

        timerKeyboardViewModel.updateTimestamp(currentTimestamp)
    }

    override fun addObservers() {
        observe(timerKeyboardViewModel.timestamp, ::onTimestampChanged)
        observe(timerKeyboardViewModel.chosenPart, ::onChosenPartChanged)
    }

    /**
     * Digits fill each part from right to left. In the minute part (cursor 3, floor 2), typing 4
     * sets index 3 and moves the cursor to 2. Typing 5 then sets index 2, giving "54". Further
     * digits keep overwriting index 2.
     */
    private fun addNumberToTimestamp(number: Int) {
        currentTimestamp[timerKeyboardViewModel.cursorPosition] = number

        // maxReachPosition is the left edge of the chosen part, so the cursor stops there instead
        // of moving into the previous pair.
        if (timerKeyboardViewModel.cursorPosition - 1 >= timerKeyboardViewModel.maxReachPosition) {
            timerKeyboardViewModel.cursorPosition--
        }

        timerKeyboardViewModel.updateTimestamp(currentTimestamp)
    }

    /**
     * This shows only the indicator for the chosen part and sets the cursor range that the add and
     * delete handlers use. Any other value hides all three indicators and leaves the cursor as it
     * was.
     */
    private fun onChosenPartChanged(chosenPart: Int) {
        when(chosenPart) {
            TimerKeyboardViewModel.HOUR_PART -> {
                binding.apply {
                    indicatorHour.visibility = View.VISIBLE
                    indicatorMinute.visibility = View.GONE
                    indicatorSecond.visibility = View.GONE
                    timerKeyboardViewModel.apply {
                        // The cursor starts on the right digit of the pair. maxReachPosition is
                        // the left digit, and deleteRange is the right digit.
                        cursorPosition =1
                        maxReachPosition = 0
                        deleteRange = 1
                    }
                }
            }
            TimerKeyboardViewModel.MINUTE_PART -> {
                binding.apply {
                    indicatorHour.visibility = View.GONE
                    indicatorMinute.visibility = View.VISIBLE
                    indicatorSecond.visibility = View.GONE
                    timerKeyboardViewModel.apply {
                        cursorPosition = 3
                        maxReachPosition = 2
                        deleteRange = 3
                    }
                }
            }
            TimerKeyboardViewModel.SECOND_PART -> {
                binding.apply {
                    indicatorHour.visibility = View.GONE
                    indicatorMinute.visibility = View.GONE
                    indicatorSecond.visibility = View.VISIBLE
                    timerKeyboardViewModel.apply {
                        cursorPosition = 5
                        maxReachPosition = 4
                        deleteRange = 5
                    }
                }
            }
            else -> {
                binding.apply {
                    indicatorHour.visibility = View.GONE
                    indicatorMinute.visibility = View.GONE
                    indicatorSecond.visibility = View.GONE
                }
            }
        }
    }

    private fun onTimestampChanged(timestamp: List<Int>) {
        // The value is copied so that in-place writes by the key handlers do not change the list
        // the view model emitted.
        currentTimestamp = timestamp.toMutableList()
        updateTimestampValue()
        // List equality compares element by element, so only an all-zero entry counts as
        // unchanged.
        if(timestamp == originalTimestamp) {
            updateTimestampUIStateOriginal()
            updateButtonsUIStateOriginal()
        } else {
            updateTimestampUIStateChanged()
            updateButtonsUIStateChanged()
        }
    }

    /**
     * This applies to the zero, double-zero, delete and start keys, which are disabled while no
     * time is entered. It turns them back on with white text, the available delete icon and the
     * primary tint on start.
     */
    private fun updateButtonsUIStateChanged() {
        binding.apply {
            btnDoubleZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            btnDoubleZero.isClickable = true
            btnZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            btnZero.isClickable = true
            btnDelete.setImageResource(R.drawable.ic_keyboard_delete_available)
            btnDelete.isClickable = true
            btnStartTimer.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.primary
            )
            btnStartTimer.isClickable = true
        }
    }

    /**
     * With every digit zero, leading zeros, deleting and starting have no effect. These keys are
     * greyed out and made unclickable until a digit or preset changes the time.
     */
    private fun updateButtonsUIStateOriginal() {
        binding.apply {
            btnDoubleZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            btnDoubleZero.isClickable = false
            btnZero.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            btnZero.isClickable = false
            btnDelete.setImageResource(R.drawable.ic_keyboard_delete_unavailable)
            btnDelete.isClickable = false
            btnStartTimer.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.gray_text
            )
            btnStartTimer.isClickable = false
        }
    }

    /**
     * Each field shows its pair of digits concatenated without padding logic, because every
     * element holds a single digit.
     */
    private fun updateTimestampValue() {
        binding.apply {
            txtHourValue.text = "${currentTimestamp[0]}${currentTimestamp[1]}"
            txtMinuteValue.text = "${currentTimestamp[2]}${currentTimestamp[3]}"
            txtSecondValue.text = "${currentTimestamp[4]}${currentTimestamp[5]}"
        }
    }

    /**
     * This whitens the values and their labels once any digit is non-zero.
     */
    private fun updateTimestampUIStateChanged() {
        binding.apply {
            txtHourValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtHour.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtMinuteValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtMinute.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtSecondValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            txtSecond.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * This greys the values and their labels while the timestamp equals the all-zero
     * originalTimestamp.
     */
    private fun updateTimestampUIStateOriginal() {
        binding.apply {
            txtHourValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            txtHour.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            txtMinuteValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            txtMinute.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            txtSecondValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
            txtSecond.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_text))
        }
    }
}
