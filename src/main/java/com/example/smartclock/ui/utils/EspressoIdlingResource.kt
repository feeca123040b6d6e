/*
 * Counts pending work under one shared resource so UI tests wait until the count returns to zero.
 * wrapEspressoIdlingResource increments before the block and decrements in finally, so the count
 * drops even when the block throws.
 */
package com.example.smartclock.ui.utils

object EspressoIdlingResource {

  private const val RESOURCE = "GLOBAL"

  @JvmField
  val countingIdlingResource = SimpleCountingIdlingResource(RESOURCE)

  fun increment() {
    countingIdlingResource.increment()
  }

  fun decrement() {
    // Skipping the decrement when already idle keeps an unmatched call from driving the counter
    // below zero.
    if (!countingIdlingResource.isIdleNow) {
      countingIdlingResource.decrement()
    }
  }
}

inline fun <T> wrapEspressoIdlingResource(function: () -> T): T {
  EspressoIdlingResource.increment()
  return try {
    function()
  } finally {
    EspressoIdlingResource.decrement()
  }
}
