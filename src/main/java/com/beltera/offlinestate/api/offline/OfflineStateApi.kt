/*
 * Contract to record the offline flag and read it back asynchronously.
 */
package com.beltera.offlinestate.api.offline

import io.reactivex.rxjava3.core.Single

interface OfflineStateApi {

    fun setState(isOffline: Boolean)
    fun isOffline(): Single<Boolean>
}
