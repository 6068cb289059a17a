package com.beltera.analytics.implementation.newrelic

import com.beltera.analytics.api.newrelic.NewRelicApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NewRelicServiceModule {

    @Binds
    @Singleton
    fun bindNewRelicApi(newRelicService: NewRelicService): NewRelicApi
}
