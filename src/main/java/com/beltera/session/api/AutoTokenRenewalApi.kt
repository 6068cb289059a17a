/*
 * Declares scheduling automatic token refresh and cancelling pending renewal tasks.
 */
package com.beltera.session.api

interface AutoTokenRenewalApi {

    fun scheduleAutoTokenRefresh()

    fun cancelExistingTokenRenewalFutureTasks()
}
