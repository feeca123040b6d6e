/*
 * Supplies shared helpers for Robolectric tests of the themes screen. settle runs posted
 * main-looper work, and waitUntil and row build on it to wait for lists that load late and for
 * rows to be bound. flipJson reads and writes FlipTheme JSON, and the database helpers open and
 * close a Room instance on each call.
 */
package com.example.smartclock.themes

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.smartclock.data.themes.FlipTheme
import com.example.smartclock.data.themes.FlipThemeEntity
import com.example.smartclock.data.themes.ThemeDatabase
import com.example.smartclock.data.themes.mapper.asEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

val app: Application get() = ApplicationProvider.getApplicationContext()

val flipJson = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(FlipTheme::class.java)

/**
 * Advances Robolectric's paused main-looper clock by 100 ms, so work posted with delays up to that
 * long also runs.
 */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

fun waitUntil(cond: () -> Boolean) {
    // Up to 100 rounds of settling and then sleeping 20 ms, which gives background work about 2 s
    // of real time before the test fails.
    repeat(100) {
        settle()
        if (cond()) return
        Thread.sleep(20)
    }
    fail("condition not met")
}

fun RecyclerView.row(pos: Int): View {
    scrollToPosition(pos)
    settle()
    // Scrolling first gets the row bound; the !! throws if the row still has no holder, as for a
    // position past the item count.
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

fun <T : View> View.find(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    // Searches depth-first in child order, so the first match wins; returns null when nothing in
    // the tree matches.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
    return null
}

/** Reads or fills the app's own clock_theme.db through a second Room instance. */
fun <R> themeDb(block: (ThemeDatabase) -> R): R {
    // Main-thread queries must be allowed because Robolectric runs the test itself on the main
    // thread.
    val db = Room.databaseBuilder(app, ThemeDatabase::class.java, "clock_theme.db").allowMainThreadQueries().build()
    try {
        return block(db)
    } finally {
        db.close()
    }
}

fun savedThemes(): List<FlipThemeEntity> = themeDb { it.themeDao().getAllSavedThemes() }

fun saveTheme(theme: FlipTheme) = themeDb { runBlocking { it.themeDao().insertTheme(theme.asEntity()) } }
