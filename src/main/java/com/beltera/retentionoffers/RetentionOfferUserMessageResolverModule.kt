/*
 * Contributes RetentionOfferUserMessageResolver to the multibound Set of UserMessageResolverApi.
 * Whoever injects that set gets this resolver together with every other contributed one, in no
 * promised order.
 */
package com.beltera.retentionoffers

import com.beltera.usermessages.UserMessageResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface RetentionOfferUserMessageResolverModule {

    @Binds
    @IntoSet
    fun bindUserMessageResolverApiIntoSet(retentionOfferUserMessageResolver: RetentionOfferUserMessageResolver): UserMessageResolverApi
}
