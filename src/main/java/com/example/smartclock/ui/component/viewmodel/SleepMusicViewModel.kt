/*
 * Loads the full song list and the favorite list from MusicRepository and exposes each to the UI
 * as LiveData of Resource, working on the injected dispatcher. Each load posts Loading first, then
 * forwards every value the repository flow emits. While that flow is being collected, the Espresso
 * idling counter is held raised. Adding or removing a favorite runs the repository call on the
 * dispatcher, then invokes the caller's callback on the main thread.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.smartclock.data.Resource
import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.data.repository.MusicRepository
import com.example.smartclock.ui.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SleepMusicViewModel @Inject constructor(
    private val musicRepository: MusicRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    ViewModel() {
    /**
     * postValue is used on both lists because the coroutines that write them run on ioDispatcher
     * rather than the main thread.
     */
    private val _allSongs = MutableLiveData<Resource<List<Song>>>()
    val allSongs: LiveData<Resource<List<Song>>> = _allSongs
    private val _allFavorites = MutableLiveData<Resource<List<Song>>>()
    val allFavorites: LiveData<Resource<List<Song>>> = _allFavorites

    fun getAllSongs() {
        viewModelScope.launch(ioDispatcher) {
            _allSongs.postValue(Resource.Loading())
            // Keep Espresso waiting while the songs are being collected
            EspressoIdlingResource.increment()
            try {
                // Every emission is forwarded as it arrives, and the coroutine ends only when the
                // flow completes or viewModelScope is cancelled.
                musicRepository.getAllSongs().collect {
                    _allSongs.postValue(it)
                }
            } finally {
                // The finally block pairs this decrement with the increment even when collection
                // throws or is cancelled.
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getAllFavorites() {
        viewModelScope.launch(ioDispatcher) {
            _allFavorites.postValue(Resource.Loading())
            // This uses the same idling-counter pairing as getAllSongs.
            EspressoIdlingResource.increment()
            try {
                musicRepository.getAllFavorites().collect {
                    _allFavorites.postValue(it)
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun addToFavorites(song: Song, onComplete: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            musicRepository.addSongToFavorites(song)
            // onComplete runs only after the repository call returns, and it is skipped if that
            // call throws.
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }

    fun removeFromFavorites(song: Song, onComplete: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            musicRepository.removeSongFromFavorites(song)
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }

    /**
     * The repository is called synchronously on the caller's thread, not on ioDispatcher.
     */
    fun isSongExisted(songID: Int): Boolean = musicRepository.isSongExisted(songID)


}
