/*
 * Makes content scroll vertically with the D-pad up and down keys. verticalScrollWithKeys applies
 * verticalScroll and passes the filtered key events from onVerticalDirectionKeyEvent to a local
 * scroll function, which launches an animated scroll of scrollSpeed pixels. Returning false at
 * either end leaves the key unconsumed, so other handlers such as focus navigation can still
 * receive it.
 */
package com.beltera.tvapp.presentation.common

import android.view.KeyEvent
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Modifier.verticalScrollWithKeys(
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    scrollSpeed: Float = 200f,
): Modifier {

    fun scroll(up: Boolean): Boolean {
        if (up && !scrollState.canScrollBackward) {
            return false
        }
        if (!up && !scrollState.canScrollForward) {
            return false
        }

        val direction = if (up) {
            -1
        } else {
            1
        }

        // Pressing up with the default speed gives -1 × 200 = -200 pixels, toward the top.
        val value = direction * scrollSpeed
        coroutineScope.launch {
            scrollState.animateScrollBy(value)
        }

        // This returns true as soon as the animation is launched, so the key is consumed before
        // the scroll finishes.
        return true
    }

    return verticalScroll(scrollState).onVerticalDirectionKeyEvent(::scroll)
}

// Calls action with true for D-pad up and false for D-pad down; key-up events are ignored
fun Modifier.onVerticalDirectionKeyEvent(action: (Boolean) -> Boolean) = onKeyEvent {
    val nativeKeyEvent = it.nativeKeyEvent
    if (nativeKeyEvent.action == KeyEvent.ACTION_UP) {
        return@onKeyEvent false
    }

    when (nativeKeyEvent.keyCode) {
        KeyEvent.KEYCODE_DPAD_UP -> action(true)
        KeyEvent.KEYCODE_DPAD_DOWN -> action(false)
        else -> false
    }
}
