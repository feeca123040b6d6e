/*
 * Lists user-added ringtones and plays the tapped one through a single MediaPlayer shared by all
 * rows. A tap moves the selection, informs the listener and restarts the player on that ringtone's
 * file. When the selected row is rebound, it starts a main-thread loop that copies the player's
 * position into its seek bar and progress text every second. updateData diffs the old and new
 * lists so only changed rows rebind. Recycled rows stop their loop, and releasePlayer ends
 * playback for good.
 */
package com.example.smartclock.ui.component.adapter

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Ringtone
import com.example.smartclock.databinding.ItemRingtoneCustomBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemRingtoneEventListener
import com.example.smartclock.ui.utils.TimeUtils

import java.io.File

class CustomRingtoneAdapter(
    private val onItemRingtoneEventListener: OnItemRingtoneEventListener
) : RecyclerView.Adapter<CustomRingtoneAdapter.CustomRingtoneViewHolder>() {

    private var customRingtones: List<Ringtone> = emptyList()
    /**
     * No row is selected or playing at first.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * One player serves the whole list, so starting a ringtone replaces whatever was playing. It
     * is released only in releasePlayer.
     */
    private val mediaPlayer: MediaPlayer = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())

    private fun selectItem(position: Int) {
        val oldPosition = selectedPosition
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }
        selectedPosition = position
        notifyItemChanged(position)
    }

    /**
     * ringtone.uri is treated as a plain file path and wrapped with Uri.fromFile. reset returns
     * the player to idle before the new source is set. prepare is synchronous and blocks the
     * calling thread while the file loads. Failures are only printed, which leaves nothing
     * playing.
     */
    private fun playRingtone(ringtone: Ringtone, itemBinding: ItemRingtoneCustomBinding) {
        try {
            val ringtoneUri: Uri = Uri.fromFile(File(ringtone.uri))
            mediaPlayer.reset()
            mediaPlayer.setDataSource(itemBinding.root.context.applicationContext, ringtoneUri)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class CustomRingtoneViewHolder(private val itemBinding: ItemRingtoneCustomBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Keeps this holder's posted loop so clearRunnable can remove it. It starts as a no-op, so
         * removing it before any loop exists does nothing.
         */
        private var updateSeekBar: Runnable = Runnable {}
        fun bind(ringtone: Ringtone) {
            itemBinding.apply {
                txtSongTitle.text = ringtone.title
                txtArtist.text = ringtone.author
                txtDuration.text = TimeUtils.getTimeStringWithMinutesAndSeconds(ringtone.duration)
                // The seek bar only displays progress; touches are consumed
                seekBar.setOnTouchListener { _, _ ->
                    true
                }
            }
            if (bindingAdapterPosition == selectedPosition) {
                itemView.setBackgroundResource(R.drawable.bg_ringtone_custom_selected)
                // Both max and progress are in milliseconds from the player. For example, a 30000
                // ms file fills the bar when currentPosition reaches 30000.
                itemBinding.seekBar.max = mediaPlayer.duration
                updateSeekBar = object : Runnable {
                    override fun run() {
                        itemBinding.seekBar.progress = mediaPlayer.currentPosition
                        itemBinding.txtCurrentProgress.text =
                            TimeUtils.getTimeStringWithMinutesAndSeconds(mediaPlayer.currentPosition.toLong())
                        // Reschedules itself every 1000 ms until clearRunnable or releasePlayer
                        // removes it.
                        handler.postDelayed(this, 1000)
                    }
                }
                handler.post(updateSeekBar)
            } else {
                // Unselected rows reset the background, the text and the bar, so a recycled view
                // never shows another ringtone's progress.
                itemView.setBackgroundResource(0)
                itemBinding.txtCurrentProgress.text = "0:00"
                itemBinding.seekBar.progress = 0
            }
            itemBinding.root.setOnClickListener {
                selectItem(bindingAdapterPosition)
                onItemRingtoneEventListener.onItemRingtoneClick(ringtone)
                // playRingtone runs in the same click, before RecyclerView handles the
                // notifyItemChanged from selectItem. The rebind therefore reads the new file's
                // duration for seekBar.max.
                playRingtone(ringtone, itemBinding)
            }
        }

        fun clearRunnable() {
            handler.removeCallbacks(updateSeekBar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomRingtoneViewHolder {
        val binding = ItemRingtoneCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomRingtoneViewHolder(binding)
    }

    override fun getItemCount(): Int = customRingtones.size

    override fun onBindViewHolder(holder: CustomRingtoneViewHolder, position: Int) {
        holder.bind(customRingtones[position])
    }

    override fun onViewRecycled(holder: CustomRingtoneViewHolder) {
        super.onViewRecycled(holder)
        // Stops the progress loop so it no longer writes into a view that is about to show another
        // ringtone.
        holder.clearRunnable()
    }

    fun updateData(newRingtones: List<Ringtone>) {
        val result = DiffUtil.calculateDiff(RingtoneDiffCallback(customRingtones, newRingtones))
        // The list is swapped before dispatching, so the rebinds triggered by the diff read the
        // new items.
        customRingtones = newRingtones
        result.dispatchUpdatesTo(this)
    }

    fun releasePlayer() {
        // Clears every row's pending loop before releasing. The player field cannot be replaced,
        // so this adapter cannot play again afterwards.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
    }

}
