/*
 * Shows stopwatch laps as numbered rows with formatted elapsed times. New lists are applied
 * through DiffUtil instead of a full refresh, so only changed rows are rebound.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.databinding.ItemLapStopWatchBinding
import com.example.smartclock.ui.component.adapter.diffutil.StopWatchLapDiffCallback
import com.example.smartclock.ui.utils.TimeUtils

class StopWatchLapAdapter() : RecyclerView.Adapter<StopWatchLapAdapter.StopWatchLapViewHolder>() {
    private var laps: List<Long> = emptyList()
    inner class StopWatchLapViewHolder(private val itemBinding: ItemLapStopWatchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(lap: Long) {
            // The lap number comes from the row's position: position 0 shows "#01", position 11
            // shows "#12", and three digits appear from position 99.
            itemBinding.txtOrder.text = String.format("#%02d", adapterPosition + 1)
            itemBinding.txtElapsedTime.text = TimeUtils.getTimeStringRawFormatWithMinutesSecondsAndMilliseconds(lap)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopWatchLapViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLapStopWatchBinding.inflate(inflater, parent, false)
        return StopWatchLapViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return laps.size
    }

    override fun onBindViewHolder(holder: StopWatchLapViewHolder, position: Int) {
        holder.bind(laps[position])
    }

    /**
     * The diff is computed against the old list before laps is replaced. laps must be replaced
     * before the updates are dispatched, because the dispatched changes make RecyclerView rebind
     * rows from the new list.
     */
    fun updateData(newLaps: List<Long>) {
        val diffUtil = StopWatchLapDiffCallback(laps, newLaps)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        laps = newLaps
        diffResult.dispatchUpdatesTo(this)
    }
}
