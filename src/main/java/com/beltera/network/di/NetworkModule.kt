/*
 * Provides the Gson converter and the request interceptors that NetworkClientModule chains into
 * the OkHttpClient. Each binding is a singleton, so one HeaderProvider instance serves both
 * HeaderRequestInterceptor and MarcoPoloInterceptor. CacheInterceptor gets the CacheApi from the
 * graph. The header provider needs two Boolean bindings named IS_TABLET and IS_TV as well as
 * EnvironmentApi.
 */
package com.beltera.network.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.marcopolo.api.MarcoPoloApi
import com.beltera.network.HeaderProvider
import com.beltera.network.NetworkHeaderProvider
import com.beltera.network.cache.CacheApi
import com.beltera.network.interceptors.CacheInterceptor
import com.beltera.network.interceptors.GzipInterceptor
import com.beltera.network.interceptors.HeaderRequestInterceptor
import com.beltera.network.interceptors.MarcoPoloInterceptor
import com.beltera.network.interceptors.QueryParamRequestInterceptor
import com.beltera.sportsdata.api.pojo.feature.FeaturePojo
import com.beltera.sportsdata.api.pojo.feature.FeaturePojoTypeDeserializer
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideGsonConverter(): GsonConverterFactory {
        // Uses registerTypeAdapter, which binds to the exact type FeaturePojo. Only fields or
        // values declared as FeaturePojo go through FeaturePojoTypeDeserializer. Every other type
        // uses Gson's default reflection.
        return GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(FeaturePojo::class.java, FeaturePojoTypeDeserializer())
                .create()
        )
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(headerProvider: HeaderProvider): HeaderRequestInterceptor =
        HeaderRequestInterceptor(headerProvider)

    @Provides
    @Singleton
    fun provideQueryParamInterceptor(buildTypeResolver: BuildTypeResolverApi): QueryParamRequestInterceptor =
        QueryParamRequestInterceptor(buildTypeResolver)

    @Provides
    @Singleton
    fun provideCachingInterceptor(cacheApi: CacheApi): CacheInterceptor = CacheInterceptor(cacheApi)

    /**
     * The package name is read once from EnvironmentApi when the singleton is created, and it is
     * passed alongside the EnvironmentApi itself.
     */
    @Provides
    @Singleton
    fun provideNetworkHeaderProvider(@Named(IS_TABLET) isTablet: Boolean,
                                     @Named(IS_TV) isTV: Boolean,
                                     environmentApi: EnvironmentApi): HeaderProvider
            = NetworkHeaderProvider(isTablet, isTV, environmentApi.packageName, environmentApi)

    @Provides
    @Singleton
    fun provideGzipInterceptor(): GzipInterceptor {
        return GzipInterceptor()
    }

    /**
     * The return type is inferred as MarcoPoloInterceptor, which is the type NetworkClientModule
     * asks for.
     */
    @Provides
    @Singleton
    fun provideMarcoPoloInterceptor(headerProvider: HeaderProvider,
                                    marcoPoloApi: MarcoPoloApi)
            = MarcoPoloInterceptor(headerProvider, marcoPoloApi)
}
