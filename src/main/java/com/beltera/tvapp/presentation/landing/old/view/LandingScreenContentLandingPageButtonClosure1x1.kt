/*
 * Composable row-content lambda that shows the text given at construction as a Text, using the
 * theme's small button label style.
 */
package com.beltera.tvapp.presentation.landing.old.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.beltera.tvapp.presentation.common.theme.getDaznTypography

class LandingScreenContentLandingPageButtonClosure1x1(
  private val text: String,
) : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(buttonRow: RowScope) {
    // The colour is read from LocalContentColor, so the label follows whatever content colour the
    // enclosing component provides during composition.
    Text(
      text = text,
      color = LocalContentColor.current,
      style = getDaznTypography().daznButtonLabelSmall,
    )
  }
}
