/*
 * Tells DiffUtil how two ringtone lists differ. Rows count as the same item when their uri
 * matches, and as unchanged only when the objects are equal under ==, so an edited ringtone with
 * the same uri is updated in place.
 */
package com.example.smartclock.ui.component.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.smartclock.data.database.entity.Ringtone

class RingtoneDiffCallback(
    private val oldList: List<Ringtone>,
    private val newList: List<Ringtone>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].uri == newList[newItemPosition].uri
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
