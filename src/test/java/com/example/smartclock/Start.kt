/*
 * Runs the Launcher test through JUnitCore from a plain main method. It prints each failure's
 * trace and exits with 0 on success or 1 on any failure. Launcher follows the chain of started
 * activities to the last one. It then prints that screen as an indented view tree and tries to
 * save it as a PNG.
 */
package com.example.smartclock

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: Robolectric is this app's Android host here. It starts the manifest's launcher activity, runs the main
 * looper, starts each activity the app asks for, then prints the screen's views and writes target/screen.png.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Launcher::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Each pass builds the activity from the intent it was started with and idles the looper a
        // second so posted starts happen. It then takes the next started intent, and the loop ends
        // when there is none.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            intent = shadowOf(app).nextStartedActivity
        }
        val root = activity!!.window.decorView
        println("Screen of ${activity.javaClass.name}:")
        print(root, "")
        // Any Throwable while drawing or writing is caught, so the printed view tree stands and
        // the run can still succeed.
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Wrote target/screen.png")
        } catch (e: Throwable) {
            println("No PNG: native graphics are not available here (${e.message})")
        }
    }

    private fun print(view: View, indent: String) {
        // Views that aren't visible are skipped along with all their children.
        if (view.visibility != View.VISIBLE) return
        // The top byte of a resource id is its package, so only ids from 0x01 to 0x7f are looked
        // up. NO_ID (−1) gives 0xff and generated ids give 0. runCatching covers ids that still
        // fail to resolve.
        val id = if ((view.id ushr 24) in 1..0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // A line reads like: TextView #txtTime "07:05", indented two spaces per level.
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
