/*
 * Three read-only composable wrappers that forward to the theme's dimens, spacing and
 * daznTypography. Being @ReadOnlyComposable, they only read the composition and emit no UI.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Function forms of the dimens, spacing and daznTypography getters, for callers that read the
 * current sets as calls. Each returns exactly what the property of the same name returns.
 */
@Composable
@ReadOnlyComposable
fun getDimens(): TvAppDimensions = dimens

@Composable
@ReadOnlyComposable
fun getSpacing(): Spacing = spacing

@Composable
@ReadOnlyComposable
fun getDaznTypography(): DaznTypography = daznTypography
