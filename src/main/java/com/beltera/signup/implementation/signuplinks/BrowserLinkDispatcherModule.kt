/*
 * Hilt module that makes BrowserLinkDispatcher the app's LinkDispatcher.
 */
package com.beltera.signup.implementation.signuplinks

import com.beltera.signup.api.signuplinks.LinkDispatcher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BrowserLinkDispatcherModule {

    @Binds
    @Singleton
    fun bindLinkDispatcher(browserLinkDispatcher: BrowserLinkDispatcher): LinkDispatcher
}
