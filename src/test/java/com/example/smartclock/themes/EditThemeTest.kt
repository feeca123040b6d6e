/*
 * Drives EditThemeActivity with a preset FlipTheme passed as JSON in the "flipTheme" extra, and
 * reads the TabDigit preview's typeface and background colour after each change. pick taps an edit
 * button and then a row of the list it opens; settle runs after every click so the preview
 * reflects it. Saving restarts MainActivity with a cleared task and sets
 * SharedPreferencesExt.currentTheme. An edited theme is also added to the saved themes, while an
 * unedited one is only applied.
 */
package com.example.smartclock.themes

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.PresetThemes
import com.example.smartclock.ui.component.activity.EditThemeActivity
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.customview.clockview.flip.tabdigit.TabDigit
import com.example.smartclock.ui.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditThemeTest {
    // backgroundId 7, font oswald, tab colour green_1
    private val incoming = PresetThemes.flipThemes[0]

    private fun editor(): EditThemeActivity {
        val intent = Intent(app, EditThemeActivity::class.java).putExtra("flipTheme", flipJson.toJson(incoming))
        return Robolectric.buildActivity(EditThemeActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Opens one edit list with its button, then clicks the row at pos.
     */
    private fun EditThemeActivity.pick(button: Int, list: Int, pos: Int) {
        requireViewById<View>(button).performClick()
        settle()
        requireViewById<RecyclerView>(list).row(pos).performClick()
        settle()
    }

    private fun EditThemeActivity.tap(id: Int) {
        requireViewById<View>(id).performClick()
        settle()
    }

    /**
     * The first TabDigit under the decor view; the !! fails the test if the preview has none.
     */
    private fun EditThemeActivity.tab() = window.decorView.find(TabDigit::class.java)!!
    /**
     * The tab colour is the default colour of the background GradientDrawable's colour state list.
     */
    private fun EditThemeActivity.tabColor() = (tab().background as GradientDrawable).color!!.defaultColor
    private fun EditThemeActivity.color(res: Int) = ContextCompat.getColor(this, res)
    private fun EditThemeActivity.font(res: Int) = ResourcesCompat.getFont(this, res)

    private fun assertRestartsMain() {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Masks out FLAG_ACTIVITY_CLEAR_TASK, so a nonzero result means the restart clears the
        // task.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /**
     * The three values the editor can change, in a fixed order so two themes compare as one list.
     */
    private fun FlipTheme.fields() = listOf(backgroundId, textFont, backgroundColor)

    @Test
    fun editsChangeThePreviewAndSaveAddsTheThemeToMyThemes() {
        val a = editor()
        assertEquals(a.color(R.color.green_1), a.tabColor())
        // Font row 3 gives pridi_semibold, colour row 1 gives blue_1 and background row 2 gives
        // backgroundId 3. That is why the saved fields read 3, "pridi", "blue_1".
        a.pick(R.id.btnEditFont, R.id.rcvFont, 3)
        assertEquals(a.font(R.font.pridi_semibold), a.tab().typeface)
        a.pick(R.id.btnEditColor, R.id.rcvColor, 1)
        assertEquals(a.color(R.color.blue_1), a.tabColor())
        // A new background keeps the font and colour already chosen.
        a.pick(R.id.btnEditBackground, R.id.rcvBackground, 2)
        assertEquals(a.font(R.font.pridi_semibold), a.tab().typeface)
        assertEquals(a.color(R.color.blue_1), a.tabColor())
        a.tap(R.id.btnSaveTheme)
        assertEquals("This has been saved to your themes.", ShadowToast.getTextOfLatestToast())
        assertRestartsMain()
        assertEquals(listOf(3, "pridi", "blue_1"), (SharedPreferencesExt.currentTheme as FlipTheme).fields())
        // The saved theme is checked by waiting for it to appear rather than reading it at once.
        waitUntil { savedThemes().size == 1 }
        val saved = savedThemes().single()
        assertEquals(listOf(3, "pridi", "blue_1"), listOf(saved.backgroundId, saved.textFont, saved.backgroundColor))
    }

    @Test
    fun undoStepsBackAndAnUneditedThemeIsOnlyApplied() {
        val a = editor()
        a.pick(R.id.btnEditColor, R.id.rcvColor, 1)
        a.pick(R.id.btnEditFont, R.id.rcvFont, 3)
        // Undo reverts the most recent edit first: the font goes back to oswald while blue_1
        // stays, then the next undo restores green_1.
        a.tap(R.id.btnUndo)
        assertEquals(a.font(R.font.oswald), a.tab().typeface)
        assertEquals(a.color(R.color.blue_1), a.tabColor())
        a.tap(R.id.btnUndo)
        assertEquals(a.color(R.color.green_1), a.tabColor())
        // The incoming theme stays at the bottom of the stack.
        a.tap(R.id.btnUndo)
        assertEquals(a.color(R.color.green_1), a.tabColor())
        a.tap(R.id.btnSaveTheme)
        // With every edit undone, saving only applies the theme, shows a different toast and adds
        // nothing to the saved themes.
        assertEquals("Theme applied.", ShadowToast.getTextOfLatestToast())
        assertRestartsMain()
        assertEquals(incoming.fields(), (SharedPreferencesExt.currentTheme as FlipTheme).fields())
        assertTrue(savedThemes().isEmpty())
    }

    @Test
    fun backAsksBeforeDiscardingChanges() {
        val a = editor()
        a.tap(R.id.btnBack)
        // A lambda, so each call looks the dialog up again and shows whether it is still attached.
        val dialog = { a.supportFragmentManager.findFragmentByTag("MyDialogFragmentTag") }
        // Cancel closes the dialog and leaves the editor open.
        dialog()!!.requireView().requireViewById<View>(R.id.btnCancel).performClick()
        settle()
        assertNull(dialog())
        assertFalse(a.isFinishing)
        // The system back press brings up the same dialog, and confirming it finishes the
        // activity.
        @Suppress("DEPRECATION") a.onBackPressed()
        settle()
        dialog()!!.requireView().requireViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(a.isFinishing)
    }
}
