@file:JvmName("DialogFragmentBackPressedHandlerKt")

package com.beltera.ui.base.dialogfragmentbackpress

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Registers key event listener on the DialogFragment.
 * @param keyListener Returns true when the event has been fully consumed, and no other key event callback should be executed
 */
public fun DialogFragmentBackPressedHandler.registerOnBackPressedHandlingKeyListener(
    keyListener: (DialogInterface, Int, KeyEvent) -> Boolean = { _, _, _ -> true }
) {
    fragmentDialog?.setOnKeyListener { dialogInterface, keyCode, event ->
        val handledByDelegate = if (keyCode == KeyEvent.KEYCODE_BACK && event?.action != KeyEvent.ACTION_DOWN) {
            val delegate = navHostFragment?.childFragmentManager?.fragments?.lastOrNull() as? DialogFragmentBackPressedDelegate
            delegate?.handleBackPressed(this) ?: false
        } else false
        // keyListener runs only when the delegate returned true; otherwise the event falls through
        // to normal dialog handling.
        handledByDelegate && keyListener(dialogInterface, keyCode, event)
    }
}

/**
 * Clears key event listener on the DialogFragment.
 */
public fun DialogFragmentBackPressedHandler.clearOnBackPressedHandlingKeyListener() {
    fragmentDialog?.setOnKeyListener(null)
}
