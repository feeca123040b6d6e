/*
 * Retrofit endpoint that fetches the whole song list in one suspending GET request and returns the
 * raw Response.
 */
package com.example.smartclock.data.network.sevice

import com.example.smartclock.data.database.entity.ResponseSong
import retrofit2.Response
import retrofit2.http.GET

interface SleepMusicService {
    @GET("all/music2")
    suspend fun fetchAllSongs(): Response<ResponseSong>

}
