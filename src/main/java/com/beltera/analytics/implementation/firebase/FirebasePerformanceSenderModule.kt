package com.beltera.analytics.implementation.firebase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FirebasePerformanceSenderModule {

    @Binds
    fun bindFirebasePerformanceSenderApi(firebasePerformanceSender: FirebasePerformanceSender): FirebasePerformanceSenderApi
}
