/*
 * Lets DiffUtil compare two song lists: items are matched by id, and a matched pair counts as
 * unchanged only when the two Songs are equal.
 */
package com.example.smartclock.ui.component.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.example.smartclock.data.database.entity.Song

class SleepMusicDiffCallback(
    private val oldList: List<Song>,
    private val newList: List<Song>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A song kept under the same id but with edited fields becomes a change, not a removal
        // followed by an insertion.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
