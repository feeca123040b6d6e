/*
 * Shows the user's clock themes in a two-column grid and opens the theme editor when a flip theme
 * is tapped. initView sets up the grid, the adapter and a Moshi instance. addObservers then pushes
 * each theme list from the view model into that adapter. A flip-theme click uses the same Moshi to
 * turn the theme into JSON for the edit activity. The lateinit fields set in initView must exist
 * before observers start or any click arrives.
 */
package com.example.smartclock.ui.component.fragment.themes

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.example.smartclock.R
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.ClockTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.databinding.FragmentMyThemeMoreBinding
import com.example.smartclock.ui.component.activity.EditThemeActivity
import com.example.smartclock.ui.component.adapter.FlipVerticalAdapter
import com.example.smartclock.ui.component.adapter.ItemOffsetDecoration
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemThemeEventListener
import com.example.smartclock.ui.component.viewmodel.ThemeViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import com.example.smartclock.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class MyThemeMoreFragment : Hilt_MyThemeMoreFragment<FragmentMyThemeMoreBinding>(), OnItemThemeEventListener {
    private lateinit var myThemeLayoutManager: GridLayoutManager
    private lateinit var myThemeVerticalAdapter: FlipVerticalAdapter
    /**
     * Built in initView and used only to serialize the clicked flip theme.
     */
    lateinit var moshi: Moshi

    private val themeViewModel : ThemeViewModel by viewModels()




    override fun getDataBinding(): FragmentMyThemeMoreBinding {
        return FragmentMyThemeMoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Two columns per row.
        myThemeLayoutManager = GridLayoutManager(requireContext(), 2)
        myThemeVerticalAdapter = FlipVerticalAdapter(this)
        binding.rcvMyThemes.layoutManager = myThemeLayoutManager
        binding.rcvMyThemes.adapter = myThemeVerticalAdapter
        val spacing = resources.getDimensionPixelSize(R.dimen.theme_spacing)
        binding.rcvMyThemes.addItemDecoration(ItemOffsetDecoration(spacing))
        // When a value is read or written as ClockTheme, the "type" label picks the subtype, for
        // example "Flip" maps to FlipTheme.
        val jsonAdapterFactory = PolymorphicJsonAdapterFactory.of(ClockTheme::class.java, "type")
            .withSubtype(LedTheme::class.java, "Led")
            .withSubtype(FlipTheme::class.java, "Flip")
            .withSubtype(AnalogTheme::class.java, "Analog")


        // addLast makes the reflection-based Kotlin factory a fallback, consulted after the
        // polymorphic factory and built-in adapters.
        moshi = Moshi.Builder().add(jsonAdapterFactory).addLast(KotlinJsonAdapterFactory()).build()
    }

    override fun addObservers() {
        super.addObservers()

        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts on each
            // return, so the adapter is never updated in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                themeViewModel.allThemes
                    .buffer()
                    .collect {
                        myThemeVerticalAdapter.updateData(it)
                    }
            }
        }
    }

    override fun onItemFlipThemeClick(flipTheme: FlipTheme) {
        val jsonAdapter = moshi.adapter(FlipTheme::class.java)

        val intent = Intent(requireActivity(), EditThemeActivity::class.java)

        // The theme travels as a JSON string under the "flipTheme" extra, not as a parcelable
        // object.
        intent.putExtra("flipTheme", jsonAdapter.toJson(flipTheme))

        requireContext().startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        // Rebinds every item on each resume, even when no new list has been emitted.
        myThemeVerticalAdapter.notifyDataSetChanged()
    }

    /**
     * Analog and LED theme clicks are accepted but do nothing.
     */
    override fun onItemAnalogThemeClick(analogTheme: AnalogTheme) {}

    override fun onItemLedThemeClick(ledTheme: LedTheme) {}

    override fun addEvent() {
        super.addEvent()

        binding.btnBack.setOnClickListener {
            // Pops this destination off the navigation back stack.
            findNavController().popBackStack()
        }
    }
}
