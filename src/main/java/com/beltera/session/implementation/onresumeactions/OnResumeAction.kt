/*
 * Contract for a task run as a Completable when the app resumes.
 */
package com.beltera.session.implementation.onresumeactions

import io.reactivex.rxjava3.core.Completable

interface OnResumeAction {

    fun executeOnResume(): Completable
}
