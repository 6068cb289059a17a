/*
 * Error callback that ignores every Throwable it receives.
 */
package com.beltera.follow.services

import com.beltera.extensions.doNothing

object FollowServiceSubscribeToPushRefreshClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
