/*
 * Loads two lists of alarm sounds off the main thread and publishes them through LiveData for the
 * UI to observe. getDefaultRingtones reads the cursor of the injected RingtoneManager and builds
 * one Ringtone per row from its title and a content URI. getRingtonesFromFiles queries
 * MediaStore's external audio collection through the injected ContentResolver and builds entries
 * from title, artist, file path and duration. Each call runs on Dispatchers.IO in viewModelScope
 * and posts a fresh list, which is empty when nothing was found.
 */
package com.example.smartclock.ui.component.viewmodel

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.smartclock.data.database.entity.Ringtone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RingtoneViewModel @Inject constructor(
    private val ringtoneManager: RingtoneManager
) : ViewModel() {

    /**
     * This is set by field injection after the constructor runs, and reading it earlier throws
     * UninitializedPropertyAccessException, so getRingtonesFromFiles needs it to be set first.
     */
    @Inject
    lateinit var contentResolver: ContentResolver

    //闹钟铃声
    private val _defaultRingtones =
        MutableLiveData<List<Ringtone>>()
    val defaultRingtones: LiveData<List<Ringtone>> = _defaultRingtones

    //闹钟自定义铃声
    private val _ringtoneFromFiles =
        MutableLiveData<List<Ringtone>>()
    val ringtoneFromFiles: LiveData<List<Ringtone>> = _ringtoneFromFiles

    fun getDefaultRingtones() {
        viewModelScope.launch(Dispatchers.IO) {
            val ringtoneList = mutableListOf<Ringtone>()
            val cursor = ringtoneManager.cursor
            // A null or empty cursor skips the do-while, and an empty list is still posted.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                    val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
                    val uri =
                        ContentUris.withAppendedId(
                            Uri.parse(
                                cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
                            ), id.toLong()
                        )
                    ringtoneList.add(
                        Ringtone(
                            uri.toString(),
                            title
                        )
                    )
                } while (cursor.moveToNext())
            }
            // This uses postValue because it runs on an IO thread, so observers receive the list
            // later on the main thread.
            _defaultRingtones.postValue(ringtoneList)
        }
    }

    fun getRingtonesFromFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val ringtones = mutableListOf<Ringtone>()

            val projection = arrayOf(
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION
            )

            // Only rows flagged as music are kept, and the selection args are null because the
            // selection has no placeholders.
            val selection = "${MediaStore.Audio.Media.IS_MUSIC} != 0"

            val sortOrder = "${MediaStore.Audio.Media.TITLE} ASC"

            val query: Cursor? = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                sortOrder
            )

            // use closes the cursor even if reading throws, and a null cursor skips the block, so
            // an empty list is posted.
            query?.use { cursor ->
                val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)

                // A fresh cursor sits before its first row, so this loop visits every row in title
                // order.
                while (cursor.moveToNext()) {
                    val title = cursor.getString(titleColumn)
                    val artist = cursor.getString(artistColumn)
                    val data = cursor.getString(dataColumn)
                    val duration = cursor.getLong(durationColumn)

                    ringtones.add(Ringtone(data, title, artist, duration))
                }
            }
            _ringtoneFromFiles.postValue(ringtones)
        }
    }

}
