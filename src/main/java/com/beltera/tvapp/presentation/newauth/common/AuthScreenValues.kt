package com.beltera.tvapp.presentation.newauth.common

import androidx.compose.ui.unit.dp

/**
 * Vertical spacings shared by the auth screens, so their logo, title, selector and description
 * line up the same way.
 */
internal object AuthScreenValues {
    val DaznLogoTopSpacing = 40.dp
    val DaznLogoAndTitleInBetweenSpacing = 32.dp
    val TitleAndDescriptionInBetweenSpacing = 32.dp
    val TitleAndAuthTypeSelectorInBetweenSpacing = 32.dp
    val AuthTypeSelectorAndDescriptionInBetweenSpacing = 28.dp
}
