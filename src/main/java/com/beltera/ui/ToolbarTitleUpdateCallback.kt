/*
 * One-method callback that receives a title for a root fragment's toolbar.
 */
package com.beltera.ui

interface ToolbarTitleUpdateCallback {
    fun updateToolbarForRootFragment(title: String)
}
