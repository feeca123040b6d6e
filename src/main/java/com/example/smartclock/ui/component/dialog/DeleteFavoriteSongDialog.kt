/*
 * Confirms removing one song from favorites: the song arrives as JSON in the "songData" argument,
 * is parsed on confirm with the injected Moshi adapter, and goes to the activity-scoped
 * SleepMusicViewModel.
 */
package com.example.smartclock.ui.component.dialog

import androidx.fragment.app.activityViewModels

import com.example.smartclock.data.database.entity.Song
import com.example.smartclock.databinding.DialogDeleteSingleBinding
import com.example.smartclock.ui.base.BaseDialogFragment
import com.example.smartclock.ui.component.viewmodel.SleepMusicViewModel
import com.squareup.moshi.JsonAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class DeleteFavoriteSongDialog : Hilt_DeleteFavoriteSongDialog<DialogDeleteSingleBinding>(){

    @Inject
    lateinit var moshiSongAdapter: JsonAdapter<Song>

    /**
     * Activity-scoped, so this is the same instance the hosting screen uses, and it sees the
     * removal.
     */
    private val sleepMusicViewModel : SleepMusicViewModel by activityViewModels()

    override fun getDataBinding() = DialogDeleteSingleBinding.inflate(layoutInflater)

    override fun addEvent() {
        super.addEvent()
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            val songJson = requireArguments().getString("songData","")
            val song = moshiSongAdapter.fromJson(songJson)!!
            // Dismissal waits for the view model's callback, so the dialog stays open until
            // removeFromFavorites reports back.
            sleepMusicViewModel.removeFromFavorites(song) {
                dismiss()
            }
        }
    }
}
