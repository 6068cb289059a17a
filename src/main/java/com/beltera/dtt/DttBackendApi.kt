/*
 * Fetches the list of DTT event ids as a single asynchronous result.
 */
package com.beltera.dtt

import io.reactivex.rxjava3.core.Single

interface DttBackendApi {
    fun getDttEvents(): Single<DttEvents>
}
