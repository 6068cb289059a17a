package com.beltera.analytics.implementation.firebase

import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface FirebaseAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindFirebaseAnalyticsSenderApi(firebaseAnalyticsSender: FirebaseAnalyticsSender): FirebaseAnalyticsSenderApi
}
