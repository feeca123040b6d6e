/*
 * Streams songs through an ExoPlayer disk cache and also fills that cache ahead of playback. One
 * shared instance is created by the first getInstance call that passes a Context, and it lazily
 * opens a single SimpleCache under the app cache's "media" folder. Playback sources and preload
 * writers both use CacheDataSource factories keyed by the song id, so each reads what the other
 * stored. Preloading downloads each song only up to a percentage threshold and keeps its
 * CacheWriter per song.
 */
package com.example.smartclock.playback

import com.example.smartclock.data.network.songServer
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.example.smartclock.data.database.entity.Song
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class CacheMediaManager private constructor(val context: Context) {

    //region Static functions
    companion object {
        //region Cache manager
        private var instance: CacheMediaManager? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context? = null): CacheMediaManager {
            return if (instance == null) {
                if (context == null) {
                    throw NullPointerException("No instance of CacheMediaManager found. Please provide context to init this")
                } else {
                    CacheMediaManager(context).also { instance = it }
                }
            } else {
                instance!!
            }
        }
        //endregion
    }
    //endregion

    //region Properties
    private var cacheInstance: Cache? = null

    /**
     * The SimpleCache is opened on first use. The evictor removes the least recently used content
     * once 1 048 576 000 bytes (1000 MiB) are stored.
     */
    private val cache: Cache by lazy {
        var instanceCache = cacheInstance
        if (instanceCache != null) {
            instanceCache
        } else {
            val directory = File(context.cacheDir, "media")
            val evictor = LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1000)
            instanceCache =
                SimpleCache(directory, evictor, StandaloneDatabaseProvider(context))
            cacheInstance = instanceCache
            instanceCache
        }
    }

    private val cacheReadDataSourceFactory: FileDataSource.Factory by lazy {
        FileDataSource.Factory()
    }
    /**
     * Writes bytes fetched from upstream into the same cache that reads come from.
     */
    private val cacheWriteDataSinkFactory: CacheDataSink.Factory by lazy {
        CacheDataSink.Factory().setCache(cache)
    }
    private val upstreamDataSourceFactory: DefaultHttpDataSource.Factory by lazy {
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    }
    private val mapCacheWriter = HashMap<Song, CacheWriter>()
    //endregion

    //region Media cache functions
    /**
     * Get cache data source factory which supports caching for downloading
     */
    private fun getCacheDataSourceFactory(media: Song): CacheDataSource.Factory {
        // The cache key is the song id rather than the URL, so every factory made for a song
        // shares one cache entry. FLAG_IGNORE_CACHE_ON_ERROR makes reads go to the network when
        // reading the cache fails.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setCacheKeyFactory { media.id.toString() }
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setCacheReadDataSourceFactory(cacheReadDataSourceFactory)
            .setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Convert media object to media source
     */
    fun toMediaSource(song: Song): MediaSource {
        val dataSourceFactory = getCacheDataSourceFactory(song)

        // The URI is songServer joined with the song's relative url. The custom cache key matches
        // the key the factory uses.
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(
                MediaItem.Builder()
                    .setUri(Uri.parse(songServer + song.url))
                    .setMediaId(song.id.toString())
                    .setCustomCacheKey(song.id.toString())
                    .setMediaMetadata(getMetadata(song))
                    .build()
            )
    }

    /**
     * Pre load all media from list songs
     */
    fun preload(listSongs: List<Song>) {
        // Songs are handled one after another on the calling thread, and CacheWriter.cache blocks,
        // so this returns only after every song is done.
        listSongs.forEach { cache(it) }
    }

    /**
     * Get metadata from media
     */
    private fun getMetadata(media: Song): MediaMetadata {
        // The extras bundle carries fields that have no standard metadata slot, under plain string
        // keys.
        return MediaMetadata.Builder()
            .setTitle(media.name)
            .setDisplayTitle(media.name)
            .setExtras(
                bundleOf(
                    "duration" to media.duration,
                    "isFavorite" to media.isFavorite,
                    "description" to media.description
                )
            )
            .build()
    }

    /**
     * Cache a song
     */
    private fun cache(song: Song, cachePercentCacheThreshold: Int = 50) {
        //skip cache if cache already available
        if (cache.getCachedBytes(song.id.toString(), 0, -1) > 350 * 1024 // 350kb
        ) return

        // Execution reaches this point only when 350 KiB or less is already cached from offset 0
        // to the end under the song id.
        try {
            val dataSpec = DataSpec(Uri.parse("$songServer${song.url}"))

            // The variable is declared before it is assigned so that the progress listener can
            // cancel the writer it belongs to.
            var cacheWriter: CacheWriter? = null
            // A writer stored earlier for this song is reused. Otherwise the new listener cancels
            // when bytesCached/requestLength reaches the threshold, so a 2 000 000-byte song with
            // threshold 50 stops near 1 000 000 bytes.
            cacheWriter = mapCacheWriter[song] ?: CacheWriter(
                getCacheDataSourceFactory(song).createDataSource(),
                dataSpec, null
            ) { requestLength, bytesCached, _ ->
                val downloadPercentage = bytesCached.toFloat() / requestLength * 100
                if (downloadPercentage >= cachePercentCacheThreshold) {
                    cacheWriter?.cancel()
                }
            }

            // Blocks until the download finishes or is cancelled. The writer is stored only if
            // this returns without throwing.
            cacheWriter.cache()
            mapCacheWriter[song] = cacheWriter
        } catch (ex: Exception) {
            // Errors are only printed, so preload goes on to the next song.
            ex.printStackTrace()
        }
    }
    //endregion
}
