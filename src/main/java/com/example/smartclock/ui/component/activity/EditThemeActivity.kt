/*
 * Lets the user restyle a flip clock theme by choosing a background, a font and a color from three
 * horizontal lists. Each choice is previewed at once, and changes can be undone one step at a
 * time. The starting theme is read as JSON from the launching intent and becomes the bottom entry
 * of a stack. Each pick pushes a modified copy onto the stack, undo pops it, and the preview is
 * always drawn from the top entry. Saving first goes through an interstitial ad, then makes the
 * top theme current and returns home in a fresh task. The back gesture and the back button both
 * open a discard confirmation dialog instead of closing the screen.
 */
package com.example.smartclock.ui.component.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.smartclock.data.themes.AnalogTheme
import com.example.smartclock.data.themes.ClockTheme
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.LedTheme
import com.example.smartclock.databinding.ActivityEditThemeBinding
import com.example.smartclock.ui.component.adapter.BackgroundEditorAdapter
import com.example.smartclock.ui.component.adapter.ColorEditorAdapter
import com.example.smartclock.ui.component.adapter.FontEditorAdapter
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemEditorEventListener
import com.example.smartclock.ui.component.dialog.ConfirmDiscardChangeDialog
import com.example.smartclock.ui.component.viewmodel.ThemeViewModel
import com.example.smartclock.ui.utils.ContextUtils
import com.example.smartclock.ui.utils.EventLogger
import com.example.smartclock.ui.utils.ResourceUtils
import com.example.smartclock.ui.utils.SharedPreferencesExt
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import com.example.smartclock.ui.base.BaseActivity

/**
 * The activity is passed to each editor adapter and implements OnItemEditorEventListener, so list
 * clicks come back to the onItem…Click methods below.
 */
@AndroidEntryPoint(BaseActivity::class)
class EditThemeActivity : Hilt_EditThemeActivity<ActivityEditThemeBinding>(), OnItemEditorEventListener {

    override fun getViewBinding(): ActivityEditThemeBinding =
        ActivityEditThemeBinding.inflate(layoutInflater)

    private lateinit var backgroundEditorAdapter: BackgroundEditorAdapter
    private lateinit var fontEditorAdapter: FontEditorAdapter
    private lateinit var colorEditorAdapter: ColorEditorAdapter
    private lateinit var backgroundLayoutManager: LinearLayoutManager
    private lateinit var fontLayoutManager: LinearLayoutManager
    private lateinit var colorLayoutManager: LinearLayoutManager

    /**
     * Edit history: the bottom entry is the theme received in the intent and the top entry is what
     * the preview shows. Every pick pushes a whole theme, so a pop restores the previous state in
     * full.
     */
    private lateinit var stackEditor: Stack<FlipTheme>
    private lateinit var flipTheme: FlipTheme
    private val themeViewModel: ThemeViewModel by viewModels()
    /**
     * Lists of keys built once, so an adapter position maps to a key by index, and a key maps back
     * to a position with indexOf (-1 when absent).
     */
    private val fontResourceKeys = ResourceUtils.fontResources.keys.toList()
    private val colorResourceKeys = ResourceUtils.colorResources.keys.toList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loads the save interstitial early so it can be ready by the time showInterAds runs.
        loadInterAdsWhenSaveTheme()

        // Sets up JSON parsing that tells ClockTheme subtypes apart by their "type" label, with
        // KotlinJsonAdapterFactory added last as the fallback for Kotlin classes.
        val factory = PolymorphicJsonAdapterFactory.of(ClockTheme::class.java, "type")
            .withSubtype(LedTheme::class.java, "Led")
            .withSubtype(FlipTheme::class.java, "Flip")
            .withSubtype(AnalogTheme::class.java, "Analog")
        val moshi = Moshi.Builder()
            .add(factory)
            .addLast(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter = moshi.adapter(FlipTheme::class.java)

        // A missing "flipTheme" extra, or a null parse result, falls back to a default
        // FlipTheme().
        flipTheme = intent.getStringExtra("flipTheme")?.let { jsonAdapter.fromJson(it) }
            ?: FlipTheme()

        // Seeds the history with the starting theme, so peek() always has an entry and undo has a
        // floor to stop at.
        stackEditor = Stack<FlipTheme>().apply {
            push(flipTheme)
        }

        // flipTheme and stackEditor are assigned before super.onCreate, so any setup the base
        // class runs from there can already read them.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    private fun loadInterAdsWhenSaveTheme() {
        loadInter("ID_Inter_Save_Theme")
    }

