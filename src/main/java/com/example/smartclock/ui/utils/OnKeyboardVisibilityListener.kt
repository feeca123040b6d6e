/*
 * Single-method callback that reports a keyboard visibility flag, true when visible.
 */
package com.example.smartclock.ui.utils

interface OnKeyboardVisibilityListener {
  fun onVisibilityChanged(visible: Boolean)
}
