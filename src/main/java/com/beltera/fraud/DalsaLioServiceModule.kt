/*
 * Hilt hands out the single application-wide DalsaLioService for every DalsaLioApi request,
 * constructing it only once.
 */
package com.beltera.fraud

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DalsaLioServiceModule {

    @Binds
    @Singleton
    fun bindDalsaLioApi(dalsaLioService: DalsaLioService): DalsaLioApi
}
