/*
 * Shows a list of font resource ids as selectable rows, each drawn in its own font, with one row
 * highlighted at a time. The owner supplies the ids through updateData and the starting highlight
 * through the constructor. selectedPosition is the only selection state, and every bind reads it.
 * A tap repaints the old and new rows through selectItem, then reports the row to the listener.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.databinding.ItemFontEditBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemEditorEventListener

class FontEditorAdapter(
    private val onItemEditorEventListener: OnItemEditorEventListener,
    private val defaultPosition: Int,
) : RecyclerView.Adapter<FontEditorAdapter.ViewHolder>() {
    /**
     * Font resource ids. Each entry is passed to ResourcesCompat.getFont in bind, so each must
     * name a font resource.
     */
    private var listFontResource: List<Int> = emptyList()
    private var selectedPosition = defaultPosition

    /**
     * Rebinds only the previously highlighted row and the new one. Example: with 2 selected,
     * tapping 5 calls notifyItemChanged(2), then notifyItemChanged(5).
     */
    fun selectItem(position: Int) {
        // NO_POSITION means nothing is highlighted yet, so there is no old row to repaint.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFontEditBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = listFontResource.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(
        private val itemBinding: ItemFontEditBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            // Both branches set the background and the text colour, because a recycled holder
            // keeps whatever the previous row applied.
            if (position == selectedPosition) {
                itemBinding.txtFont.setBackgroundResource(R.drawable.bg_rounded_edit_item_primary)
                itemBinding.txtFont.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        R.color.black
                    )
                )
            } else {
                itemBinding.txtFont.setBackgroundResource(R.drawable.bg_rounded_edit_item_black)
                itemBinding.txtFont.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        R.color.white
                    )
                )
            }
            itemBinding.txtFont.typeface = ResourcesCompat.getFont(
                itemBinding.root.context,
                listFontResource[position]
            )
            itemBinding.root.setOnClickListener {
                // The highlight uses the holder's current adapter position, while the listener
                // receives the position captured when this row was bound.
                selectItem(bindingAdapterPosition)
                onItemEditorEventListener.onItemFontResourceClick(
                    position
                )
            }
        }
    }

    /**
     * Replaces the list and rebinds every row. selectedPosition is not reset, so the same index
     * stays highlighted in the new list.
     */
    fun updateData(listFont: List<Int>) {
        listFontResource = listFont
        notifyDataSetChanged()
    }
}
