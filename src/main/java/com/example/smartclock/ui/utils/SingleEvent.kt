/*
 * Wraps a value so that getContentIfNotHandled returns it once and null after that, while
 * peekContent always returns it.
 */
package com.example.smartclock.ui.utils

open class SingleEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T {
        return content
    }
}
