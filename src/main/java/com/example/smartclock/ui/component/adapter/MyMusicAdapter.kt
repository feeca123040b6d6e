/*
 * Feeds a RecyclerView with the user's songs and inserts one native ad row into the list.
 * getItemCount, getItemViewType and getRealPosition share one layout rule: the ad sits at adapter
 * position 3 once there are at least three songs, and every later row maps back to song index
 * position - 1. Song rows pass favorite taps and row taps to the listener. Ad rows start a load
 * the first time each position is bound and keep the ad in nativeMap.
 */
package com.example.smartclock.ui.component.adapter

import com.example.smartclock.data.network.songServer
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.databinding.ItemMyMusicBinding
import com.example.smartclock.databinding.ItemNativeAdsBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMusicEventListener
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.proxglobal.ads.AdsUtils

class MyMusicAdapter(
    private val onItemMusicEventListener: OnItemMusicEventListener,
    private val activity: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by updateData. Its indexes are song indexes, not adapter positions, so
     * onBindViewHolder reads it through getRealPosition.
     */
    private var songs = listOf<Song>()
    /**
     * Ad object kept for each adapter position, so binding the ad row again reuses it instead of
     * starting a new load.
     */
    private val nativeMap = hashMapOf<Int, NativeAds<*>>()
    /**
     * Set to true when a position's ad load starts and to false when it succeeds or fails.
     * Positions that were never bound as ads have no entry.
     */
    val isLoadingMap = hashMapOf<Int, Boolean>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_AD) {
            // Create view for ad item using the activity's inflater
            val inflater = LayoutInflater.from(activity)
            val binding = ItemNativeAdsBinding.inflate(inflater, parent, false)
            return AdsViewHolder(binding)
        } else {
            // Create view for regular item using the parent's inflater
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemMyMusicBinding.inflate(inflater, parent, false)
            return MyMusicViewHolder(binding)
        }
    }

    /**
     * Song rows turn the adapter position into a song index. Any other view type is treated as the
     * ad row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                (holder as MyMusicViewHolder).bind(songs[getRealPosition(position)])
            }

            else -> {
                (holder as AdsViewHolder).bind()
            }
        }
    }

    /**
     * Example: 2 songs give 2 rows and no ad, while 5 songs give 6 rows.
     */
    override fun getItemCount(): Int {
        // One extra row for the ad once there are enough songs to reach its slot
        return if (songs.size >= 3) songs.size + 1 else songs.size
    }

    /**
     * Rebinds every row, including the ad row, which then finds its ad already in nativeMap.
     */
    fun updateData(newSongs: List<Song>) {
        songs = newSongs
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAds(position)) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }

    /**
     * Example with 5 songs: positions 0 to 2 map to songs 0 to 2, position 3 is the ad, and
     * positions 4 and 5 map to songs 3 and 4. Position 3 never reaches this method because it is
     * bound as an ad.
     */
    private fun getRealPosition(position: Int): Int {
        return if (position > 3) {
            position - 1
        } else {
            position
        }
    }

    // A single ad is shown at the fourth row
    private fun isShowAds(position: Int): Boolean {
        return position == 3
    }

    inner class AdsViewHolder(val itemBinding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind() {
            // A load starts only the first time this position is bound. The returned ad object is
            // stored right away, before loading finishes.
            if (!nativeMap.containsKey(absoluteAdapterPosition)) {
                isLoadingMap[absoluteAdapterPosition] = true
                val nativeAds =
                    AdsUtils.loadNativeAds(activity, null, "ID_Native_Alarm",
                        object : LoadAdsCallback() {
                            override fun onLoadSuccess() {
                                super.onLoadSuccess()
                                isLoadingMap[absoluteAdapterPosition] = false
                            }

                            override fun onLoadFailed(msg: String) {
                                super.onLoadFailed(msg)
                                isLoadingMap[absoluteAdapterPosition] = false
                            }
                        })
                nativeMap[absoluteAdapterPosition] = nativeAds
            }

            // Removes any view left from an earlier bind, so a recycled container does not hold
            // the ad twice.
            itemBinding.container.removeAllViews()
            // Margins are set again from dimension resources on every bind.
            val params= itemBinding.container.layoutParams as ViewGroup.MarginLayoutParams
            val marginHorizontal= itemBinding.root.resources.getDimensionPixelSize(R.dimen.margin_horizontal_music)
            val marginVertical= itemBinding.root.resources.getDimensionPixelSize(R.dimen.margin_vertical_music)
            params.setMargins(marginHorizontal, marginVertical,marginHorizontal,marginVertical)
            itemBinding.container.layoutParams=params
            // Puts the stored ad for this position into the container. If nothing is stored,
            // nothing is shown.
            nativeMap[absoluteAdapterPosition]?.apply {
                showAds(itemBinding.container)
            }
        }

    }

    inner class MyMusicViewHolder(private val itemBinding: ItemMyMusicBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(song: Song) {
            // A null isFavorite counts as not favorite.
            if (song.isFavorite == true) {
                itemBinding.btnFavorite.setImageResource(R.drawable.ic_favorite_checked)
            } else {
                itemBinding.btnFavorite.setImageResource(R.drawable.ic_favorite_unchecked)
            }
            itemBinding.txtSongTitle.text = song.name
            // The thumbnail URL is songServer followed by the song's description. Images are
            // resized to 300 by 300, and every cached form is kept on disk.
            Glide.with(itemBinding.root.context)
                .load(songServer + song.description)
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .apply(RequestOptions().override(300, 300))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.imgThumbnail)
            // Listeners are set again on every bind so they capture this row's song, not the one a
            // recycled holder showed before.
            itemBinding.btnFavorite.setOnClickListener {
                onItemMusicEventListener.onFavoriteButtonClick(song)
            }
            itemBinding.root.setOnClickListener {
                // The tap passes the whole song list, which does not contain the ad row.
                onItemMusicEventListener.onItemSongClick(song, songs)
            }
        }
    }

    companion object {
        /**
         * View types returned by getItemViewType and checked when holders are created and bound.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }


}
