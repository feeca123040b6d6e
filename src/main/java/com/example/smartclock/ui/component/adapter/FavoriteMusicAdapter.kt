/*
 * Shows favourite songs as swipe-to-reveal rows, each with a thumbnail, a title and a delete
 * button. Rows are keyed in the swipe helper by song id, and new lists go through a DiffUtil pass
 * so only the changed rows update. Taps and deletes go to the listener. A delete only closes the
 * row's swipe, and the song stays in the list until updateData is called with a new one.
 */
package com.example.smartclock.ui.component.adapter

import com.example.smartclock.data.network.songServer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.databinding.ItemFavoriteMusicBinding
import com.example.smartclock.ui.component.adapter.diffutil.SleepMusicDiffCallback
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMusicEventListener

class FavoriteMusicAdapter(private val onItemMusicEventListener: OnItemMusicEventListener) :
    RecyclerView.Adapter<FavoriteMusicAdapter.FavoriteMusicViewHolder>() {
    private var songs = listOf<Song>()
    /**
     * Keeps each row's open or closed swipe state by key across rebinds. With open-only-one set,
     * revealing one row closes any other.
     */
    private val binderHelper = ViewBinderHelper().also {
        it.setOpenOnlyOne(true)
    }


    inner class FavoriteMusicViewHolder(private val itemBinding: ItemFavoriteMusicBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(song: Song) {
            binderHelper.bind(itemBinding.root, song.id.toString())

            itemBinding.txtSongTitle.text = song.name
            // The thumbnail URL is songServer followed by song.description. The image is fetched
            // at 300 by 300 and cached on disk in all forms.
            Glide.with(itemBinding.root.context)
                .load(songServer + song.description)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .apply(RequestOptions().override(300, 300))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgThumbnail)

            itemBinding.btnDelete.setOnClickListener {
                onItemMusicEventListener.onDeleteFavoriteSong(song)
                binderHelper.closeLayout(song.id.toString())
            }

            itemBinding.btnItem.setOnClickListener {
                // Passes the whole current list along with the tapped song.
                onItemMusicEventListener.onItemSongClick(song, songs)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteMusicViewHolder {
        val itemBinding =
            ItemFavoriteMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteMusicViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    fun updateData(newSongs: List<Song>) {
        val diffUtil = SleepMusicDiffCallback(songs, newSongs)

        val diffResults = DiffUtil.calculateDiff(diffUtil)

        // The diff is computed against the old list first. The field is replaced before
        // dispatching so that the rebinds the updates trigger read the new songs.
        songs = newSongs

        diffResults.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: FavoriteMusicViewHolder, position: Int) {
        holder.bind(songs[position])
    }

    /**
     * Gives each position its own view type, so a holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
