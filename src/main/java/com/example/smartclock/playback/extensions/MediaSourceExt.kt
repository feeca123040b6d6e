package com.example.smartclock.playback.extensions

import com.example.smartclock.data.network.songServer
import android.content.Context
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.playback.CacheMediaManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource

object MediaSourceExt {
    /**
     * Inverse of building a media item from a Song. mediaId must parse as an Int, and
     * localConfiguration and extras must be non-null, or this throws. The host prefix is stripped
     * so url is stored as a relative path.
     */
    fun getSongFromMediaItem(mediaItem: MediaItem): Song {
        return Song(
            id = mediaItem.mediaId.toInt(),
            url =  mediaItem.localConfiguration!!.uri.toString().replace(songServer,""),
            name = mediaItem.mediaMetadata.title.toString(),
            duration = mediaItem.mediaMetadata.extras!!.getInt("duration", 0),
            isFavorite = mediaItem.mediaMetadata.extras!!.getBoolean("isFavorite", false),
            description = mediaItem.mediaMetadata.extras!!.getString("description", "")
        )
    }

    /**
     * List order is playback order. An empty list gives an empty source.
     */
    fun asMediaSource(songs: List<Song>, context: Context): ConcatenatingMediaSource {
        val concatenatingMediaSource = ConcatenatingMediaSource()
        songs.forEach { song ->
            val cacheMediaSource =
                CacheMediaManager.getInstance(context).toMediaSource(song)
            concatenatingMediaSource.addMediaSource(cacheMediaSource)
        }
        return concatenatingMediaSource
    }


}
