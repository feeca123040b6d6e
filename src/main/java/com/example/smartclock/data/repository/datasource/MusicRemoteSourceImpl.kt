/*
 * Fetches the song list through a Retrofit service built by ServiceGenerator, checking
 * connectivity first. processCall runs the call, retries on I/O failures and returns an untyped
 * result. requestAllSongs then turns a ResponseSong into Resource.Success and any other result
 * into Resource.DataError carrying an Int code.
 */
package com.example.smartclock.data.repository.datasource

import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.ResponseSong
import com.example.smartclock.data.network.NetworkConnectivity
import com.example.smartclock.data.network.ServiceGenerator
import com.example.smartclock.data.network.error.NETWORK_ERROR
import com.example.smartclock.data.network.error.NO_INTERNET_CONNECTION
import com.example.smartclock.data.network.sevice.SleepMusicService
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import retrofit2.Response
import timber.log.Timber

class MusicRemoteSourceImpl @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : MusicRemoteSource {
    /**
     * Builds a fresh service instance on every request, then sorts the processCall result by its
     * runtime type.
     */
    override suspend fun requestAllSongs(): Resource<ResponseSong> {
        /** Process call */
        val service = serviceGenerator.createService(SleepMusicService::class.java)

        val apiCall = processCall {
            service.fetchAllSongs()
        }

        // Only a parsed ResponseSong body counts as success; HTTP status codes and the offline and
        // network-error constants all end up as DataError.
        return if (apiCall is ResponseSong) {
            Resource.Success(data = apiCall)
        } else {
            Resource.DataError(apiCall as Int)
        }
    }

    // Returns the response body on success, the HTTP code on failure,
    // -1 when offline and -2 after repeated I/O errors.
    private suspend fun processCall(responseCall: suspend () -> Response<*>): Any? {
        // Connectivity is checked once, before the loop, so a connection lost during retries shows
        // up as I/O errors instead.
        if (!networkConnectivity.isConnected()) {
            return NO_INTERNET_CONNECTION
        }
        var i = 0
        // The wait between attempts stays at 1500 ms for every retry.
        var delayTime: Long = 1500
        // The loop ends only by returning. A completed response of any status returns at once,
        // only IOException leads to a retry, and any other exception reaches the caller.
        while (true) {
            try {
                val response = responseCall.invoke()
                val resultResponse = response.code()
                // A non-2xx response, for example 404, returns its status code without any retry.
                return if (response.isSuccessful) {
                    response.body()
                } else {
                    resultResponse
                }
            } catch (e: IOException) {
                Timber.tag("APIError").e(e.toString())
                // With i counting retries from 0, the call runs at most six times: each of the
                // first five failures adds a 1500 ms pause, and the sixth failure returns
                // NETWORK_ERROR.
                if (i >= 5) {
                    return NETWORK_ERROR
                }
                i++
                delay(delayTime)
            }
        }
    }

}
