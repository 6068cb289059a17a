/*
 * Operator-invoke contract for getting the Store, so callers write getStore().
 */
package com.beltera.startup.implementation.usecase

import com.beltera.startup.implementation.model.Store

interface GetStoreUseCase {
    operator fun invoke(): Store
}
