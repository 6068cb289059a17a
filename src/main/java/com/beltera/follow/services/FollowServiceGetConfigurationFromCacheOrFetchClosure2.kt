/*
 * RxJava consumer that puts each emitted configuration into the service's configurationCache under
 * the id fixed at construction. It is a side effect that leaves the emitted value unchanged.
 */
package com.beltera.follow.services

import com.beltera.follow.api.model.Followable
import io.reactivex.rxjava3.functions.Consumer

class FollowServiceGetConfigurationFromCacheOrFetchClosure2<T : Followable>(private val service: FollowService,
                                                                            private val id: String) : Consumer<T> {
    override fun accept(configuration: T) {
        service.configurationCache.put(id, configuration)
    }
}
