/*
 * Contract for fetching every song remotely, returning a Resource that holds either the data or an
 * error code.
 */
package com.example.smartclock.data.repository.datasource

import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.ResponseSong

interface MusicRemoteSource {
    suspend fun requestAllSongs(): Resource<ResponseSong>
}
