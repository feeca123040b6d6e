package com.example.smartclock.data.repository

import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.dao.MusicDao
import com.example.smartclock.data.database.entity.ResponseSong
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.data.repository.datasource.MusicRemoteSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MusicRepositoryImpl @Inject constructor(
    private val remoteSource: MusicRemoteSource,
    private val musicDao: MusicDao
) : MusicRepository {
    /**
     * Call API to Get All Songs from services
     * create A flow to handle response
     */
    override fun requestAllAPISongs(): Flow<Resource<ResponseSong>> = flow {
        // The flow is cold: every collector makes its own request and receives this single result.
        val allAPISongs = remoteSource.requestAllSongs()
        emit(allAPISongs)
    }.flowOn(Dispatchers.IO)


    /**
     * Get All Favorites Songs from database
     */
    override fun getAllLocalSongs(): Flow<Resource<List<Song>>> =
        musicDao.getAllSongs().map {
            // Every database emission is wrapped as Success, so this flow never reports an error
            // or loading state.
            Resource.Success(it)
        }.flowOn(Dispatchers.IO)

    /**
     * Get All Songs from service
     * Get All Favorites Songs from database
     * Merge the Successful results from service and database
     * update [isFavorite] to true for all favorites songs in the local database
     */
    override fun getAllSongs(): Flow<Resource<List<Song>>> {
        // combine waits for one value from each source, then re-runs the merge whenever either
        // emits. A favorites change in the database therefore re-marks the last API list without a
        // new request.
        return requestAllAPISongs().map {
            // Unwraps the response to its song list so both combine inputs share one type; a
            // Success with null data makes !! throw.
            when (it) {
                is Resource.DataError -> Resource.DataError(it.errorCode as Int)
                is Resource.Loading -> Resource.Loading()
                is Resource.Success -> Resource.Success(it.data!!.data)
            }
        }.combine(getAllLocalSongs()) { apiResult: Resource<List<Song>>, databaseResult: Resource<List<Song>> ->
            when (apiResult) {
                is Resource.Success -> {
                    val apiSongs = apiResult.data!!
                    if (databaseResult is Resource.Success) {
                        // API songs are matched by id against the stored list; a match is copied
                        // with isFavorite set to true, and the others pass through unchanged.
                        val favoriteSongs = databaseResult.data!!
                        // Mark every API song that is also stored locally as favorite
                        Resource.Success(apiSongs.map { song ->
                            favoriteSongs.find { it.id == song.id }?.let { song.copy(isFavorite = true) } ?: song
                        })
                    } else {
                        apiResult
                    }
                }
                is Resource.DataError -> apiResult
                is Resource.Loading -> Resource.Loading()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Get All Songs from web service
     * Get All Added Songs to local database for (Favorites)
     * When both results are successful, return the songs from the local database
     */
    override fun getAllFavorites(): Flow<Resource<List<Song>>> {
        return requestAllAPISongs().map {
            when (it) {
                is Resource.DataError -> Resource.DataError(it.errorCode as Int)
                is Resource.Loading -> Resource.Loading()
                is Resource.Success -> Resource.Success(it.data!!.data)
            }
        }.combine(getAllLocalSongs()) { apiResult: Resource<List<Song>>, databaseResult: Resource<List<Song>> ->
            when (apiResult) {
                is Resource.Success -> {
                    if (databaseResult is Resource.Success) {
                        // The API result only acts as a gate here: on success the stored favorites
                        // are returned, while an API error or loading state hides them.
                        Resource.Success(databaseResult.data!!)
                    } else {
                        apiResult
                    }
                }
                is Resource.DataError -> apiResult
                is Resource.Loading -> Resource.Loading()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Check if a song existed in the local database
     */
    override fun isSongExisted(songID: Int): Boolean = musicDao.isSongExist(songID)

    /**
     * Add a favorite song to the local database
     */
    override suspend fun addSongToFavorites(song: Song) {
        musicDao.addSongToFavorites(song)
    }

    /**
     * Remove a favorite song from the local database
     */
    override suspend fun removeSongFromFavorites(song: Song) {
        musicDao.deleteSongFromFavorites(song)
    }
}
