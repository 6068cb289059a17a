/*
 * Unlike its neighbours, this binding has no @Singleton; any sharing of instances comes only from
 * how ConnectionSupportToolAnalyticsSenderService itself is scoped.
 */
package com.beltera.connectionsupporttool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConnectionSupportToolAnalyticsSenderServiceModule {

    @Binds
    fun bindConnectionSupportToolAnalyticsSenderApi(connectionSupportToolAnalyticsSenderService: ConnectionSupportToolAnalyticsSenderService): ConnectionSupportToolAnalyticsSenderApi
}
