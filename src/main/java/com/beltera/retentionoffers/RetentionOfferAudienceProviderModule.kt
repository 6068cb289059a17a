/*
 * Adds RetentionOfferAudienceProvider to the multibound Set of UserMessageRequestAudienceProvider.
 * Code that injects that set receives it alongside any other contributed providers, and the set
 * has no guaranteed order.
 */
package com.beltera.retentionoffers

import com.beltera.usermessages.UserMessageRequestAudienceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface RetentionOfferAudienceProviderModule {

    @Binds
    @IntoSet
    fun bindUserMessageRequestAudienceProviderIntoSet(retentionOfferAudienceProvider: RetentionOfferAudienceProvider): UserMessageRequestAudienceProvider
}
