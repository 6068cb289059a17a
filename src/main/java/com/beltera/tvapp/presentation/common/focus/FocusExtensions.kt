/*
 * Key-handling modifiers for D-pad screens, each pairing a preview handler that filters events
 * with an onKeyEvent handler that acts on them. A preview handler that returns true stops the
 * event before the later handler runs, so the preview decides which action of the navigation keys
 * gets handled. The text field helpers report keyboard visibility through a callback and write
 * caret moves into the caller's MutableState.
 */
package com.beltera.tvapp.presentation.common.focus

import android.view.InputDevice
import android.view.KeyEvent
import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Focus moves on key-up. The preview handler swallows the other actions of these keys, so
 * onKeyEvent below sees only their key-up events.
 */
fun Modifier.defaultFocusNavigation(focusManager: FocusManager): Modifier =
  onPreviewKeyEvent {
    // Navigation keys are consumed here unless they are key-up events
    when {
      it.nativeKeyEvent.keyCode !in
        setOf(
          NativeKeyEvent.KEYCODE_DPAD_DOWN,
          NativeKeyEvent.KEYCODE_DPAD_UP,
          NativeKeyEvent.KEYCODE_DPAD_LEFT,
          NativeKeyEvent.KEYCODE_DPAD_RIGHT,
          NativeKeyEvent.KEYCODE_ENTER,
          NativeKeyEvent.KEYCODE_ESCAPE,
        ) -> {
        false
      }
      else -> {
        it.nativeKeyEvent.action != NativeKeyEvent.ACTION_UP
      }
    }
  }.onKeyEvent {
    // ENTER and ESCAPE arrive here only as key-up events and fall to else, returning false so
    // other handlers can still act on them.
    when (it.nativeKeyEvent.keyCode) {
      NativeKeyEvent.KEYCODE_DPAD_DOWN -> {
        focusManager.moveFocus(FocusDirection.Down)
        true
      }
      NativeKeyEvent.KEYCODE_DPAD_UP -> {
        focusManager.moveFocus(FocusDirection.Up)
        true
      }
      NativeKeyEvent.KEYCODE_DPAD_LEFT -> {
        focusManager.moveFocus(FocusDirection.Left)
        true
      }
      NativeKeyEvent.KEYCODE_DPAD_RIGHT -> {
        focusManager.moveFocus(FocusDirection.Right)
        true
      }
      else -> false
    }
  }

/**
 * Enter or D-pad centre opens the soft keyboard. Back or escape first closes an open keyboard;
 * only when isKeyboardVisible is already false does it clear focus and pop the back stack. Every
 * branch returns false, so the event keeps propagating.
 */
fun Modifier.focusableTextFieldLogic(
  focusManager: FocusManager,
  keyboardController: SoftwareKeyboardController?,
  isKeyboardVisible: Boolean,
  popBackStack: () -> Unit = {},
  toggleKeyboardVisibility: (Boolean) -> Unit,
): Modifier =
  onKeyEvent {
    when (it.nativeKeyEvent.keyCode) {
      KeyEvent.KEYCODE_DPAD_CENTER,
      KeyEvent.KEYCODE_ENTER,
      -> {
        keyboardController?.show()
        toggleKeyboardVisibility(true)
        false
      }

      KeyEvent.KEYCODE_ESCAPE,
      KeyEvent.KEYCODE_BACK,
      -> {
        if (isKeyboardVisible) {
          keyboardController?.hide()
          toggleKeyboardVisibility(false)
        } else {
          focusManager.clearFocus()
          popBackStack.invoke()
        }
        false
      }
      else -> false
    }
  }.onFocusChanged {
    // Gaining focus hides the keyboard, so it opens only on Enter or centre.
    if (it.isFocused) keyboardController?.hide()
  }

fun Modifier.textFieldFocusBehaviour(
  focusManager: FocusManager?,
  textFieldValueState: MutableState<TextFieldValue>,
): Modifier {
  // Without a focus manager, no key handling is attached.
  if(focusManager == null) {
    return this
  }
  // Keyboard arrows move the cursor inside the field, other sources move focus
  fun addArrowKeyBehaviour(
    event: android.view.KeyEvent,
    direction: FocusDirection,
    getCursorPosition: (TextRange) -> Int,
  ) {
    if (event.source == InputDevice.SOURCE_KEYBOARD) {
      val updatedCursorPosition =
        getCursorPosition(TextRange(textFieldValueState.value.selection.start, textFieldValueState.value.selection.end))
      // The selection collapses to a single caret at the returned offset, so any selected range is
      // dropped.
      textFieldValueState.value =
        textFieldValueState.value.copy(selection = TextRange(updatedCursorPosition))
    } else {
      focusManager.moveFocus(direction)
    }
  }
  // Unlike defaultFocusNavigation, this handles navigation on key-down, because the preview
  // swallows key-up and other actions of these keys.
  return onPreviewKeyEvent {
    // Navigation keys are consumed here unless they are key-down events
    when {
      it.nativeKeyEvent.keyCode !in
        setOf(
          NativeKeyEvent.KEYCODE_DPAD_DOWN,
          NativeKeyEvent.KEYCODE_DPAD_UP,
          NativeKeyEvent.KEYCODE_DPAD_LEFT,
          NativeKeyEvent.KEYCODE_DPAD_RIGHT,
          NativeKeyEvent.KEYCODE_ENTER,
          NativeKeyEvent.KEYCODE_ESCAPE,
        ) -> {
        false
      }
      else -> {
        it.nativeKeyEvent.action != NativeKeyEvent.ACTION_DOWN
      }
    }
  }.onKeyEvent {
    when (it.nativeKeyEvent.keyCode) {
      NativeKeyEvent.KEYCODE_DPAD_DOWN -> {
        focusManager.moveFocus(FocusDirection.Down)
        true
      }
      NativeKeyEvent.KEYCODE_DPAD_UP -> {
        focusManager.moveFocus(FocusDirection.Up)

        true
      }
      NativeKeyEvent.KEYCODE_DPAD_LEFT -> {
        // Left moves a collapsed caret back one character and stops at 0. With a range selected,
        // the caret collapses at the selection end. Example: a caret at 3 becomes 2, and a
        // selection of 1..4 becomes a caret at 4.
        addArrowKeyBehaviour(
          event = it.nativeKeyEvent,
          direction = FocusDirection.Left,
        ) { range ->
          if (range.collapsed && range.end > 0) {
            textFieldValueState.value.selection.end - 1
          } else {
            textFieldValueState.value.selection.end
          }
        }
        true
      }
      NativeKeyEvent.KEYCODE_DPAD_RIGHT -> {
        // Right mirrors this but stops at the text length: a caret at 5 in five-character text
        // stays at 5.
        addArrowKeyBehaviour(
          event = it.nativeKeyEvent,
          direction = FocusDirection.Right,
        ) { range ->
          if (range.collapsed && range.end < textFieldValueState.value.text.length) {
            textFieldValueState.value.selection.end + 1
          } else {
            textFieldValueState.value.selection.end
          }
        }
        true
      }
      else -> false
    }
  }
}
