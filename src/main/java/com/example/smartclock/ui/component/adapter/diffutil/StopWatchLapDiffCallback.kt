/*
 * Compares two lists of stopwatch lap times for DiffUtil so a RecyclerView redraws only the rows
 * that changed.
 */
package com.example.smartclock.ui.component.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil

class StopWatchLapDiffCallback(
    private val oldList: List<Long>,
    private val newList: List<Long>
) : DiffUtil.Callback() {
    /**
     * Each lap's Long value serves as both its identity and its content, so two laps of equal
     * length count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
