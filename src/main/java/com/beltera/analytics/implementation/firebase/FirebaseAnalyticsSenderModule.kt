/*
 * Exposes FirebaseAnalyticsSender in three ways: as the scoped FirebaseAnalyticsSenderApi and as
 * members of the AnalyticsSenderApi and SegmentSenderApi multibound sets.
 */
package com.beltera.analytics.implementation.firebase

import com.beltera.analytics.api.AnalyticsSenderApi
import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi
import com.beltera.segmentationservice.api.SegmentSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface FirebaseAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindFirebaseAnalyticsSenderApi(firebaseAnalyticsSender: FirebaseAnalyticsSender): FirebaseAnalyticsSenderApi

    @Binds
    @IntoSet
    fun bindAnalyticsSenderApiIntoSet(firebaseAnalyticsSenderApi: FirebaseAnalyticsSenderApi): AnalyticsSenderApi

    /**
     * This entry is bound from the concrete class directly, not through the scoped interface
     * binding.
     */
    @Binds
    @IntoSet
    fun bindSegmentSenderApiIntoSet(firebaseAnalyticsSender: FirebaseAnalyticsSender): SegmentSenderApi
}
