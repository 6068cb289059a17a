package com.beltera.tvapp.presentation.landing.old.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.beltera.tvapp.presentation.common.theme.getDaznTypography

class LandingScreenContentLandingPageButtonClosure1x1(
  private val text: String,
  // Changed flags of the enclosing LandingPageButton call
  private val dirty: Int
) : Function3<RowScope, Composer, Int, Unit> {
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  override fun invoke(
    buttonRow: RowScope,
    composer: Composer,
    changed: Int
  ) {
    // The 0x51 mask checks the changed bits of the row scope and the forced flag; when the result
    // is zero and the composer is skipping, the whole label is skipped.
    if ((changed and 0x51 xor 0x10) != 0 || !composer.skipping) {
      // Tracing runs only while a trace is recording, and each start is paired with the
      // traceEventEnd below.
      if (isTraceInProgress()) {
        traceEventStart(-1589716899,
            changed, -1,
            "com.beltera.tvapp.presentation.landing.old.view.LandingPageButton.<anonymous>.<anonymous> (LandingScreenContent.kt:314)"
            )
      }
      // The color comes from LocalContentColor, so the label follows whatever content color the
      // enclosing button provides.
      Text(
        text = text,
        color = LocalContentColor.current,
        style = getDaznTypography().daznButtonLabelSmall,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // When skipping, the composer jumps past this group and keeps the previously emitted Text.
      composer.skipToGroupEnd()
    }
  }
}
