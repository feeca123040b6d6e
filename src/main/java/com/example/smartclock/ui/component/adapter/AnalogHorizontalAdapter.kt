/*
 * Shows analog clock themes in a horizontal list. Each row loads the theme's background image with
 * Glide and shows a check mark if the theme is the selected one. It also sets the row's analog
 * clock to the theme's border, degree, needle and hour-value settings. The check mark is read only
 * when a row binds, so it changes only when rows rebind, for example after updateData.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.databinding.ItemAnalogHorizontalBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.utils.SharedPreferencesExt

class AnalogHorizontalAdapter(
    private val onItemThemeEventListener: OnItemThemeEventListener
) : RecyclerView.Adapter<AnalogHorizontalAdapter.AnalogHorizontalViewHolder>() {
    private var analogThemes: List<AnalogTheme> = listOf()
    inner class AnalogHorizontalViewHolder(private val itemBinding: ItemAnalogHorizontalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(analogTheme: AnalogTheme) {
            // DiskCacheStrategy.ALL caches both the original and the transformed image on disk, so
            // rebinding the same theme can skip decoding the resource again.
            Glide.with(itemBinding.root.context)
                .load(analogTheme.horizontalBackgroundResource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgBackground)
            // The selection is read from shared preferences on every bind and the check mark is
            // set both ways, so a recycled row does not keep a stale mark.
            if (SharedPreferencesExt.isThemeSelected(analogTheme)) itemBinding.imgChecked.isVisible = true
            else itemBinding.imgChecked.isVisible = false
            with(itemBinding.analogClock) {
                this.setBorderColor(analogTheme.getColorResource(analogTheme.borderColor))
                this.setBorderStyle(analogTheme.getBorderType())
                this.setDegreeType(analogTheme.getDegreeType())
                this.setDegreeColor(analogTheme.getColorResource(analogTheme.degreeColor))
                this.setNeedleStyle(analogTheme.getNeedleType())
                this.enableHoursValue(analogTheme.showHourValues)
                // The layout request is posted rather than made here, so it runs on the main
                // thread's queue after bind returns and the style setters above have all been
                // applied.
                this.postDelayed({ requestLayout() }, 0)
            }
            itemBinding.root.setOnClickListener {
                // The listener captures the bound theme, and each rebind replaces it.
                onItemThemeEventListener.onItemAnalogThemeClick(analogTheme)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnalogHorizontalAdapter.AnalogHorizontalViewHolder {
        val view = ItemAnalogHorizontalBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return AnalogHorizontalViewHolder(view)
    }

    override fun getItemCount() = analogThemes.size

    override fun onBindViewHolder(
        holder: AnalogHorizontalViewHolder,
        position: Int
    ) {
        holder.bind(analogThemes[position])
    }

    fun updateData(analogThemes: List<AnalogTheme>) {
        this.analogThemes = analogThemes
        // Every row rebinds, which is also when the check marks are read again.
        notifyDataSetChanged()
    }
}
