/*
 * Defines the app's Material shapes: small and medium components get 4 dp rounded corners, and
 * large ones get square corners.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
		small = RoundedCornerShape(4.dp),
		medium = RoundedCornerShape(4.dp),
		large = RoundedCornerShape(0.dp)
)
