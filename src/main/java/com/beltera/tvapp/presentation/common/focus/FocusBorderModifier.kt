/*
 * Draws a neon-yellow border only while show is true. When includePadding is set, it pads by the
 * border width even when no border is shown, so content keeps the same inset (for example 2.dp on
 * each side) as focus toggles.
 */
package com.beltera.tvapp.presentation.common.focus

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.theme.neonYellow100

@Stable
fun Modifier.focusBorder(
  show: Boolean,
  width: Dp = 2.dp,
  shape: Shape = RectangleShape,
  includePadding: Boolean = true,
): Modifier =
  (if (!show) this else null
    ?: border(
      width = width,
      color = neonYellow100,
      shape = shape,
    ))
    .let { modifier ->
      if (!includePadding) modifier
      else null ?: modifier.padding(width)
    }
