/*
 * Builds the content slot for a button row: a text label drawn in the current content colour with
 * the small button label style.
 */
package com.beltera.tvapp.signup.nflplan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.beltera.tvapp.presentation.common.theme.getDaznTypography

internal fun NflPlanContentComponentsPrimaryButtonClosure1x1(text: String): @Composable (RowScope.() -> Unit) = {
  Text(
    text = text,
    color = LocalContentColor.current,
    style = getDaznTypography().daznButtonLabelSmall,
  )
}
