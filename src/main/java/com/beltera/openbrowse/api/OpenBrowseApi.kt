/*
 * Contract for the open-browse status: callers feed in a user token status or set a status
 * directly, then read it synchronously or subscribe to its changes.
 */
package com.beltera.openbrowse.api

import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import io.reactivex.rxjava3.core.Flowable

interface OpenBrowseApi {

    fun observeOnStatusChange(): Flowable<OpenBrowseStatus>

    fun handleUserTokenStatus(userStatus: AuthTokenUserStatus)

    fun getStatus(): OpenBrowseStatus
    fun setStatus(status: OpenBrowseStatus)

    /*
     * Status is active in every state except INACTIVE
     */
    fun isActive(): Boolean

    fun isActiveWithFreeToView(): Boolean

    fun isGuest(): Boolean

    fun isOpenBrowseStatusPartialOrFrozenOrPaused(): Boolean
}
