/*
 * Supplies one app-wide Retrofit instance and builds both Retrofit service interfaces from it.
 * Startup and rails calls therefore share the same OkHttpClient, base URL, Gson conversion and
 * RxJava 3 call adapter.
 */
package com.beltera.tvrecommendations.modules

import com.beltera.tvrecommendations.services.rails.RailsRetrofitApi
import com.beltera.tvrecommendations.services.startup.StartupRetrofitApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // createSynchronous makes the returned Rx types run each HTTP call on the subscribing
        // thread, leaving thread choice to the caller; relative endpoint paths resolve against the
        // base URL, which must end in a slash for Retrofit.
        return Retrofit.Builder()
            .baseUrl("https://startup.core.api.example/misl/v5/startup/")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideStartupRetrofitApi(retrofit: Retrofit): StartupRetrofitApi = retrofit.create(StartupRetrofitApi::class.java)

    @Singleton
    @Provides
    fun provideRailsRetrofitApi(retrofit: Retrofit): RailsRetrofitApi = retrofit.create(RailsRetrofitApi::class.java)

}
