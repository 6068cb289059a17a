package com.beltera.trackselector

import com.beltera.extensions.doNothing

// Errors from the user profile update are ignored.
object TrackSelectorServiceUpdateUserProfileClosure1x2 : (Throwable) -> Unit {

    /**
     * Every throwable is swallowed, so a failed profile update never reaches the caller.
     */
    override operator fun invoke(error: Throwable) {
        doNothing()
    }

}
