package com.beltera.youthprotection.api

import com.beltera.youthprotection.api.model.YouthProtectionConfig
import com.beltera.youthprotection.api.model.YouthProtectionPinStatusCode

import io.reactivex.rxjava3.core.Single

/**
 * Youth-protection checks, with results delivered as RxJava Singles.
 */
interface YouthProtectionApi {
    /**
     * Verify the user's ID.
     *
     * Return YouthProtectionConfig
     *
     */
    fun verifyId(): Single<YouthProtectionConfig>

    /**
     * Verify if provided PIN by the user is valid.
     *
     * Return YouthProtectionPinStatusCode
     *
     * @param
     * pin: parent PIN
     */
    fun verifyPin(pin: String): Single<YouthProtectionPinStatusCode>

}
