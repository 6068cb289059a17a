/*
 * Adds PredictToWinUserMessageResolver as one element of the Set<UserMessageResolverApi>
 * multibinding, so any class that injects that set gets it along with the other resolvers, in no
 * defined order.
 */
package com.beltera.predict.service

import com.beltera.usermessages.UserMessageResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PredictToWinUserMessageResolverModule {

    @Binds
    @IntoSet
    fun bindUserMessageResolverApiIntoSet(predictToWinUserMessageResolver: PredictToWinUserMessageResolver): UserMessageResolverApi
}
