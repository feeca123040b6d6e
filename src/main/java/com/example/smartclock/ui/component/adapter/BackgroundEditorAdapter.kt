/*
 * Shows background thumbnails for the editor and highlights one chosen entry. The list given to
 * updateData only sets the row count. Each thumbnail is looked up by position in
 * ResourceUtils.verticalBackgrounds. A tap moves the highlight through selectItem and then reports
 * the position to the listener.
 */
package com.example.smartclock.ui.component.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.smartclock.R
import com.example.smartclock.databinding.ItemBackgroundEditBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemEditorEventListener
import com.example.smartclock.ui.utils.ResourceUtils

class BackgroundEditorAdapter(
    private val onItemEditorEventListener: OnItemEditorEventListener,
    private val defaultBackground: Int
) :
    RecyclerView.Adapter<BackgroundEditorAdapter.ViewHolder>() {

    private var listBackgroundResource: List<Int> = emptyList()
    /**
     * defaultBackground is 1-based like the background keys, so a default of 3 highlights position
     * 2. A default of 0 gives -1, which equals NO_POSITION, so nothing is highlighted.
     */
    private var selectedPosition = defaultBackground - 1

    /**
     * Rebinds the previously highlighted row and the new one, so each redraws its border from the
     * updated selectedPosition. The old row is skipped only when nothing was selected.
     */
    fun selectItem(position: Int) {
        val oldPosition = selectedPosition
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }
        selectedPosition = position
        notifyItemChanged(position)
    }

    inner class ViewHolder(private val itemBinding: ItemBackgroundEditBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            // Both branches set the border, so a recycled row drops a stale highlight. Resource 0
            // clears the background.
            if (position == selectedPosition) {
                itemBinding.border.setBackgroundResource(R.drawable.bg_item_edit_selected_rectangle)
            } else {
                itemBinding.border.setBackgroundResource(0)
            }
            // Background keys are 1-based, adapter positions 0-based
            Glide.with(itemBinding.root.context)
                .load(ResourceUtils.verticalBackgrounds[position + 1])
                .apply(RequestOptions().override(100, 100)).centerCrop().into(itemBinding.imgBackground)
            // The listener receives the 0-based position. Adding 1 gives the matching
            // verticalBackgrounds key.
            itemBinding.root.setOnClickListener {
                selectItem(bindingAdapterPosition)
                onItemEditorEventListener.onItemBackgroundResourceClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBackgroundEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = listBackgroundResource.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listBackground: List<Int>) {
        this.listBackgroundResource = listBackground
        notifyDataSetChanged()
    }
}
