/*
 * Gives every RecyclerView item the same margin on all four sides, so neighbouring items sit two
 * spacings apart, for example 16 px for a spacing of 8.
 */
package com.example.smartclock.ui.component.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
