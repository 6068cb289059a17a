/*
 * Declares the tier change confirmation screen's navigation: going back and opening a URL.
 */
package com.beltera.tieredpricing.api.navigator

interface TierChangeConfirmationNavigator {
	fun navigateBack()
	fun openBrowser(url: String)
}
