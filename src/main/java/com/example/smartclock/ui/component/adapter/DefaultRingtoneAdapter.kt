/*
 * Lists ringtones and marks one as selected by comparing each ringtone's uri with defaultURI as
 * plain strings. Row taps go to the listener without changing the mark here. The mark moves only
 * when updateDefaultURI is called, which redraws every row, and updateData swaps the whole list
 * and redraws it.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Ringtone
import com.example.smartclock.databinding.ItemRingtoneDefaultBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemRingtoneEventListener

import timber.log.Timber

class DefaultRingtoneAdapter(
    private var defaultURI: String,
    private val onItemRingtoneEventListener: OnItemRingtoneEventListener
) : RecyclerView.Adapter<DefaultRingtoneAdapter.DefaultRingtoneViewHolder>() {

    private var defaultRingtones = listOf<Ringtone>()

    inner class DefaultRingtoneViewHolder(private val itemBinding: ItemRingtoneDefaultBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(ringtone: Ringtone) {
            val imgSelected = itemBinding.imgSelected

            // Logs the current selected URI on every bind.
            Timber.d(defaultURI)

            // Needs an exact string match, so only rows whose uri equals defaultURI get the
            // selected image. If none match, every row shows as unselected.
            if (ringtone.uri == defaultURI) {
                imgSelected.setImageResource(R.drawable.bg_ringtone_selected)
            } else
                imgSelected.setImageResource(R.drawable.bg_ringtone_unselected)

            itemBinding.txtRingtoneTitle.text = ringtone.title

            itemBinding.root.setOnClickListener {
                onItemRingtoneEventListener.onItemRingtoneClick(ringtone)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultRingtoneViewHolder {
        val itemBinding =
            ItemRingtoneDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultRingtoneViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return defaultRingtones.size
    }

    override fun onBindViewHolder(holder: DefaultRingtoneViewHolder, position: Int) {
        holder.bind(defaultRingtones[position])
    }

    public fun updateData(ringtones: List<Ringtone>) {
        defaultRingtones = ringtones
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows because the previously selected position is not tracked, and both the old
     * and the new selected rows must refresh.
     */
    public fun updateDefaultURI(uri: String) {
        defaultURI = uri
        notifyDataSetChanged()
    }

    fun getDefaultURI(): String {
        return defaultURI
    }
}
