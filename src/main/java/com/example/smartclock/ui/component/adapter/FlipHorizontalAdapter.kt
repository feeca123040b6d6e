/*
 * Shows flip-clock themes as horizontal preview cards. Each card loads the theme's horizontal
 * background with Glide and styles its flip clock with the theme's font and colours. It shows a
 * check mark when SharedPreferencesExt reports the theme as selected. Taps go to the listener, and
 * because the check is read from preferences at bind time, it changes only when cards are rebound,
 * for example through updateData, which swaps the list and redraws every card.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.databinding.ItemFlipHorizontalBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.utils.SharedPreferencesExt

class FlipHorizontalAdapter(private val onItemFlipThemeEventListener: OnItemThemeEventListener) :
    RecyclerView.Adapter<FlipHorizontalAdapter.FlipHorizontalViewHolder>() {
    private var flipThemes = listOf<FlipTheme>()

    override fun onViewDetachedFromWindow(holder: FlipHorizontalViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: FlipHorizontalViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class FlipHorizontalViewHolder(private val itemBinding: ItemFlipHorizontalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(flipTheme: FlipTheme) {
            Glide.with(itemBinding.root.context)
                .load(flipTheme.horizontalBackgroundResource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgBackground)

            // Selection is looked up on each bind rather than stored in the adapter. GONE frees
            // the check mark's space when the theme is not selected.
            if (SharedPreferencesExt.isThemeSelected(flipTheme)) {
                itemBinding.imgChecked.visibility = View.VISIBLE
            } else {
                itemBinding.imgChecked.visibility = View.GONE
            }

            flipTheme.apply {
                itemBinding.flipClock.apply {

                    setTextFont(flipTheme.getTextFont())
                    // Both the tab colour and the text colour go through the theme's
                    // getColorResource, using the theme's own colour fields.
                    setTabBackgroundColor(
                        flipTheme.getColorResource(
                            flipTheme.backgroundColor
                        )
                    )
                    setTextColor(flipTheme.getColorResource(flipTheme.textColor))

                    // A zero-delay post queues a re-layout to run after this bind finishes, so the
                    // clock is measured again with the font and colours just applied.
                    postDelayed({
                        requestLayout()
                    }, 0L)
                }
            }

            itemBinding.root.setOnClickListener {
                // Only reports the tap, and the check mark is not changed here.
                onItemFlipThemeEventListener.onItemFlipThemeClick(flipTheme)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlipHorizontalViewHolder {
        val itemBinding =
            ItemFlipHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlipHorizontalViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return flipThemes.size
    }

    override fun onBindViewHolder(holder: FlipHorizontalViewHolder, position: Int) {
        holder.bind(flipThemes[position])
    }

    /**
     * Keeps the caller's list object instead of a copy, then redraws every card.
     */
    fun updateData(flipThemes: List<FlipTheme>) {
        this.flipThemes = flipThemes
        notifyDataSetChanged()
    }
}
