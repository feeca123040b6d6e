/*
 * Shows color swatches for the editor, one per color resource in the list given to updateData, and
 * outlines the selected one. Each bind fills the image with a ColorDrawable of the resolved color.
 * Only the selected swatch gets a border, colored primary and as wide as mission_spacing. A tap
 * moves the selection through selectItem, which rebinds the old and new rows, and then reports the
 * position to the listener.
 */
package com.example.smartclock.ui.component.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.smartclock.R
import com.example.smartclock.databinding.ItemColorEditBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemEditorEventListener

class ColorEditorAdapter(
    private val onItemEditorEventListener: OnItemEditorEventListener,
    private val defaultPosition: Int
) :
    RecyclerView.Adapter<ColorEditorAdapter.ViewHolder>() {

    private var listColorResource: List<Int> = emptyList()
    /**
     * Unlike the background editor, defaultPosition is already 0-based and used as is. Passing
     * NO_POSITION (-1) starts with nothing outlined.
     */
    private var selectedPosition = defaultPosition

    /**
     * Notifies both the old and the new row so each rebinds against the new selectedPosition.
     * Selecting the current position again just rebinds that row twice.
     */
    fun selectItem(position: Int) {
        val oldPosition = selectedPosition
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }
        selectedPosition = position
        notifyItemChanged(position)
    }

    inner class ViewHolder(private val itemBinding: ItemColorEditBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            // Both branches set the drawable and the border width, so a recycled swatch never
            // keeps another row's color or outline. The unselected branch leaves borderColor alone
            // because a width of 0 hides it.
            if (position == selectedPosition) {
                itemBinding.imgColor.apply {
                    setImageDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                itemBinding.root.context,
                                listColorResource[position]
                            )
                        )
                    )
                    borderColor =
                        ContextCompat.getColor(itemBinding.root.context, R.color.primary)
                    // Reuses the mission_spacing dimension as the outline width, converted to
                    // whole pixels.
                    borderWidth =
                        itemBinding.imgColor.resources.getDimensionPixelSize(R.dimen.mission_spacing)
                }
            } else {
                itemBinding.imgColor.apply {
                    setImageDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                itemBinding.root.context,
                                listColorResource[position]
                            )
                        )
                    )
                    borderWidth = 0
                }
            }
            // Reports the index into the color list, not the resolved color value.
            itemBinding.root.setOnClickListener {
                selectItem(bindingAdapterPosition)
                onItemEditorEventListener.onItemColorResourceClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemColorEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = listColorResource.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listColor: List<Int>) {
        this.listColorResource = listColor
        notifyDataSetChanged()
    }
}
