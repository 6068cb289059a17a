/*
 * Hilt entry point in the activity component that exposes TvActivityProvider to code Hilt doesn't
 * inject.
 */
package com.beltera.tvapp.presentation.common

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface ActivityProviderEntryPoint {
    val activityProvider: TvActivityProvider
}
