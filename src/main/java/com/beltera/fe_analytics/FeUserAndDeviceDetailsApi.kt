package com.beltera.fe_analytics

import com.beltera.fe_native.generated.ApplicationEnviroment
import com.beltera.fe_native.generated.UserLoginStatus
import com.beltera.fe_native.generated.UserStatus
import com.beltera.fe_native.generated.UserType

/**
 * Supplies the default values for analytics context fields from environment, session, token and
 * profile data.
 */
interface FeUserAndDeviceDetailsApi {

    /***
     * Get application device models.
     *
     */
    fun getApplicationDeviceModel(): String

    /***
     * Get device OS.
     *
     */
    fun getApplicationDevicePlatform(): String

    /***
     * Get app environment.
     *
     */
    fun getApplicationEnvironment(): ApplicationEnviroment

    /***
     * Get app type.
     *
     */
    fun geApplicationType(): String

    /***
     * Get app version.
     *
     */
    fun getApplicationVersion(): String

    /***
     * Get daznDeviceId.
     *
     */
    fun getDaznDeviceId(): String

    /***
     * Get geoCountry.
     *
     */
    fun getGeoCountry(): String

    /***
     * Get billingCountry.
     *
     */
    fun getBillingCountry(): String

    /***
     * Get contentCountry.
     *
     */
    fun getContentCountry(): String

    /***
     * Get page language.
     *
     */
    fun getPageLanguage(): String

    /***
     * Get client id.
     *
     */
    fun getClientId(): String

    /***
     * Get user subscription id.
     *
     */
    fun getTierId(): String

    /***
     * Get device user agent.
     *
     */
    fun getUserAgent(): String

    /***
     * To check the user is logged in or not.
     *
     */
    fun getUserLoginStatus(): UserLoginStatus

    /***
     * Get whether the user is registered or not.
     *
     */
    fun getUserStatus(): UserStatus

    /***
     * if a user is associated with a DAZN account or a Telecom subscription,
     * this variable indicates the type of user
     *
     */
    fun getUserType(): UserType

    /***
     * Get viewer id
     *
     */
    fun getViewerId(): String

    /***
     * Check if user is logged in
     *
     */
    fun isUserLoggedIn(): Boolean

    /***
     * Get page country
     *
     */
    fun getPageCountry(): String
}
