/*
 * Declares one call that runs the actions queued for when the app resumes.
 */
package com.beltera.session.api.onresumeactions

interface OnResumeActionsApi {

    fun executeOnResumeActions()
}
