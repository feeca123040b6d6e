/*
 * Callbacks for song rows: pressing the favourite button, removing a favourite, and selecting a
 * song.
 */
package com.example.smartclock.ui.component.adapter.itemlistener

import com.example.smartclock.data.database.entity.Song

interface OnItemMusicEventListener {
    fun onFavoriteButtonClick(song: Song)

    fun onDeleteFavoriteSong(song: Song)

    /**
     * The whole list is passed with the selected song.
     */
    fun onItemSongClick(song: Song, songList: List<Song>)
}
