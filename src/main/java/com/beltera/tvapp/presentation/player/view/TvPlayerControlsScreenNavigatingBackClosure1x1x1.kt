package com.beltera.tvapp.presentation.player.view

import androidx.navigation.PopUpToBuilder

/**
 * Used as a popUpTo block, so navigating back also removes the destination named in popUpTo, not
 * only the entries above it.
 */
object TvPlayerControlsScreenNavigatingBackClosure1x1x1 : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        // Set the inclusive property to true
        builder.inclusive = true
    }
}
