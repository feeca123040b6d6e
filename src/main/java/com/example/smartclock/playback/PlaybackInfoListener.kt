/*
 * Empty default callbacks, so a listener overrides only the playback events it needs.
 */
package com.example.smartclock.playback

abstract class PlaybackInfoListener {
    open fun onPlaybackStateChanged(playbackState: Int) {}
    open fun onTrackCompleted() {}
    open fun onShuffleStateChange(shuffleState: Boolean) {}
    open fun onDismissMiniPlayer() {}
    open fun onPlayingChanged(isPlaying: Boolean) {}
    open fun onPositionChanged(position: Long) {}
}
