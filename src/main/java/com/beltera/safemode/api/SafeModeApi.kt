package com.beltera.safemode.api

import io.reactivex.rxjava3.core.Single

/**
 * Retrieves & provides Safe Mode current status
 */
interface SafeModeApi {
    /**
     * Emits the current Safe Mode status as a single value.
     */
    fun getSafeModeState(): Single<SafeModeState>
}
