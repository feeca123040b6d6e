/*
 * Vertical counterpart of the horizontal LED list. Each row loads the theme's vertical background,
 * colours a LedClockVertical from the theme, and shows a check mark when SharedPreferencesExt
 * reports the theme as selected. The adapter keeps no selection of its own, so marks update only
 * on rebind. Taps hand the theme to the listener.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.databinding.ItemLedVerticalBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.component.customview.clockview.led.LedClockVertical
import com.example.smartclock.ui.utils.SharedPreferencesExt

class LedVerticalAdapter(
    private val onItemThemeEventListener: OnItemThemeEventListener,
) : RecyclerView.Adapter<LedVerticalAdapter.LedVerticalViewHolder>() {
    private var ledThemes: List<LedTheme> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LedVerticalViewHolder {
        return LedVerticalViewHolder(ItemLedVerticalBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int = ledThemes.size

    override fun onBindViewHolder(holder: LedVerticalViewHolder, position: Int) {
        holder.bind(ledThemes[position])
    }

    inner class LedVerticalViewHolder(private val itemBinding: ItemLedVerticalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(ledTheme: LedTheme) {
            // The disk cache holds both the original and the decoded image, so recycled rows
            // reload quickly.
            Glide.with(itemBinding.root.context)
                .load(ledTheme.verticalBackgroundResource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgBackground)
            // Visibility is set in both cases so a reused holder does not keep a stale check mark.
            if (SharedPreferencesExt.isThemeSelected(ledTheme)) {
                itemBinding.imgChecked.visibility = View.VISIBLE
            } else {
                itemBinding.imgChecked.visibility = View.GONE
            }
            val ledClock: LedClockVertical = itemBinding.ledClock
            ledClock.setColor(ledTheme.getColorResource(ledTheme.textColor))
            // post defers the layout request until after the current bind, just as postDelayed
            // with zero does in the horizontal adapter.
            ledClock.post { ledClock.requestLayout() }
            itemBinding.root.setOnClickListener {
                onItemThemeEventListener.onItemLedThemeClick(ledTheme)
            }
        }
    }

    /**
     * Swaps the list and rebinds all rows, which also re-reads each theme's selected state.
     */
    fun updateData(ledThemes: List<LedTheme>) {
        this.ledThemes = ledThemes
        notifyDataSetChanged()
    }
}
