/*
 * Callers pair increment and decrement around each piece of work, and the atomic counter lets any
 * thread do so.
 */
package com.example.smartclock.ui.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts work in progress; idle while the count is zero.
 */
class SimpleCountingIdlingResource(val resourceName: String) {
    private val counter = AtomicInteger(0)

    val isIdleNow: Boolean get() = counter.get() == 0

    fun increment() {
        counter.getAndIncrement()
    }

    fun decrement() {
        counter.decrementAndGet()
    }
}
