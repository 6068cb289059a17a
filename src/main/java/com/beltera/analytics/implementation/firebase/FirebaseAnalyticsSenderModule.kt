package com.beltera.analytics.implementation.firebase

import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface FirebaseAnalyticsSenderModule {

    @Binds
    fun bindFirebaseAnalyticsSenderApi(firebaseAnalyticsSender: FirebaseAnalyticsSender): FirebaseAnalyticsSenderApi
}
