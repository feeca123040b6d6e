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
     * so source is stored as a relative path.
     */
    fun getSongFromMediaItem(song: MediaItem): Song {
        return Song(
            id = song.mediaId.toInt(),
            url =  song.localConfiguration!!.uri.toString().replace(songServer,""),
            name = song.mediaMetadata.title.toString(),
            duration = song.mediaMetadata.extras!!.getInt("duration", 0),
            isFavorite = song.mediaMetadata.extras!!.getBoolean("isFavorite", false),
            description = song.mediaMetadata.extras!!.getString("description", "")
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
