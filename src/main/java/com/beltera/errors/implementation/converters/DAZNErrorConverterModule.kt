/*
 * Binds the ErrorConverter interface to this package's converter class as one app-wide instance.
 * The module is Kotlin-internal, but Hilt still merges its binding into the singleton component.
 */
package com.beltera.errors.implementation.converters

import com.beltera.error.api.converters.ErrorConverter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DAZNErrorConverterModule {

    @Binds
    @Singleton
    fun bindErrorConverter(dAZNErrorConverter: DAZNErrorConverter): ErrorConverter
}