    /**
     * Set up views
     *
     */
    override fun initView() {
        super.initView()
        translucentStatusBar()
        // Only the stack is needed to draw the preview, so it can run before the adapters exist.
        updateThemeUI()
        setUpFontEditor()
        setUpBackgroundEditor()
        setUpColorEditor()
    }

    private fun setUpColorEditor() {
        colorLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Preselects the color whose key matches the theme's backgroundColor. For example, if that
        // key is third in colorResourceKeys, position 2 is selected and scrolled to.
        colorEditorAdapter = ColorEditorAdapter(this, colorResourceKeys.indexOf(flipTheme.backgroundColor))
        colorEditorAdapter.updateData(ResourceUtils.colorResources.values.toList())
        with(binding.rcvColor) {
            layoutManager = colorLayoutManager
            adapter = colorEditorAdapter
            scrollToPosition(ResourceUtils.colorResources.keys.indexOf(flipTheme.backgroundColor))
        }
    }

    private fun setUpFontEditor() {
        fontLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        fontEditorAdapter = FontEditorAdapter(this, fontResourceKeys.indexOf(flipTheme.textFont))
        fontEditorAdapter.updateData(ResourceUtils.fontResources.values.toList())
        with(binding.rcvFont) {
            layoutManager = fontLayoutManager
            adapter = fontEditorAdapter
            scrollToPosition(ResourceUtils.fontResources.keys.indexOf(flipTheme.textFont))
        }
    }

    private fun setUpBackgroundEditor() {
        backgroundLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Background ids are treated as one-based: id n corresponds to list position n - 1, here
        // and in undoEdit and onItemBackgroundResourceClick.
        backgroundEditorAdapter = BackgroundEditorAdapter(this, flipTheme.backgroundId)
        backgroundEditorAdapter.updateData(ResourceUtils.verticalBackgrounds.values.toList())
        with(binding.rcvBackground) {
            layoutManager = backgroundLayoutManager
            adapter = backgroundEditorAdapter
            scrollToPosition(flipTheme.backgroundId - 1)
        }
    }

