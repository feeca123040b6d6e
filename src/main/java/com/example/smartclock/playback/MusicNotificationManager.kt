/*
 * Builds the media-style notification for the song that the MusicService's player is on.
 * createNotification reads the current item from the player and makes sure the channel exists on
 * Android 8 and later. It then replaces the media session so its token can link the MediaStyle,
 * and adds four broadcast actions whose play/pause icon follows the player state. The builder and
 * the session are kept in fields between calls, and each call releases the previous session before
 * creating a new one. The init block must have run first, because context and notificationManager
 * are only assigned there.
 */
package com.example.smartclock.playback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.session.MediaSessionManager
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.example.smartclock.Constants
import com.example.smartclock.R
import com.example.smartclock.ui.component.activity.MainActivity
import com.google.android.exoplayer2.MediaItem

class MusicNotificationManager(musicService: MusicService) {
  var notificationBuilder: NotificationCompat.Builder? = null
  /**
   * These three fields have no initializer and are assigned in the init block at the end of the
   * class.
   */
  private val musicService: MusicService
  private val context: Context
  val notificationManager: NotificationManager
  private var mediaSessionManager: MediaSessionManager? = null
  var mediaSession: MediaSessionCompat? = null
  private var transportControls: MediaControllerCompat.TransportControls? =
      null

  // CREATE THE NOTIFICATION
  fun createNotification(): Notification? {
    val mediaPlayer = musicService.musicPlayer
    // The player must already be set or the !! throws; currentSong may be null, in which case the
    // title is null and no new session is made.
    val song = mediaPlayer!!.currentSong
    notificationBuilder = NotificationCompat.Builder(
        musicService,
        Constants.MUSIC_NOTIFICATION_CHANNEL_ID)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel()
    }
    val notificationIntent =
        Intent(musicService, MainActivity::class.java)
    // Together these flags bring an existing MainActivity to the front when the notification is
    // tapped, instead of stacking another copy on top of it.
    notificationIntent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    val  resultIntent = PendingIntent.getActivity(
        musicService,
        Constants.MUSIC_REQUEST_CODE,
        notificationIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    var notification: Notification? = null
    val playing = song?.mediaMetadata?.title
    // Without a song, mediaSession keeps whatever the previous call left there, so the MediaStyle
    // below may use an older token or none.
    if (song != null) {
      initMediaSession(song)
    }
    if (notificationBuilder != null) {
      // The compact-view indices 0, 1, 2, 3 below refer to the actions in the order they are
      // added: previous, play/pause, next, stop.
      notificationBuilder!!.setShowWhen(false)
          .setSound(null)
          // Set the small icon
          .setSmallIcon(R.drawable.ic_player)
          // Set Notification content information
          .setContentTitle(playing)
          .setContentText("Sleep Music")
          .setLargeIcon(
              BitmapFactory.decodeResource(
                  context.resources,
                  R.drawable.ic_default_sleep_music))
          // Add playback actions
          .setContentIntent(resultIntent)
          .addAction(notificationAction(PREV_ACTION))
          .addAction(notificationAction(PLAY_PAUSE_ACTION))
          .addAction(notificationAction(NEXT_ACTION))
          .addAction(notificationAction(STOP_ACTION))
          .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
          .setStyle(
              androidx.media.app.NotificationCompat.MediaStyle()
                  .setMediaSession(mediaSession?.sessionToken)
                  .setShowActionsInCompactView(0, 1, 2, 3))
      notification = notificationBuilder!!.build()
    }
    return notification
  }

  // CREATE A MEDIA SESSION TO CONTROL AUDIO PLAYBACK ON BACKGROUND
  private fun initMediaSession(song: MediaItem) {
    mediaSessionManager = context
        .getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
    // The session of the previous notification is released; the new one stays live for its token.
    mediaSession?.release()
    mediaSession = MediaSessionCompat(context, "AudioPlayer")
    // The session is made active before its token is handed to the MediaStyle, so the system can
    // associate the notification with a live session.
    mediaSession!!.isActive = true
    mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
    updateMetaData(song)
    transportControls = mediaSession?.controller?.transportControls
    mediaSession?.setMediaButtonReceiver(null)
  }

  // UPDATE THE META DATA ON THE MEDIA SESSION
  private fun updateMetaData(song: MediaItem) {
    // Only the title goes into the metadata; because toString is called on a nullable value, a
    // missing title is stored as the text "null".
    mediaSession?.setMetadata(
        MediaMetadataCompat.Builder()
            .putString(
                MediaMetadataCompat.METADATA_KEY_TITLE,
                song.mediaMetadata.title.toString()
            )
            .build()
    )
  }

  // CREATE THE OPTIONS FOR THE NOTIFICATION
  private fun notificationAction(action: String): NotificationCompat.Action {
    var icon = R.drawable.ic_dismiss
    // Any string not listed keeps the dismiss icon. For play/pause, a playing player shows the
    // pause icon and a paused one shows the play icon, so the notification must be rebuilt after
    // each state change.
    when (action) {
      PLAY_PAUSE_ACTION -> if (musicService.musicPlayer!!
              .isPlaying
      ) icon =
          R.drawable.ic_pause_big else icon =
          R.drawable.ic_play_big

      NEXT_ACTION -> icon = R.drawable.ic_next
      PREV_ACTION -> icon = R.drawable.ic_previous
      STOP_ACTION -> icon = R.drawable.ic_dismiss
    }
    // The action string doubles as the button's label.
    return NotificationCompat.Action.Builder(icon, action, playerAction(action))
        .build()
  }

  // PLAYER ACTIONS
  private fun playerAction(actionString: String): PendingIntent {
    // The intent names no component, so it reaches any receiver registered for this action string.
    val playerAction = Intent()
    playerAction.action = actionString
    // All four actions share MUSIC_REQUEST_CODE, but they stay separate PendingIntents because
    // Intent matching compares the action string. FLAG_UPDATE_CURRENT only replaces the one with
    // the same action.
    return PendingIntent
        .getBroadcast(
            musicService,
            Constants.MUSIC_REQUEST_CODE,
            playerAction,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
  }

  // NOTIFICATION CHANNEL FOR ANDROID 8
  @RequiresApi(Build.VERSION_CODES.O)
  private fun createNotificationChannel() {
    val notificationChannel =notificationManager.getNotificationChannel(Constants.MUSIC_NOTIFICATION_CHANNEL_ID)
    // Sound, lights, vibration and badge are set only when the channel is first created; once a
    // channel exists, the system keeps its earlier sound and alert settings.
    if (notificationChannel == null) {
      val notificationChannel = NotificationChannel(
          Constants.MUSIC_NOTIFICATION_CHANNEL_ID,
          musicService.getString(R.string.app_name),
          NotificationManager.IMPORTANCE_DEFAULT)
      notificationChannel.setSound(null, null)
      notificationChannel.description =
          musicService.getString(R.string.app_name)
      notificationChannel.enableLights(false)
      notificationChannel.enableVibration(false)
      notificationChannel.setShowBadge(false)

      notificationManager.createNotificationChannel(notificationChannel)
    }
  }

  /**
   * Each value is used both as the broadcast intent action and as the button label.
   */
  companion object {
    // Notification actions
    const val PREV_ACTION = "action.PREV"
    const val PLAY_PAUSE_ACTION = "action.PLAYPAUSE"
    const val NEXT_ACTION = "action.NEXT"
    const val STOP_ACTION = "action.STOP"
  }

  init {
    this.musicService = musicService
    // The base context is used for resources and for building the media session.
    context = musicService.baseContext
    notificationManager = musicService
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  }
}
