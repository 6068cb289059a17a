/*
 * Declares how callers learn whether startup may take the faster path: checkConditions emits a
 * FasterStartupCheck, whose result holds startup and login data when it succeeds.
 */
package com.beltera.faster.startup.data

import com.beltera.startup.api.model.StartupData
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

interface FasterStartupConditionCheckerApi {

    fun checkConditions(): Single<FasterStartupCheck>

    fun cacheInvalidationReason(): CacheInvalidationReasons?

    fun cachedResources()

    data class FasterStartupCheck(
        val isSuccess: Boolean,
        val result: Result? = null,
    ) {
        data class Result(
            val startupData: StartupData,
            val loginData: LoginData,
        )
    }

    companion object {
        /**
         * A shared failed check with isSuccess false and result left at its null default.
         */
        val NO_FASTER_STARTUP = FasterStartupCheck(isSuccess = false)
    }
}
