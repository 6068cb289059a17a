/*
 * Implements the confirmation screen's navigation on Android: going back calls navigateUp on the
 * fragment's NavController, and opening a URL is handed to the shared Navigator.
 */
package com.beltera.tieredpricing.api.navigator

import androidx.navigation.fragment.findNavController
import com.beltera.navigation.api.Navigator
import com.beltera.tieredpricing.api.tierchange.TierChangeConfirmationFragment
import javax.inject.Inject

class AndroidTierChangeConfirmationNavigator @Inject constructor(
	private val fragment: TierChangeConfirmationFragment,
	private val navigator: Navigator
) : TierChangeConfirmationNavigator {

	override fun navigateBack() {
		fragment.findNavController().navigateUp()
	}

	override fun openBrowser(url: String) = navigator.openBrowser(url)
}
