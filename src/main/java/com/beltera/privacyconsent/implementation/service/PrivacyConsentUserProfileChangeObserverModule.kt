/*
 * Adds PrivacyConsentUserProfileChangeObserver to the injected Set<UserProfileDiffObserver>; the
 * binding is unscoped here, so each set request gets a new observer unless the class itself is
 * scoped.
 */
package com.beltera.privacyconsent.implementation.service

import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PrivacyConsentUserProfileChangeObserverModule {

    @Binds
    @IntoSet
    fun bindUserProfileDiffObserverIntoSet(privacyConsentUserProfileChangeObserver: PrivacyConsentUserProfileChangeObserver): UserProfileDiffObserver
}
