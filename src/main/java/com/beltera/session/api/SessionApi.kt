package com.beltera.session.api

import com.beltera.startup.api.model.StartupData

/**
 * Read nullableSession or isSessionNull first, because session is non-null and cannot hold "no
 * session".
 */
interface SessionApi {

    val nullableSession: StartupData?

    var session: StartupData

    fun isSessionNull(): Boolean
}
