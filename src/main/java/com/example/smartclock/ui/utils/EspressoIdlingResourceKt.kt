@file:JvmName("EspressoIdlingResourceKt")

package com.example.smartclock.ui.utils

/**
 * The resource stays busy while function runs, and finally releases it even if function throws.
 */
inline fun <T> wrapEspressoIdlingResource(function: () -> T): T {
  EspressoIdlingResource.increment()
  return try {
    function()
  } finally {
    EspressoIdlingResource.decrement()
  }
}
