/*
 * Contract for a single operation returning a Completable for the online transition.
 */
package com.beltera.offlinestate.api.offline

import io.reactivex.rxjava3.core.Completable

interface OnlineTransitionUseCaseApi {

    fun execute(): Completable
}
