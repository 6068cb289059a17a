/*
 * Draws a labelled single-line text input with a rounded frame and an optional error line, and
 * drives the software keyboard and validation from focus and key events. DaznTextField keeps the
 * editing text, cursor and several focus flags in remembered state. Its focus handler moves a
 * DaznTextFieldState between DEFAULT, FOCUSED and EDITED, and that state picks the label style and
 * whether DaznTextFieldFrame draws a border. The caller owns the error: isError and errorMessage
 * come in, while validateInput and cleanErrorMessage are how the field asks for them to change.
 */
package com.beltera.tvapp.presentation.common.textinput

import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.KeyEvent.KEYCODE_ESCAPE
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

import com.beltera.tvapp.presentation.common.focus.textFieldFocusBehaviour
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.Gloves_Light
import com.beltera.tvapp.presentation.common.theme.Mako
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.fullstory.compose.fsMask

/**
 * Callers must supply value, label, error data, keyboard options and actions, and onValueChange.
 * The optional callbacks default to no-ops or null.
 */
@Composable
fun DaznTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    isError: Boolean,
    errorMessage: String,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    readOnly: Boolean = false,
    focusManager: FocusManager? = null,
    onValueChange: (String) -> Unit,
    validateInput: (String) -> Unit = {},
    cleanErrorMessage: () -> Unit = {},
    onClickInReadOnlyMode: (() -> Unit)? = null,
    onFieldFocused: (() -> Unit)? = null
) {
    // May be null, so every show and hide below is a safe call that does nothing then.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Created only on first composition, so a later different value argument does not replace the
    // text shown. Edits reach the caller through onValueChange instead.
    val textFieldValueState = remember {
        mutableStateOf(
            TextFieldValue(
                value,
                selection = TextRange(value.length)
            )
        )
    }

    // DEFAULT means unfocused, and it picks the regular label style and hides the frame unless
    // there is an error.
    val textFieldState = remember { mutableStateOf(DaznTextFieldState.DEFAULT) }
    // Set by every edit and cleared after validation, so losing focus without typing skips
    // validateInput.
    val isEdited = remember { mutableStateOf(false) }
    // Marks that focus arrived since the last validation. Together with isEdited it gates
    // validateInput.
    val isFocused = remember { mutableStateOf(false) }
    // True from gaining direct focus until the first edit, which then forces the cursor to the
    // end.
    val isFirstFocused = remember { mutableStateOf(false) }
    // Records that this handler showed the keyboard, so back or escape only hides a keyboard
    // opened here.
    val isKeyboardOpened = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label turns bold while the field is FOCUSED or EDITED.
        Text(
            text = label,
            modifier = Modifier.padding(
                bottom = spacing.signInTextFieldLabelPadding
            ),
            style = if (textFieldState.value != DaznTextFieldState.DEFAULT) daznTypography.bodyBold3
            else daznTypography.bodyRegular4,
            textAlign = TextAlign.Start
        )
        Box(
            modifier = Modifier
                .height(dimens.signInTextInputBoxHeight)
                .width(dimens.signInActionWidth)
                .background(Mako, RoundedCornerShape(dimens.signInTextInputCornerRadius)),
            contentAlignment = Alignment.Center
        ) {
            // The lambdas are remembered against their captured states and callbacks, so they are
            // rebuilt only when one of those changes.
            BasicTextField(
                value = textFieldValueState.value,
                onValueChange = remember(onValueChange, textFieldValueState, isFirstFocused, isEdited) {
                    { newValue: TextFieldValue ->
                        onValueChange(newValue.text)
                        // The caller is notified before local state updates. Example: just after
                        // focus, an edit producing "abcd" stores TextRange(4) whatever selection
                        // the field reported, and later edits keep the reported selection.
                        textFieldValueState.value = newValue.copy(
                            text = newValue.text,
                            // The first edit after gaining focus puts the cursor at the end of the text
                            selection = if (isFirstFocused.value) {
                                // Cleared inside the selection expression, so only the first edit
                                // after focus moves the cursor.
                                isFirstFocused.value = false
                                TextRange(newValue.text.length)
                            } else {
                                newValue.selection
                            }
                        )
                        // Arms validation for the next loss of focus.
                        isEdited.value = true
                    }
                },
                modifier = modifier
                    .fsMask()
                    .fillMaxWidth()
                    .padding(horizontal = spacing.signInTextFieldHorizontalPadding)
                    .background(Mako)
                    .textFieldFocusBehaviour(focusManager, textFieldValueState)
                    .onKeyEvent(
                        remember(readOnly, onClickInReadOnlyMode, keyboardController, isKeyboardOpened) {
                            { keyEvent: KeyEvent ->
                                // Opens or closes the software keyboard; the event is never consumed
                                when (keyEvent.nativeKeyEvent.keyCode) {
                                    // Returning false leaves the event unconsumed, so other
                                    // handlers still see back or escape after the keyboard is
                                    // hidden.
                                    KEYCODE_BACK, KEYCODE_ESCAPE -> {
                                        if (isKeyboardOpened.value) {
                                            keyboardController?.hide()
                                            isKeyboardOpened.value = false
                                        }
                                        false
                                    }
                                    KEYCODE_DPAD_CENTER, KEYCODE_ENTER -> {
                                        // A read-only field with a click handler runs it instead
                                        // of showing the keyboard. A read-only field without one
                                        // still shows the keyboard.
                                        if (readOnly && onClickInReadOnlyMode != null) {
                                            onClickInReadOnlyMode()
                                            false
                                        } else {
                                            keyboardController?.show()
                                            isKeyboardOpened.value = true
                                            false
                                        }
                                    }
                                    else -> false
                                }
                            }
                        }
                    )
                    .onFocusChanged(
                        remember(
                            onFieldFocused,
                            textFieldState,
                            cleanErrorMessage,
                            isFocused,
                            isFirstFocused,
                            isEdited,
                            validateInput,
                            textFieldValueState
                        ) {
                            { focusState: FocusState ->
                                if (focusState.isFocused) {
                                    // Runs on every event where isFocused is true, before the new
                                    // state is chosen.
                                    onFieldFocused?.invoke()
                                }
                                textFieldState.value = when {
                                    // Direct focus clears the caller's error and arms the
                                    // cursor-to-end rule for the first edit.
                                    focusState.isFocused -> {
                                        cleanErrorMessage()
                                        isFocused.value = true
                                        isFirstFocused.value = true
                                        DaznTextFieldState.FOCUSED
                                    }
                                    // hasFocus without isFocused means a child holds focus. The
                                    // error is cleared, but the first-edit cursor rule is not
                                    // armed.
                                    focusState.hasFocus -> {
                                        cleanErrorMessage()
                                        isFocused.value = true
                                        DaznTextFieldState.EDITED
                                    }
                                    else -> {
                                        // Validate only once the field was focused and edited
                                        if (isFocused.value && isEdited.value) {
                                            // Validates the locally held text, not the value
                                            // parameter. Both flags are reset, so a repeated
                                            // unfocused event does not validate twice.
                                            validateInput(textFieldValueState.value.text)
                                            isEdited.value = false
                                            isFocused.value = false
                                        }
                                        // Any event without focus returns the field to DEFAULT,
                                        // whether or not validation ran.
                                        DaznTextFieldState.DEFAULT
                                    }
                                }
                            }
                        }
                    ),
                readOnly = readOnly,
                textStyle = daznTypography.inputText,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = if (keyboardOptions.keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
                cursorBrush = SolidColor(Chalk)
            )
            // The frame shows while FOCUSED or EDITED, or in DEFAULT only when isError is true, so
            // the error border appears after focus leaves.
            if (textFieldState.value != DaznTextFieldState.DEFAULT || isError)
                DaznTextFieldFrame(textFieldState = textFieldState.value, isError)
        }
        // The error line appears below the box and is sized to the same width.
        if (isError) {
            // The test tag lets UI tests find the error text.
            Text(
                text = errorMessage,
                modifier = Modifier
                    .width(dimens.signInActionWidth)
                    .padding(top = spacing.signInTextFieldLabelPadding)
                    .testTag("errorMessage"),
                style = daznTypography.inputTextErrorLabel,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Border only: it draws no fill and is overlaid on the text box inside DaznTextField.
 */
@Composable
fun DaznTextFieldFrame(textFieldState: DaznTextFieldState, isError: Boolean) {
    val width = dimens.signInTextInputBorderWidth
    val shape = RoundedCornerShape(dimens.signInTextInputCornerRadius)
    // Focus wins over error: FOCUSED and EDITED always use NeonYellow100. Gloves_Light appears
    // only in DEFAULT with isError. DaznTextField draws the frame in DEFAULT only when isError is
    // true, so Chalk is used only by other callers.
    val color = when (textFieldState) {
        DaznTextFieldState.DEFAULT -> if (isError) Gloves_Light else Chalk
        DaznTextFieldState.FOCUSED, DaznTextFieldState.EDITED -> NeonYellow100
    }
    // Sized to the same height and width as the text box so the border lines up with its rounded
    // background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(dimens.signInTextInputBoxHeight)
            .width(dimens.signInActionWidth)
            .background(
                color = Color.Transparent
            )
            .border(width = width, color = color, shape = shape)
    )
}
