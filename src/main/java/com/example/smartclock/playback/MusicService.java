/*
 * Bound service that owns one MusicPlayer and one MusicNotificationManager for its whole lifetime.
 * Both are built in onCreate, and clients reach them through LocalBinder and the getters.
 * onDestroy unregisters the player's receiver, then releases the player and the media session.
 */
package com.example.smartclock.playback;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class MusicService extends Service {
    private final IBinder binder = new LocalBinder();
    private MusicPlayer musicPlayer;
    private MusicNotificationManager musicNotificationManager;
    /**
     * Only the setter changes this flag, and the service itself never reads it.
     */
    private boolean restoredFromPause = false;

    public class LocalBinder extends Binder {
        /**
         * Hands back the running service object itself, so this works only for clients in the same
         * process.
         */
        public MusicService getInstance() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        musicNotificationManager = new MusicNotificationManager(this);
        musicPlayer = new MusicPlayer(this);
        musicPlayer.registerNotificationActionsReceiver(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Unregisters with false, undoing the true passed in onCreate, before the player is
        // released.
        musicPlayer.registerNotificationActionsReceiver(false);
        musicPlayer.release();
        if (musicNotificationManager.getMediaSession() != null) {
            musicNotificationManager.getMediaSession().release();
        }
        super.onDestroy();
    }

    public MusicPlayer getMusicPlayer() {
        return musicPlayer;
    }

    public MusicNotificationManager getMusicNotificationManager() {
        return musicNotificationManager;
    }

    public boolean isRestoredFromPause() {
        return restoredFromPause;
    }

    public void setRestoredFromPause(boolean restoredFromPause) {
        this.restoredFromPause = restoredFromPause;
    }
}
