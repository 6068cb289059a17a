/*
 * Declares get, set and null-check access to the current StartupData session, with nullable and
 * non-null getters.
 */
package com.beltera.session.api

import com.beltera.startup.api.model.StartupData

interface SessionApi {

    fun getNullableSession(): StartupData?

    fun getSession(): StartupData

    fun setSession(startupData: StartupData)

    fun isSessionNull(): Boolean
}
