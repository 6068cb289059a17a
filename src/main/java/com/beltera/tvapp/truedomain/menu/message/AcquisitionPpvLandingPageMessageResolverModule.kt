/*
 * Adds AcquisitionPpvLandingPageMessageResolver to the injected set of MessageResolver; each
 * @IntoSet binding becomes one more element of that set for whoever injects it.
 */
package com.beltera.tvapp.truedomain.menu.message

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface AcquisitionPpvLandingPageMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(acquisitionPpvLandingPageMessageResolver: AcquisitionPpvLandingPageMessageResolver): MessageResolver
}
