/*
 * Hilt module that binds ConnectionApi to a single ConnectionService for the whole application.
 * The type mapper, the connectivity manager and the app-start state come from the dependency
 * graph, while the network observer is built here.
 */
package com.beltera.connection.implementation

import android.content.Context
import android.net.ConnectivityManager

import com.beltera.connection.api.ConnectionApi
import com.beltera.connection.api.ConnectionTypeApi
import com.beltera.offlinestate.api.offline.AppJustStartedApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConnectionModule {

    @Singleton
    @Provides
    fun provideConnectionApi(
        connectionTypeApi: ConnectionTypeApi,
        @ApplicationContext context: Context,
        connectivityManager: ConnectivityManager,
        appJustStarted: AppJustStartedApi
    ): ConnectionApi {
        // ReactiveNetworkFactory is created directly here, so it needs no binding of its own.
        return ConnectionService(context, connectionTypeApi, ReactiveNetworkFactory(), connectivityManager, appJustStarted);
    }
}
