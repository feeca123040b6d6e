/*
 * Registers an App Startup initializer that has no dependencies and does no work in create.
 */
package com.example.smartclock.initializer

import android.content.Context
import androidx.startup.Initializer

class TimberInitializer : Initializer<Unit> {
    // Nothing is set up at startup
    override fun create(context: Context): Unit {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
