package com.beltera.analytics.implementation.newrelic

import com.beltera.analytics.api.newrelic.NewRelicApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NewRelicServiceModule {

    @Binds
    fun bindNewRelicApi(newRelicService: NewRelicService): NewRelicApi
}
