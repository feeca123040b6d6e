/*
 * Lists LED clock themes as horizontal previews. Each row loads the theme's horizontal background
 * image, tints a LedClockHorizontal with the theme's text colour, and shows a check mark when
 * SharedPreferencesExt reports the theme as selected. Selection is stored outside the adapter, so
 * check marks change only when rows rebind, for example after updateData. Taps pass the whole
 * theme to the listener.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.databinding.ItemLedHorizontalBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.component.customview.clockview.led.LedClockHorizontal
import com.example.smartclock.ui.utils.SharedPreferencesExt

class LedHorizontalAdapter(
    private val onItemThemeEventListener: OnItemThemeEventListener,
) : RecyclerView.Adapter<LedHorizontalAdapter.LedHorizontalViewHolder>() {
    private var ledThemes: List<LedTheme> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LedHorizontalViewHolder {
        return LedHorizontalViewHolder(
            ItemLedHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = ledThemes.size

    override fun onBindViewHolder(holder: LedHorizontalViewHolder, position: Int) {
        holder.bind(ledThemes[position])
    }

    inner class LedHorizontalViewHolder(private val itemBinding: ItemLedHorizontalBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(ledTheme: LedTheme) {
            // DiskCacheStrategy.ALL makes Glide keep both the source and the decoded image on
            // disk, so scrolling back to a row reuses them.
            Glide.with(itemBinding.root.context)
                .load(ledTheme.horizontalBackgroundResource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgBackground)
            // Both branches set visibility, because a recycled holder keeps the previous row's
            // check mark.
            if (SharedPreferencesExt.isThemeSelected(ledTheme)) {
                itemBinding.imgChecked.visibility = View.VISIBLE
            } else {
                itemBinding.imgChecked.visibility = View.GONE
            }
            val ledClock: LedClockHorizontal = itemBinding.ledClock
            ledClock.setColor(ledTheme.getColorResource(ledTheme.textColor))
            // The zero delay still queues the layout request on the view's message queue, so it
            // runs after this bind returns rather than during it.
            ledClock.postDelayed({ ledClock.requestLayout() }, 0)
            itemBinding.root.setOnClickListener {
                onItemThemeEventListener.onItemLedThemeClick(ledTheme)
            }
        }
    }

    /**
     * Rebinding every row is also what refreshes the check marks after the stored selection
     * changes.
     */
    fun updateData(ledThemes: List<LedTheme>) {
        this.ledThemes = ledThemes
        notifyDataSetChanged()
    }
}
