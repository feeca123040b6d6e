/*
 * Per-tile flags for a memory grid: target or found, and wrong tap.
 */
package com.example.smartclock.ui.component.mission

class MemoryModel(
    var selected: Boolean = false,
    var wrong : Boolean = false,
)
