/*
 * Exposes the user auth token as a Flowable stream of strings.
 */
package com.beltera.event.actions.api

import io.reactivex.rxjava3.core.Flowable

interface UserAuthTokenEventActionsSubscriber {

    fun observeUserAuthToken(): Flowable<String>
}
