/*
 * Implements ToolbarTitleUpdateCallback with a no-op, so root fragment title updates have no
 * effect.
 */
package com.beltera.tvapp

import com.beltera.ui.ToolbarTitleUpdateCallback
import javax.inject.Inject

class EmptyToolbarTitleUpdateCallback @Inject constructor() : ToolbarTitleUpdateCallback {

    override fun updateToolbarForRootFragment(title: String) {
        // Do nothing
    }
}
