/*
 * Renders timers as swipe-to-reveal RecyclerView rows and hands every button press to a
 * TimerListener, which does the actual timer work. The caller replaces the whole list through
 * updateData. Each bind redraws the remaining time and picks the pause or start icon from
 * isRunning.
 */
package com.example.smartclock.data.timers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.example.smartclock.R
import com.example.smartclock.databinding.ItemTimerBinding
import com.example.smartclock.ui.utils.TimeUtils

class TimerAdapter(private val listener: TimerListener) :
    RecyclerView.Adapter<TimerAdapter.TimerViewHolder>() {
    private var timers = listOf<TimerEntity>()
    /**
     * With open-only-one set, revealing one row's swipe actions closes any other row that is open.
     */
    private val binderHelper = ViewBinderHelper().also { it.setOpenOnlyOne(true) }

    inner class TimerViewHolder(private val itemBinding: ItemTimerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(timer: TimerEntity) {
            // Keying by timer id ties the swipe open state to the timer rather than to the
            // recycled holder.
            binderHelper.bind(itemBinding.root, timer.id.toString())
            itemBinding.txtTimestamp.text = TimeUtils.getTimeStringWithHoursMinutesAndSeconds(timer.timeRemaining)
            itemBinding.btnStart.setImageResource(
                if (timer.isRunning) R.drawable.ic_pause_timer else R.drawable.ic_start_timer
            )
            // The handler reads isRunning as it was at bind time, so the action always matches the
            // icon set just above.
            itemBinding.btnStart.setOnClickListener {
                if (timer.isRunning) listener.pauseTimer(timer) else listener.startTimer(timer)
            }
            itemBinding.btnReset.setOnClickListener { listener.resetTimer(timer) }
            itemBinding.btnFullscreen.setOnClickListener { listener.openFullscreen(timer) }
            itemBinding.btnDuplicate.setOnClickListener { listener.duplicateTimer(timer) }
            itemBinding.btnDelete.setOnClickListener {
                listener.deleteTimer(timer)
                // Closes the swipe state stored for this id, so the row is not left open.
                binderHelper.closeLayout(timer.id.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerViewHolder {
        val itemBinding = ItemTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimerViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return timers.size
    }

    override fun onBindViewHolder(holder: TimerViewHolder, position: Int) {
        holder.bind(timers[position])
    }

    fun updateData(newTimers: List<TimerEntity>) {
        timers = newTimers
        // Rebinds every row with no per-item diff, and keeps the list reference as given.
        notifyDataSetChanged()
    }
}
