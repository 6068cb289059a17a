/*
 * Binds PubbySocketService as the single app-wide PubbySocketApi instance, shared by every class
 * that injects it.
 */
package com.beltera.pubby.implementation.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PubbySocketServiceModule {

    @Binds
    @Singleton
    fun bindPubbySocketApi(pubbySocketService: PubbySocketService): PubbySocketApi
}
