/*
 * Shows a list of analog clock themes. Each row loads the theme's vertical background with Glide
 * and marks whether the theme is selected in shared preferences. It also configures the row's
 * analog clock from the theme's colors, border, degree and needle settings. updateData replaces
 * the whole list and redraws every row, and a tap hands the row's theme to the listener.
 */
package com.example.smartclock.ui.component.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.databinding.ItemAnalogVerticalBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.utils.SharedPreferencesExt

class AnalogVerticalAdapter(
    private val onItemThemeEventListener: OnItemThemeEventListener,
) :
    RecyclerView.Adapter<AnalogVerticalAdapter.AnalogVerticalViewHolder>() {

    /**
     * Replaced only through updateData. Until then it is empty and the list shows no rows.
     */
    private var analogThemes: List<AnalogTheme> = emptyList()

    inner class AnalogVerticalViewHolder(private val itemBinding: ItemAnalogVerticalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(analogTheme: AnalogTheme) {
            Glide.with(itemBinding.root.context)
                .load(analogTheme.verticalBackgroundResource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgBackground)
            // Both branches set visibility, so a recycled row never keeps the check mark of the
            // theme it showed before.
            if (SharedPreferencesExt.isThemeSelected(analogTheme)) {
                itemBinding.imgChecked.visibility = View.VISIBLE
            } else {
                itemBinding.imgChecked.visibility = View.GONE
            }
            itemBinding.analogClock.apply {
                setBorderColor(
                    analogTheme.getColorResource(
                        analogTheme.borderColor
                    )
                )
                setBorderStyle(analogTheme.getBorderType())
                setDegreeType(analogTheme.getDegreeType())
                setDegreeColor(
                    analogTheme.getColorResource(
                        analogTheme.degreeColor
                    )
                )
                setNeedleStyle(analogTheme.getNeedleType())
                enableHoursValue(analogTheme.showHourValues)
                // Posting with zero delay queues requestLayout on the view's message queue. The
                // clock is then measured again after bind returns and all the setters above have
                // applied.
                postDelayed({
                    requestLayout()
                }, 0)
            }
            // A new listener is set on every bind, so a tap always reports the theme currently
            // bound to this row.
            itemBinding.root.setOnClickListener {
                onItemThemeEventListener.onItemAnalogThemeClick(analogTheme)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalogVerticalViewHolder {
        val binding =
            ItemAnalogVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnalogVerticalViewHolder(binding)
    }

    override fun getItemCount(): Int = analogThemes.size

    override fun onBindViewHolder(holder: AnalogVerticalViewHolder, position: Int) {
        holder.bind(analogThemes[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(analogThemes: List<AnalogTheme>) {
        this.analogThemes = analogThemes
        notifyDataSetChanged()
    }
}
