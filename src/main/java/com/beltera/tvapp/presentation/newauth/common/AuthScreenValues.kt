/*
 * Holds fixed dp spacings for the vertical gaps between the logo, title, type selector and
 * description.
 */
package com.beltera.tvapp.presentation.newauth.common

import androidx.compose.ui.unit.dp

internal object AuthScreenValues {
    val daznLogoTopSpacing = 40.dp
    val daznLogoAndTitleInBetweenSpacing = 32.dp
    val titleAndDescriptionInBetweenSpacing = 32.dp
    val titleAndAuthTypeSelectorInBetweenSpacing = 32.dp
    val authTypeSelectorAndDescriptionInBetweenSpacing = 28.dp
}
