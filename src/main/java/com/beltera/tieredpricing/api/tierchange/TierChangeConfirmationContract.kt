/*
 * Defines the MVP contract of the tier change confirmation screen. The view renders state, takes
 * callbacks for its buttons and terms link, and switches between content and progress. A factory
 * builds a presenter from an optional target offer SKU, a color config and a logo size.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.linkview.LinkType
import com.beltera.ui.base.BaseMvpPresenter

class TierChangeConfirmationContract {

	interface View {
		fun renderState(state: TierChangeConfirmationState)

		fun setBackButtonAction(action: () -> Unit)
		fun setCloseButtonAction(action: () -> Unit)
		fun setSwitchNowButtonAction(action: () -> Unit)
		fun setTermsAndConditionsAction(linkAction: (LinkType) -> Unit)

		fun showContent()

		fun hideContent()

		fun showProgress()

		fun hideProgress()
	}

	abstract class Presenter : BaseMvpPresenter<View>() {

		abstract fun handleBackPressed(): Boolean

		interface Factory {
			fun create(targetOfferSkuId: String?, colorConfig: CardViewBoldColorConfig, logoSize: Int): Presenter
		}
	}
}
