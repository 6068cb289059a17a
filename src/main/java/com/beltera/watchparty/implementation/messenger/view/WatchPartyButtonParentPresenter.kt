/*
 * A presenter that handles an open-watch-party request by asking its attached view to show the
 * messenger bottom sheet. It passes the details, the standalone flag and the optional current
 * under-player height through unchanged.
 */
package com.beltera.watchparty.implementation.messenger.view

import com.beltera.watchparty.api.WatchPartyButtonParentContract
import com.beltera.watchparty.api.model.MessengerMoreDetails
import com.beltera.watchparty.api.model.WatchPartyUnderPlayerHeight
import javax.inject.Inject

class WatchPartyButtonParentPresenter @Inject constructor(
) : WatchPartyButtonParentContract.Presenter() {
    override fun openWatchParty(
        details: MessengerMoreDetails,
        forceDisableStandalone: Boolean,
        currentUnderPlayerHeight: WatchPartyUnderPlayerHeight?,
    ) {
        onView { showWatchPartyMessengerBottomSheet(details, forceDisableStandalone, currentUnderPlayerHeight) }
    }
}
