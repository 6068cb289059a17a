/*
 * Hilt module binding StartupErrorMapper as ErrorMapper.
 */
package com.beltera.startup.implementation.mapper

import com.beltera.error.api.mapper.ErrorMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface StartupErrorMapperModule {

    /**
     * This is a plain unscoped binding, not a set entry, so no other module may bind ErrorMapper
     * in this component.
     */
    @Binds
    fun bindErrorMapper(startupErrorMapper: StartupErrorMapper): ErrorMapper
}
