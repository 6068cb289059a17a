/*
 * Exposes ShareIntentBuilder as ShareIntentBuilderApi app-wide. The binding is unscoped, but the
 * builder holds no state, so separate instances behave the same.
 */
package com.beltera.share.implementation.intent

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ShareIntentBuilderModule {

    @Binds
    fun bindShareIntentBuilderApi(shareIntentBuilder: ShareIntentBuilder): ShareIntentBuilderApi
}
