package com.beltera.tvapp.presentation.common.textinput

import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_ENTER
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Mako
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.fullstory.compose.fsMask

/**
 * Read-only field: the text is not typed here, a centre or enter press calls onClick instead. The
 * hint shows while the value is empty; the error frame and message show when isError and hasError
 * both hold.
 */
@Composable
fun DaznTextField(
    modifier: Modifier = Modifier,
    inputErrorMessage: String,
    hasError: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    value: String,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    isError: Boolean,
    hint: String,
) {
    val textFieldState = remember { mutableStateOf(DaznTextFieldState.DEFAULT) }
    val showError = isError && hasError
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .height(dimens.signInTextInputBoxHeight)
                .width(dimens.signInActionWidth)
                .background(Mako, RoundedCornerShape(dimens.signInTextInputCornerRadius)),
            contentAlignment = Alignment.Center
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier
                    .fsMask()
                    .fillMaxWidth()
                    .padding(horizontal = spacing.signInTextFieldHorizontalPadding)
                    .background(Mako)
                    .onKeyEvent { keyEvent ->
                        val isPress = keyEvent.nativeKeyEvent.keyCode == KEYCODE_DPAD_CENTER ||
                            keyEvent.nativeKeyEvent.keyCode == KEYCODE_ENTER
                        if (isPress && keyEvent.type == KeyEventType.KeyUp) onClick()
                        isPress
                    }
                    .onFocusChanged { focusState ->
                        textFieldState.value =
                            if (focusState.hasFocus) DaznTextFieldState.FOCUSED else DaznTextFieldState.DEFAULT
                    },
                readOnly = true,
                textStyle = daznTypography.inputText,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = if (keyboardOptions.keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
                cursorBrush = SolidColor(Chalk),
                decorationBox = { innerTextField ->
                    if (value.isEmpty()) Text(text = hint, style = daznTypography.inputTextLabel)
                    innerTextField()
                }
            )
            if (textFieldState.value != DaznTextFieldState.DEFAULT || showError)
                DaznTextFieldFrame(textFieldState = textFieldState.value, showError)
        }
        if (showError) {
            Text(
                text = inputErrorMessage,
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
