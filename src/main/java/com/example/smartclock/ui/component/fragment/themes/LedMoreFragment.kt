/*
 * Shows all preset LED themes in a two-column grid and makes the tapped one the current theme. The
 * adapter reports clicks through OnItemThemeEventListener. The LED callback writes the choice to
 * SharedPreferencesExt and rebinds the whole grid.
 */
package com.example.smartclock.ui.component.fragment.themes

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.smartclock.R
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.data.themes.PresetThemes
import com.example.smartclock.databinding.FragmentLedMoreBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.adapter.ItemOffsetDecoration
import com.example.smartclock.ui.component.adapter.LedVerticalAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.utils.SharedPreferencesExt

class LedMoreFragment : BaseFragment<FragmentLedMoreBinding>(), OnItemThemeEventListener {
    private lateinit var ledVerticalAdapter: LedVerticalAdapter

    override fun getDataBinding(): FragmentLedMoreBinding =
        FragmentLedMoreBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        ledVerticalAdapter = LedVerticalAdapter(this)
        binding.rcvLedVertical.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rcvLedVertical.adapter = ledVerticalAdapter
        binding.rcvLedVertical.addItemDecoration(
            ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.theme_spacing))
        )
        // The preset list is fixed, so it is set once after the adapter is attached.
        ledVerticalAdapter.updateData(PresetThemes.ledThemes)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onItemLedThemeClick(ledTheme: LedTheme) {
        SharedPreferencesExt.currentTheme = ledTheme
        // Every cell is rebound because the previous current theme's cell also changes, and its
        // position isn't tracked here.
        ledVerticalAdapter.notifyDataSetChanged()
    }

    /**
     * The grid holds only LED themes, so the analog and flip callbacks are empty.
     */
    override fun onItemAnalogThemeClick(analogTheme: AnalogTheme) {}

    override fun onItemFlipThemeClick(flipTheme: FlipTheme) {}
}
