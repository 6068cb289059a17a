/*
 * Exposes DefaultErrorMapper as an ErrorMapper only to injection points that ask with the
 * @DefaultMapper qualifier, and the binding adds no scope.
 */
package com.beltera.error.api.mappers

import com.beltera.error.api.mapper.ErrorMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DefaultErrorMapperModule {

    @Binds
    @DefaultMapper
    fun bindErrorMapper(defaultErrorMapper: DefaultErrorMapper): ErrorMapper
}
