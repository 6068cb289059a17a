/*
 * Draws a four-digit PIN field whose characters show as dots, plus an error line. DaznPinInput
 * keeps its own TextFieldValue state and filters each edit before passing the new text to
 * onValueChange. It hands rendering to pinVisualTransformation, which turns whatever text is held
 * into four dots, bright for entered digits and dim for the rest. While isError is true the text
 * is selected and the message is emitted after the field.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.chalk015
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.gloves_Light
import com.beltera.tvapp.presentation.common.theme.mako

@Composable
fun DaznPinInput(
    textFieldModifier: Modifier = Modifier,
    errorTextModifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    isError: Boolean = false,
    errorMsg: String = "",
) {
    // Remembered with no key, so later changes to the value parameter do not reach the field;
    // after the first composition the text changes only through onInnerValueChange.
    val innerValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            )
        )
    }
    // While an error is shown the whole PIN stays selected
    if (isError) {
        innerValue.value = innerValue.value.copy(selection = TextRange(0, 4))
    }

    // Limits edits and sets the cursor, but pinVisualTransformation uses its own literal 4, so
    // both must change together.
    val maxChars = 4
    // Input longer than maxChars is dropped without calling onValueChange, so the field keeps its
    // previous text; so is the same text again (the field repeats it when it loses the focus).
    val onInnerValueChange = remember(maxChars, onValueChange, innerValue) {
        { pin: TextFieldValue ->
            if (pin.text.length <= maxChars && pin.text != innerValue.value.text) {
                // Stored before onValueChange runs, so the field shows the edit even though
                // innerValue never reads the value passed back in; the cursor is asked for offset
                // maxChars.
                innerValue.value = pin.copy(selection = TextRange(maxChars))
                onValueChange(pin.text)
            }
        }
    }

    BasicTextField(
        value = innerValue.value,
        onValueChange = onInnerValueChange,
        modifier = textFieldModifier
            .fillMaxWidth()
            .background(mako, RoundedCornerShape(getDimens().pinInputCornerRadius))
            .height(getDimens().pinInputHeight),
        textStyle = getDaznTypography().pinInput,
        visualTransformation = VisualTransformation { pinVisualTransformation(it) },
        keyboardOptions = keyboardOptions,
        // Cursor drawn only between 25% and 90% of the field height
        cursorBrush = Brush.verticalGradient(
            0.0f to Color.Transparent,
            0.25f to Color.Transparent,
            0.25f to chalk,
            0.9f to chalk,
            0.9f to Color.Transparent,
            1.0f to Color.Transparent
        )
    )

    // Emitted only with isError; an empty errorMsg still produces an empty Text.
    if (isError) {
        Text(
            text = errorMsg,
            modifier = errorTextModifier,
            color = gloves_Light,
            style = getDaznTypography().bodyBold2
        )
    }
}

/**
 * Shows the held text as exactly four dot positions. For "12", realPin is "12", so two bullets go
 * in with the field's style; the builder length is then 2, so takeLast(2) adds two bullets in
 * chalk015. Text of four or more characters gives four plain bullets and an empty tail.
 */
fun pinVisualTransformation(pin: AnnotatedString): TransformedText {
    val fakePin = "•".repeat(4)
    val realPin = if (pin.text.length >= 4) {
        pin.text.substring(IntRange(0, 3))
    } else {
        pin.text
    }

    val annotatedString = buildAnnotatedString {
        repeat(realPin.length) {
            append("•")
        }
        pushStyle(SpanStyle(color = chalk015))
        append(fakePin.takeLast(fakePin.length - this.length))
    }

    // Always four dots: an offset of the entered digits stays as it is, one past them maps back to the end.
    return TransformedText(annotatedString, object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = offset
        override fun transformedToOriginal(offset: Int) = minOf(offset, pin.text.length)
    })
}
