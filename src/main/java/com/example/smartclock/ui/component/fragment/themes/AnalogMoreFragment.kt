/*
 * Lists every preset analog theme and lets a tap make one the current theme. The adapter reports
 * clicks back through OnItemThemeEventListener. Only the analog callback acts: it writes the
 * choice to SharedPreferencesExt and rebinds every row so the rows can reflect the new choice.
 */
package com.example.smartclock.ui.component.fragment.themes

import androidx.navigation.fragment.findNavController
import com.example.smartclock.R
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.data.themes.PresetThemes
import com.example.smartclock.databinding.FragmentAnalogMoreBinding
import com.example.smartclock.ui.base.BaseFragment
import com.example.smartclock.ui.component.adapter.AnalogVerticalAdapter
import com.example.smartclock.ui.component.adapter.ItemOffsetDecoration
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.utils.SharedPreferencesExt

class AnalogMoreFragment : BaseFragment<FragmentAnalogMoreBinding>(), OnItemThemeEventListener {
    private lateinit var analogVerticalAdapter: AnalogVerticalAdapter

    override fun getDataBinding(): FragmentAnalogMoreBinding =
        FragmentAnalogMoreBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        analogVerticalAdapter = AnalogVerticalAdapter(this)
        binding.rcvAnalogVertical.adapter = analogVerticalAdapter
        binding.rcvAnalogVertical.addItemDecoration(
            ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.theme_spacing))
        )
        // The preset list is fixed, so it is loaded once, after the adapter and decoration are in
        // place.
        analogVerticalAdapter.updateData(PresetThemes.analogThemes)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onItemAnalogThemeClick(analogTheme: AnalogTheme) {
        SharedPreferencesExt.currentTheme = analogTheme
        // Every row is rebound because both the old and the new current items change, and this
        // screen doesn't track which rows those are.
        analogVerticalAdapter.notifyDataSetChanged()
    }

    /**
     * This list holds only analog themes, so the flip and LED callbacks do nothing.
     */
    override fun onItemFlipThemeClick(flipTheme: FlipTheme) {}

    override fun onItemLedThemeClick(ledTheme: LedTheme) {}
}
