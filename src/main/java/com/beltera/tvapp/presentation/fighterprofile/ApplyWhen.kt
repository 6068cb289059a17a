package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.ui.Modifier

/**
 * Chains block onto this modifier only while condition holds; otherwise this is returned as is.
 */
fun Modifier.applyWhen(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
