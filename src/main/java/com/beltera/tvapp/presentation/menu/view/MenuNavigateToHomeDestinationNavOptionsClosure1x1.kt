/*
 * Configures the pop-up step of a navigation call so the popped destinations' state is saved.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.navigation.PopUpToBuilder

object MenuNavigateToHomeDestinationNavOptionsClosure1x1 : (PopUpToBuilder) -> Unit {
	override fun invoke(popUpTo: PopUpToBuilder) {
		popUpTo.saveState = true
	}
}
