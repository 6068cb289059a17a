/*
 * Backend contract that posts a resume point body to a given endpoint, with an authorization
 * header that may be null.
 */
package com.beltera.player.resumepoint

import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Completable

interface ResumePointBackendApi {
    fun updateResumePoint(
        authorizationHeader: String?,
        endpoint: Endpoint,
        resumePointBody: ResumePointBody
    ): Completable
}
