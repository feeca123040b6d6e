/*
 * Builds the themes tab: preset rows for LED, flip and analog themes plus a row of the user's own
 * themes, each with a button leading to its full list. LED and analog taps become the current
 * theme at once, and all four rows are rebound. Flip taps, from either flip-style row, open the
 * editor through openEditTheme. The user's themes come from ThemeViewModel as a flow collected
 * only while the view is started. The file also holds openEditTheme, which the flip list screen
 * reuses.
 */
package com.example.smartclock.ui.component.fragment.themes

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.ClockTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.data.themes.PresetThemes
import com.example.smartclock.databinding.FragmentThemesBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.activity.EditThemeActivity
import com.example.smartclock.ui.component.adapter.AnalogHorizontalAdapter
import com.example.smartclock.ui.component.adapter.FlipHorizontalAdapter
import com.example.smartclock.ui.component.adapter.LedHorizontalAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.component.viewmodel.ThemeViewModel
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Opens the flip theme editor with the theme as JSON under "flipTheme".
 */
fun Fragment.openEditTheme(flipTheme: FlipTheme) {
    // KotlinJsonAdapterFactory is added last, so reflection serves only types no earlier adapter
    // handles. The editor has to read the same JSON under the key flipTheme.
    val json = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        .adapter(FlipTheme::class.java).toJson(flipTheme)
    // requireActivity throws if the fragment is detached. The extra carries the JSON string, not
    // the object.
    startActivity(Intent(requireActivity(), EditThemeActivity::class.java).putExtra("flipTheme", json))
}

@AndroidEntryPoint(BaseFragment::class)
class ThemesFragment : Hilt_ThemesFragment<FragmentThemesBinding>(), OnItemThemeEventListener {
    private lateinit var ledAdapter: LedHorizontalAdapter
    private lateinit var flipAdapter: FlipHorizontalAdapter
    private lateinit var analogAdapter: AnalogHorizontalAdapter
    /**
     * The user's themes use the flip horizontal adapter, so they are shown and clicked like flip
     * presets.
     */
    private lateinit var myThemeAdapter: FlipHorizontalAdapter

    /**
     * Scoped to this fragment, unlike the activity-scoped view model in the timer screen.
     */
    private val themeViewModel: ThemeViewModel by viewModels()

    override fun getDataBinding(): FragmentThemesBinding =
        FragmentThemesBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        ledAdapter = LedHorizontalAdapter(this)
        flipAdapter = FlipHorizontalAdapter(this)
        analogAdapter = AnalogHorizontalAdapter(this)
        myThemeAdapter = FlipHorizontalAdapter(this)
        binding.rcvLed.adapter = ledAdapter
        binding.rcvFlip.adapter = flipAdapter
        binding.rcvAnalog.adapter = analogAdapter
        binding.rcvMyThemes.adapter = myThemeAdapter
        ledAdapter.updateData(PresetThemes.ledThemes)
        flipAdapter.updateData(PresetThemes.flipThemes)
        analogAdapter.updateData(PresetThemes.analogThemes)
    }

    override fun addObservers() {
        super.addObservers()
        // Tied to the view lifecycle, so the collector ends with the view and a recreated view
        // starts only one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                themeViewModel.allThemes.collect {
                    // Only this row is live; the preset rows were filled once in initView.
                    myThemeAdapter.updateData(it)
                }
            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnMoreLed.setOnClickListener {
            // Only the LED button goes through showInter, and its navigation runs in the block
            // passed to it.
            showInter("ID_Inter_Theme_More") {
                findNavController().navigate(R.id.action_themesFragment_to_ledMoreFragment)
            }
        }
        binding.btnMoreFlip.setOnClickListener {
            findNavController().navigate(R.id.action_themesFragment_to_flipMoreFragment)
        }
        binding.btnMoreAnalog.setOnClickListener {
            findNavController().navigate(R.id.action_themesFragment_to_analogMoreFragment)
        }
        binding.btnMoreMyThemes.setOnClickListener {
            findNavController().navigate(R.id.action_themesFragment_to_myThemeMoreFragment)
        }
    }

    /**
     * All four rows are rebound, since the old current theme may sit in any of them.
     */
    private fun applyTheme(theme: ClockTheme) {
        SharedPreferencesExt.currentTheme = theme
        ledAdapter.notifyDataSetChanged()
        flipAdapter.notifyDataSetChanged()
        analogAdapter.notifyDataSetChanged()
        myThemeAdapter.notifyDataSetChanged()
    }

    override fun onItemLedThemeClick(ledTheme: LedTheme) = applyTheme(ledTheme)

    override fun onItemAnalogThemeClick(analogTheme: AnalogTheme) = applyTheme(analogTheme)

    override fun onItemFlipThemeClick(flipTheme: FlipTheme) = openEditTheme(flipTheme)
}
