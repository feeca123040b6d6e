/*
 * Holds playback status for the UI. Each private MutableLiveData is written only through its own
 * update method and is exposed read-only through a matching LiveData getter. Every update uses
 * postValue, so it can be called from any thread, and the new value reaches observers later on the
 * main thread. Several quick posts made before that can collapse into the last one. No field
 * starts with a value, so observers see nothing until the first update.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.MediaItem

import kotlinx.coroutines.launch

class PlaybackViewModel : ViewModel() {
    private val _curPosition = MutableLiveData<Long>()
    /**
     * Holds whatever Int state code the caller passes in; this class gives it no meaning.
     */
    private val _liveState = MutableLiveData<Int>()
    private val _isPlaying = MutableLiveData<Boolean>()
    private val _currentSong = MutableLiveData<MediaItem>()
    private val _isMiniPlaybackEnabled = MutableLiveData<Boolean>()
    private val _isShuffled = MutableLiveData<Boolean>()
    private val _isTimerSetup = MutableLiveData<Boolean>()

    val curPosition: LiveData<Long>
        get() = _curPosition

    val liveState: LiveData<Int>
        get() = _liveState

    val isPlaying: LiveData<Boolean>
        get() = _isPlaying

    val currentSong: LiveData<MediaItem>
        get() = _currentSong

    val isMiniPlaybackEnabled: LiveData<Boolean>
        get() = _isMiniPlaybackEnabled

    val isShuffled: LiveData<Boolean>
        get() = _isShuffled

    val isTimerSetup: LiveData<Boolean>
        get() = _isTimerSetup

    fun showMiniPlayback(isShow: Boolean) {
        viewModelScope.launch {
            _isMiniPlaybackEnabled.postValue(isShow)
        }
    }

    fun updateCurrentSong(song: MediaItem) {
        viewModelScope.launch {
            _currentSong.postValue(song)
        }
    }

    // update the current playback position
    fun updateCurrentPosition(currentPosition: Long) {
        viewModelScope.launch {
            _curPosition.postValue(currentPosition)
        }
    }

    // update whether playback is running
    fun updateIsPlayingState(isPlaying: Boolean) {
        viewModelScope.launch {
            _isPlaying.postValue(isPlaying)
        }
    }

    // update the current playback state
    fun updateState(state: Int) {
        viewModelScope.launch {
            _liveState.postValue(state)
        }
    }

    // update the shuffle state
    fun updateShuffleState(isShuffled: Boolean) {
        viewModelScope.launch {
            _isShuffled.postValue(isShuffled)
        }
    }

    /**
     * Unlike the other updates, this one posts without launching a coroutine; the effect is the
     * same, since postValue is already asynchronous.
     */
    fun updateTimerState(isTimerSetup: Boolean) {
        _isTimerSetup.postValue(isTimerSetup)
    }
}
