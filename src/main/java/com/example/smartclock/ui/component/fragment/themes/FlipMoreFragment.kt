/*
 * Shows all preset flip themes in a two-column grid. A tap opens the theme editor instead of
 * applying the theme, unlike the analog and LED lists. Clicks arrive through
 * OnItemThemeEventListener from the adapter. openEditTheme, defined with ThemesFragment, hands the
 * chosen theme on as JSON.
 */
package com.example.smartclock.ui.component.fragment.themes

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.smartclock.R
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.data.themes.PresetThemes
import com.example.smartclock.databinding.FragmentFlipMoreBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.adapter.FlipVerticalAdapter
import com.example.smartclock.ui.component.adapter.ItemOffsetDecoration
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener

class FlipMoreFragment : BaseFragment<FragmentFlipMoreBinding>(), OnItemThemeEventListener {
    private lateinit var flipVerticalAdapter: FlipVerticalAdapter

    override fun getDataBinding(): FragmentFlipMoreBinding =
        FragmentFlipMoreBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        flipVerticalAdapter = FlipVerticalAdapter(this)
        // Two items per row, with theme_spacing passed to the decoration added next.
        binding.rcvFlipVertical.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rcvFlipVertical.adapter = flipVerticalAdapter
        binding.rcvFlipVertical.addItemDecoration(
            ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.theme_spacing))
        )
        flipVerticalAdapter.updateData(PresetThemes.flipThemes)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * This screen changes no preference itself; it only hands the theme to the editor.
     */
    override fun onItemFlipThemeClick(flipTheme: FlipTheme) = openEditTheme(flipTheme)

    /**
     * Only flip themes are listed here, so the other callbacks are empty.
     */
    override fun onItemAnalogThemeClick(analogTheme: AnalogTheme) {}

    override fun onItemLedThemeClick(ledTheme: LedTheme) {}
}