    private fun translucentStatusBar() {
        window.run {
            // Lets the layout extend under a fully transparent status bar, so the background image
            // fills the top of the screen.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Set event for widget
     */
    override fun addEvent() {
        super.addEvent()
        with(binding) {
            btnEnableSound.setOnClickListener {
                EventLogger.logEvent("Themes_Click_Sound")
            }
            btnUndo.setOnClickListener {
                undoEdit()
            }
            btnEditBackground.setOnClickListener {
                displayBackgroundEditor()
                EventLogger.logEvent("Themes_Click_Background")
            }
            btnEditFont.setOnClickListener {
                displayFontEditor()
                EventLogger.logEvent("Themes_Click_Text")
            }
            btnEditColor.setOnClickListener {
                displayColorEditor()
                EventLogger.logEvent("Themes_Click_Color")
            }
            btnDismissBackground.setOnClickListener {
                // Hides the shared edit panel, and with it whichever of the three lists was
                // showing.
                layoutSpecificEdit.visibility = View.GONE
            }
            btnSaveTheme.setOnClickListener {
                EventLogger.logEvent("Themes_Click_Save")
                showInterAds()
            }
            btnBack.setOnClickListener {
                showConfirmDiscardChangeDialog()
            }
        }
    }

    private fun navigateToHomeScreen() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task before MainActivity starts, so
        // this editor is not left on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun showInterAds() {
        // Saving happens only in the callback passed to showInter, not directly in the click
        // handler.
        showInter("ID_Inter_Save_Theme") {
            saveTheme()
        }
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        showConfirmDiscardChangeDialog()
    }

    private fun showConfirmDiscardChangeDialog() {
        val dialog = ConfirmDiscardChangeDialog()
        dialog.show(supportFragmentManager, "MyDialogFragmentTag")
    }

    private fun saveTheme() {
        // More than one entry means at least one edit was made, so only then is the theme added
        // through the view model. An unedited theme is just applied.
        if (stackEditor.size > 1) {
            themeViewModel.addTheme(stackEditor.peek())
            ContextUtils.showToastLong(this, "This has been saved to your themes.")
            navigateToHomeScreen()
        } else {
            ContextUtils.showToastLong(this, "Theme applied.")
            navigateToHomeScreen()
        }
        // Whether edited or not, the top of the stack becomes the current theme. This assignment
        // runs after startActivity returns, still inside this call.
        SharedPreferencesExt.currentTheme = stackEditor.peek()
    }

    private fun displayColorEditor() {
        with(binding) {
            // Shows the shared panel with exactly one of the three lists; the other two display
            // methods follow the same pattern.
            layoutSpecificEdit.visibility = View.VISIBLE
            rcvColor.visibility = View.VISIBLE
            rcvFont.visibility = View.GONE
            rcvBackground.visibility = View.GONE
        }
    }

    private fun displayFontEditor() {
        with(binding) {
            layoutSpecificEdit.visibility = View.VISIBLE
            rcvFont.visibility = View.VISIBLE
            rcvBackground.visibility = View.GONE
            rcvColor.visibility = View.GONE
        }
    }

    private fun displayBackgroundEditor() {
        with(binding) {
            layoutSpecificEdit.visibility = View.VISIBLE
            rcvBackground.visibility = View.VISIBLE
            rcvColor.visibility = View.GONE
            rcvFont.visibility = View.GONE
        }
    }

    private fun undoEdit() {
        // The starting theme is never popped; at size 1, undo does nothing.
        if (stackEditor.size > 1) {
            stackEditor.pop()
            // After the pop, all three lists are re-selected from the new top, because the undone
            // step could have changed any one of them.
            backgroundEditorAdapter.selectItem(stackEditor.peek().backgroundId - 1)
            fontEditorAdapter.selectItem(fontResourceKeys.indexOf(stackEditor.peek().textFont))
            colorEditorAdapter.selectItem(colorResourceKeys.indexOf(stackEditor.peek().backgroundColor))
            updateThemeUI()
        }
    }

    override fun onItemBackgroundResourceClick(position: Int) {
        // Position p is stored as backgroundId p + 1; clicking position 2, for example, pushes id
        // 3. Font and background color are copied from the current top onto the new entry so they
        // carry forward.
        stackEditor.push(stackEditor.peek().copy(backgroundId = position + 1).apply {
            textFont = stackEditor.peek().textFont
            backgroundColor = stackEditor.peek().backgroundColor
        })
        updateThemeUI()
    }

    override fun onItemFontResourceClick(position: Int) {
        // Copies the top theme, swaps in the picked font key and carries the current background
        // color forward.
        stackEditor.push(stackEditor.peek().copy().apply {
            textFont = fontResourceKeys[position]
            backgroundColor = stackEditor.peek().backgroundColor
        })
        updateThemeUI()
    }

    /**
     * Update ui based on edited [FlipTheme].
     *
     */
    private fun updateThemeUI() {
        // Requires the top entry's backgroundId to be a key in verticalBackgrounds; the !! throws
        // otherwise. Glide caches both the source image and the decoded result on disk.
        Glide.with(this)
            .load(ResourceUtils.verticalBackgrounds[stackEditor.peek().backgroundId]!!)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgBackground)
        binding.flipClock.apply {
            // Colors are stored as keys and resolved to color values through the theme's
            // getColorResource. requestLayout makes the clock re-measure after the font change.
            setTabBackgroundColor(stackEditor.peek().getColorResource(stackEditor.peek().backgroundColor))
            setTextColor(stackEditor.peek().getColorResource(stackEditor.peek().textColor))
            setTextFont(stackEditor.peek().getTextFont())
            requestLayout()
        }
    }

    override fun onItemColorResourceClick(position: Int) {
        // Copies the top theme, swaps in the picked color key as backgroundColor and carries the
        // current font forward.
        stackEditor.push(stackEditor.peek().copy().apply {
            backgroundColor = colorResourceKeys[position]
            textFont = stackEditor.peek().textFont
        })
        updateThemeUI()
    }
}
