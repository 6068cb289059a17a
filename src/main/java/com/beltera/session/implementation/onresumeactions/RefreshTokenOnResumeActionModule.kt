/*
 * Contributes RefreshTokenOnResumeAction to the same Set<OnResumeAction> multibinding; with no
 * scope on this binding, the set gets a new instance each time it is injected, unless the class is
 * scoped.
 */
package com.beltera.session.implementation.onresumeactions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface RefreshTokenOnResumeActionModule {

    @Binds
    @IntoSet
    fun bindOnResumeActionIntoSet(refreshTokenOnResumeAction: RefreshTokenOnResumeAction): OnResumeAction
}
