/*
 * Exposes RegexValidatorService through RegexValidatorApi as a singleton; a second binding for the
 * same interface would be a duplicate-binding build error.
 */
package com.beltera.validator.implementation

import com.beltera.validator.api.RegexValidatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RegexValidatorServiceModule {

    @Binds
    @Singleton
    fun bindRegexValidatorApi(regexValidatorService: RegexValidatorService): RegexValidatorApi
}
