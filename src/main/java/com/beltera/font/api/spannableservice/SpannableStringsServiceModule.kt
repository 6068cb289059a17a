/*
 * Binds SpannableStringsApi to SpannableStringsService for activity-level injection, and the
 * binding adds no scope, so instance reuse depends on the service class itself.
 */
package com.beltera.font.api.spannableservice

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface SpannableStringsServiceModule {

    @Binds
    fun bindSpannableStringsApi(spannableStringsService: SpannableStringsService): SpannableStringsApi
}
