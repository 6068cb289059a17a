/*
 * Keeps one in-memory offline flag. It starts as false, is changed by setState and is reported by
 * isOffline.
 */
package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineStateApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class OfflineStateService @Inject constructor() : OfflineStateApi {
    @Volatile private var offline: Boolean = false

    override fun isOffline(): Single<Boolean> {
        // Single.just captures the flag when isOffline is called, not when the Single is
        // subscribed.
        return Single.just(offline)
    }

    override fun setState(isOffline: Boolean) {
       offline = isOffline
    }
}
