/*
 * Renders a rounded dark row of pill options for choosing an auth type, where moving focus onto a
 * pill selects it. AuthTypeSelector reads the items and the selected index from the data and
 * passes each Pill a callback that reports the pill's index back through onAuthTypeSelected. Each
 * Pill in turn asks for focus whenever it becomes selected, so focus and highlight stay in step.
 */
package com.beltera.tvapp.presentation.newauth.common.selector

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.neonYellow100

/**
 * Used both as each pill's side padding and, negated and halved, as the row spacing: with 24dp,
 * neighbours sit -12dp apart, overlapping their padding.
 */
val PillInnerHorizontalPadding = 24.dp

@Composable
fun AuthTypeSelector(data: AuthTypeSelectorData, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(ebony, RoundedCornerShape(100))
            .padding(8.dp)
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(-PillInnerHorizontalPadding / 2),
        verticalAlignment = Alignment.Top,
    ) {
        // If indexOfSelectedAuthType matches no index, no pill is highlighted.
        data.items.forEachIndexed { index, item ->
            Pill(
                text = item.label,
                isSelected = index == data.indexOfSelectedAuthType,
                onFocused = { data.onAuthTypeSelected(index) },
            )
        }
    }
}

@Composable
fun Pill(text: String, isSelected: Boolean, onFocused: () -> Unit) {
    // Remembered so the same requester survives recomposition and the effect below can reach this
    // pill.
    val requester = remember { FocusRequester() }
    val background = if (isSelected) neonYellow100 else Color.Transparent
    // Selected pills use dark text against the yellow fill.
    val textColor = if (isSelected) Color(0xFF0C161C) else chalk

    Box(
        modifier = Modifier
            .background(background, RoundedCornerShape(100))
            .padding(
                horizontal = PillInnerHorizontalPadding,
                vertical = 10.dp,
            )
            .onFocusEvent {
                // The callback fires on every such focus event, so the same index can be reported
                // more than once.
                if (it.isFocused || it.hasFocus) {
                    onFocused()
                }
            }
            .focusRequester(requester)
            .focusable(),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trim,
            lineHeight = 1.15.em,
        )
    }

    // Keyed on isSelected, so focus is requested only when this pill turns selected, not on every
    // recomposition.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            requester.requestFocus()
        }
    }
}
