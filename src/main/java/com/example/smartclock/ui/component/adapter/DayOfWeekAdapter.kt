/*
 * Shows seven day-of-week cells that can each be switched on or off. Their flags live in
 * repeatDays, and the label for each cell comes from DataUtils.dayOfWeeks at the same index.
 * Tapping a cell flips its flag and redraws that one cell, so callers read repeatDays to get the
 * user's choice and call updateData to load one.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.smartclock.R
import com.example.smartclock.databinding.ItemDayOfWeekBinding
import com.example.smartclock.ui.utils.DataUtils

class DayOfWeekAdapter : RecyclerView.Adapter<DayOfWeekAdapter.DayOfWeekViewHolder>() {
    /**
     * Starts as seven false flags, and position 0 pairs with DataUtils.dayOfWeeks[0]. Other
     * classes read this list directly after the user taps.
     */
    val repeatDays = MutableList(7) {
        false
    }

    inner class DayOfWeekViewHolder(private val itemBinding: ItemDayOfWeekBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(isEnabled: Boolean, position: Int) {
            if (isEnabled) {
                itemBinding.txtDayOfWeek.setBackgroundResource(R.drawable.bg_dayofweek_active)
            } else {
                itemBinding.txtDayOfWeek.setBackgroundResource(R.drawable.bg_dayofweek_inactive)
            }
            itemBinding.txtDayOfWeek.text = DataUtils.dayOfWeeks[position]

            itemBinding.root.setOnClickListener {
                // Toggles the flag in place: for example, repeatDays[2] goes from false to true,
                // and rebinding that row swaps in the active background.
                repeatDays[position] = !repeatDays[position]
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOfWeekViewHolder {
        val itemBinding =
            ItemDayOfWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayOfWeekViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return repeatDays.size

    }

    override fun onBindViewHolder(holder: DayOfWeekViewHolder, position: Int) {
        holder.bind(repeatDays[position], position)
    }

    /**
     * Copies the flags into the same list object, so anything holding repeatDays sees the new
     * values. The row count follows the size of data.
     */
    fun updateData(data: List<Boolean>) {
        repeatDays.clear()
        repeatDays.addAll(data)
        notifyDataSetChanged()
    }
}
