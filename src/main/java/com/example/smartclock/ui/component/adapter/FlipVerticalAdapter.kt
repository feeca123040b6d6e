/*
 * Vertical counterpart of the horizontal theme cards. Each card shows the theme's vertical
 * background and a flip clock styled with the theme's font and colours. A check mark appears when
 * SharedPreferencesExt says the theme is selected. Clicks go to the listener, and updateData swaps
 * the list and redraws all cards, which is also when a changed selection shows.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.databinding.ItemFlipVerticalBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.utils.SharedPreferencesExt

class FlipVerticalAdapter(private val onItemThemeEventListener: OnItemThemeEventListener) :
    RecyclerView.Adapter<FlipVerticalAdapter.FlipVerticalViewHolder>() {

    private var flipThemes = listOf<FlipTheme>()


    inner class FlipVerticalViewHolder(private val itemBinding: ItemFlipVerticalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(flipTheme: FlipTheme) {

            // The background comes from verticalBackgroundResource, and Glide caches it in all
            // forms.
            Glide.with(itemBinding.root.context)
                .load(flipTheme.verticalBackgroundResource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgBackground)

            // Read from preferences on each bind, so the adapter keeps no selected index of its
            // own.
            if (SharedPreferencesExt.isThemeSelected(flipTheme)) {
                itemBinding.imgChecked.visibility = View.VISIBLE
            } else {
                itemBinding.imgChecked.visibility = View.GONE
            }

            flipTheme.apply {
                itemBinding.flipClock.apply {
                    setTextFont(flipTheme.getTextFont())
                    setTabBackgroundColor(
                        flipTheme.getColorResource(
                            flipTheme.backgroundColor
                        )
                    )
                    setTextColor(flipTheme.getColorResource(flipTheme.textColor))

                    // Posting requestLayout with no delay defers it until after bind returns,
                    // letting the clock re-measure with the new font and colours.
                    postDelayed({
                        requestLayout()
                    }, 0L)
                }
            }

            itemBinding.root.setOnClickListener {
                // Reports the chosen theme and leaves the check marks as they are until rebinding.
                onItemThemeEventListener.onItemFlipThemeClick(flipTheme)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlipVerticalViewHolder {
        val itemBinding =
            ItemFlipVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlipVerticalViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return flipThemes.size
    }

    override fun onBindViewHolder(holder: FlipVerticalViewHolder, position: Int) {
        holder.bind(flipThemes[position])
    }

    /**
     * Holds the given list object rather than copying it, and notifyDataSetChanged rebinds every
     * card.
     */
    fun updateData(flipThemes: List<FlipTheme>) {
        this.flipThemes = flipThemes
        notifyDataSetChanged()
    }
}
