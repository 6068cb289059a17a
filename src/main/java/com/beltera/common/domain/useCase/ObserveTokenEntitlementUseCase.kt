/*
 * Exposes entitlement changes from the token API as a coroutine Flow of content entitlement lists,
 * converted from a reactive stream.
 */
package com.beltera.common.domain.useCase

import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ContentEntitlement

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow

import javax.inject.Inject
import javax.inject.Named

class ObserveTokenEntitlementUseCase
@Inject constructor(
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) {
    // Duplicates are dropped on the whole entitlement object before mapping, so consecutive values
    // that differ only outside contentEntitlements still emit equal lists; flowOn moves upstream
    // work onto the IO-named dispatcher.
    fun observeEntitlementChanges(): Flow<List<ContentEntitlement>> =
        tokenEntitlementsApi.observeEntitlementChanges()
            .distinctUntilChanged()
            .map { it.contentEntitlements }
            .asFlow()
            .flowOn(coroutineDispatcher)
}
