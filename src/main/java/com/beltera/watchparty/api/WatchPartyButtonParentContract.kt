/*
 * Defines the MVP contract between a host screen and its watch-party button. The presenter is
 * asked to open a watch party, and the view shows the messenger bottom sheet. Both take the same
 * three arguments, so a presenter can pass them straight through.
 */
package com.beltera.watchparty.api

import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.watchparty.api.model.MessengerMoreDetails
import com.beltera.watchparty.api.model.WatchPartyUnderPlayerHeight

interface WatchPartyButtonParentContract {

    interface View {

        fun showWatchPartyMessengerBottomSheet(
            messengerMoreDetails: MessengerMoreDetails,
            forceDisableStandalone: Boolean,
            currentUnderPlayerHeight: WatchPartyUnderPlayerHeight?,
        )
    }

    abstract class Presenter : BaseMvpPresenter<View>() {

        /**
         * The defaults let callers pass only the details, in which case standalone is not forced
         * off and no under-player height is given.
         */
        abstract fun openWatchParty(
            messengerMoreDetails: MessengerMoreDetails,
            forceDisableStandalone: Boolean = false,
            currentUnderPlayerHeight: WatchPartyUnderPlayerHeight? = null,
        )
    }
}
