/*
 * Holds the current StartupData in memory and emits Unit on a BehaviorProcessor each time
 * setSession stores a new value. Reads come in a strict form and a nullable form.
 */
package com.beltera.session.implementation

import com.beltera.session.api.SessionApi
import com.beltera.startup.api.model.StartupData

import io.reactivex.rxjava3.processors.BehaviorProcessor

import javax.inject.Inject

/**
 * The caching layer for the Session Data.
 */
open class SessionService @Inject constructor() : SessionApi {

    private var startUpSession: StartupData? = null
    private val sessionChangesBehaviorProcessor: BehaviorProcessor<Unit> = BehaviorProcessor.create()

    override fun setSession(startupData: StartupData) {
        startUpSession = startupData
        sessionChangesBehaviorProcessor.offer(Unit)
    }

    override fun getSession(): StartupData {
        // Throws IllegalStateException if setSession has not run yet, so callers that cannot be
        // sure should use isSessionNull or getNullableSession first.
        return checkNotNull(startUpSession)
    }

    override fun isSessionNull(): Boolean {
        return startUpSession == null
    }

    override fun getNullableSession(): StartupData? {
        return startUpSession
    }

}
