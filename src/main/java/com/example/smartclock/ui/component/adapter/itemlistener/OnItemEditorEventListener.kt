/*
 * Callbacks for clicks on font, background and colour resource items, each identified by its list
 * position.
 */
package com.example.smartclock.ui.component.adapter.itemlistener

interface OnItemEditorEventListener {
    fun onItemFontResourceClick(position: Int)
    fun onItemBackgroundResourceClick(position: Int)
    fun onItemColorResourceClick(position: Int)
}
