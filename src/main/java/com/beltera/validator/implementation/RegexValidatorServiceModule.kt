package com.beltera.validator.implementation

import com.beltera.validator.api.RegexValidatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RegexValidatorServiceModule {

    @Binds
    fun bindRegexValidatorApi(regexValidatorService: RegexValidatorService): RegexValidatorApi
}
