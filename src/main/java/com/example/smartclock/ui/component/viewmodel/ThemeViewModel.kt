/*
 * Passes the repository's theme flow straight through to observers and sends new themes to the
 * repository on the injected dispatcher, so callers never touch the repository directly.
 */
package com.example.smartclock.ui.component.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.smartclock.data.repository.ThemeRepository
import com.example.smartclock.data.themes.FlipTheme
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val themeRepository: ThemeRepository,
    private val ioDispatcher: CoroutineDispatcher
): ViewModel() {

    /**
     * The flow is fetched once at construction, so every read of allThemes returns the same
     * instance.
     */
    private val _allThemes = themeRepository.getAllThemes()

    val allThemes: Flow<List<FlipTheme>>
        get() = _allThemes

    fun addTheme(flipTheme: FlipTheme) {
        // Launched in viewModelScope, so the insert is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch(ioDispatcher){
            themeRepository.addTheme(flipTheme)
        }
    }
}
