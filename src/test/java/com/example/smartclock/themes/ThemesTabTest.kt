/*
 * Opens MainActivity on its themes tab and checks the theme lists there: their item counts, which
 * row shows the checked mark for the stored current theme, what tapping a row stores or launches,
 * and the trip to and back from each "more" grid. Each test seeds state first, through
 * SharedPreferencesExt.currentTheme or by saving a FlipTheme straight into the database, and only
 * then builds the activity, so the screen loads that state. After each click, settle() runs the UI
 * work that results before any assertion, and lists filled from the database are awaited with
 * waitUntil.
 */
package com.example.smartclock.themes

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.PresetThemes
import com.example.smartclock.ui.component.activity.EditThemeActivity
import com.example.smartclock.ui.component.activity.MainActivity
import com.example.smartclock.ui.component.customview.clockview.analog.AnalogClock
import com.example.smartclock.ui.utils.SharedPreferencesExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemesTabTest {

    private fun themesTab(): MainActivity {
        // setup() drives the activity through its lifecycle to resumed; settling before and after
        // the tab click lets fragment transactions and list binding finish.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.requireViewById<View>(R.id.themesFragment).performClick()
        settle()
        return activity
    }

    private fun MainActivity.list(id: Int) = requireViewById<RecyclerView>(id)

    /**
     * row() scrolls to the row and binds it first, so rows that start off screen can also be
     * checked.
     */
    private fun MainActivity.checked(list: Int, pos: Int) =
        list(list).row(pos).requireViewById<View>(R.id.imgChecked).visibility == View.VISIBLE

    private fun editorTheme(): FlipTheme {
        // nextStartedActivity removes the intent from Robolectric's queue, so each call uses up
        // one launch.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EditThemeActivity::class.java.name, intent.component!!.className)
        return flipJson.fromJson(intent.getStringExtra("flipTheme")!!)!!
    }

    @Test
    fun listsAllKindsAndMyThemesWithTheCurrentOneChecked() {
        // Set before the activity is built, so the lists bind with analog index 1 already current.
        SharedPreferencesExt.currentTheme = PresetThemes.analogThemes[1]
        saveTheme(FlipTheme(backgroundId = 24).apply { textFont = "pridi" })
        val a = themesTab()
        listOf(R.id.rcvLed, R.id.rcvFlip, R.id.rcvAnalog).forEach { assertEquals(10, a.list(it).adapter!!.itemCount) }
        // The three preset lists are full at once, but My Themes fills later from the database,
        // hence the wait.
        waitUntil { a.list(R.id.rcvMyThemes).adapter!!.itemCount == 1 }
        assertTrue(a.checked(R.id.rcvAnalog, 1))
        assertFalse(a.checked(R.id.rcvAnalog, 0))
        assertFalse(a.checked(R.id.rcvLed, 1))
        // The saved theme is not current, so analog index 1 is the only checked row across all
        // four lists.
        assertFalse(a.checked(R.id.rcvMyThemes, 0))
    }

    @Test
    fun tappingLedOrAnalogMakesItCurrentAndHomeShowsThatFace() {
        val a = themesTab()
        // Nothing stored yet: the default flip theme is current.
        assertTrue(a.checked(R.id.rcvFlip, 3))
        a.list(R.id.rcvLed).row(2).performClick()
        settle()
        assertEquals(PresetThemes.ledThemes[2], SharedPreferencesExt.currentTheme)
        assertTrue(a.checked(R.id.rcvLed, 2))
        // Checking a row clears the mark from the old current row, even when that row is in
        // another list.
        assertFalse(a.checked(R.id.rcvFlip, 3))
        a.list(R.id.rcvAnalog).row(4).performClick()
        settle()
        assertEquals(PresetThemes.analogThemes[4], SharedPreferencesExt.currentTheme)
        assertTrue(a.checked(R.id.rcvAnalog, 4))
        assertFalse(a.checked(R.id.rcvLed, 2))
        a.requireViewById<View>(R.id.homeFragment).performClick()
        settle()
        // Searches the whole window because the clock sits inside the navigation host; finding an
        // AnalogClock shows that home draws the analog theme chosen last.
        assertNotNull(a.window.decorView.find(AnalogClock::class.java))
    }

    @Test
    fun tappingAFlipOrSavedThemeOpensTheEditorWithItsJson() {
        // Saved before the activity exists so My Themes loads it; these three values identify it
        // again when it is read back from the editor intent.
        saveTheme(FlipTheme(backgroundId = 25).apply { backgroundColor = "blue_2"; textFont = "digital" })
        val a = themesTab()
        a.list(R.id.rcvFlip).row(1).performClick()
        // Both sides are compared as JSON, so the check does not rest on how FlipTheme defines
        // equals.
        assertEquals(flipJson.toJson(PresetThemes.flipThemes[1]), flipJson.toJson(editorTheme()))
        waitUntil { a.list(R.id.rcvMyThemes).adapter!!.itemCount == 1 }
        a.list(R.id.rcvMyThemes).row(0).performClick()
        val saved = editorTheme()
        // The values saved above must survive the database round trip and the JSON extra.
        assertEquals(listOf(25, "blue_2", "digital"), listOf(saved.backgroundId, saved.backgroundColor, saved.textFont))
    }

    @Test
    fun moreButtonsOpenTheirGridsAndBackReturns() {
        val a = themesTab()
        // Looked up once; the same controller reports the destination after every click.
        val nav = Navigation.findNavController(a, R.id.nav_host_fragment)
        listOf(
            Triple(R.id.btnMoreLed, R.id.ledMoreFragment, R.id.rcvLedVertical),
            Triple(R.id.btnMoreFlip, R.id.flipMoreFragment, R.id.rcvFlipVertical),
            Triple(R.id.btnMoreAnalog, R.id.analogMoreFragment, R.id.rcvAnalogVertical),
            Triple(R.id.btnMoreMyThemes, R.id.myThemeMoreFragment, R.id.rcvMyThemes)
        ).forEach { (button, destination, grid) ->
            a.requireViewById<View>(button).performClick()
            settle()
            assertEquals(destination, nav.currentDestination!!.id)
            // My Themes shows 0 because this test saves no theme; each preset grid shows all 10.
            assertEquals(if (grid == R.id.rcvMyThemes) 0 else 10, a.list(grid).adapter!!.itemCount)
            a.requireViewById<View>(R.id.btnBack).performClick()
            settle()
            // Back must land on the themes tab again, because the next button is looked up in that
            // tab's views.
            assertEquals(R.id.themesFragment, nav.currentDestination!!.id)
        }
    }
}
