/*
 * Binds FirebaseClientService as the single, @Singleton-scoped FirebaseClientApi for the whole
 * application component.
 */
package com.beltera.analytics.implementation.firebase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FirebaseClientServiceModule {

    @Binds
    @Singleton
    fun bindFirebaseClientApi(firebaseClientService: FirebaseClientService): FirebaseClientApi
}
