/*
 * Contract for sending a resume point body, with the result returned as an Rx Completable.
 */
package com.beltera.player.resumepoint

import io.reactivex.rxjava3.core.Completable

interface ResumePointApi {
    fun updateResumePoint(resumePointBody: ResumePointBody): Completable
}
