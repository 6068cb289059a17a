/*
 * Hilt bindings that expose the open-browse data classes through their domain repository
 * interfaces, each as an app-wide singleton.
 */
package com.beltera.tvapp.data.openbrowse.di

import com.beltera.tvapp.data.openbrowse.repository.FreemiumPaywallDataService
import com.beltera.tvapp.data.openbrowse.repository.OpenBrowseRemoteRepository
import com.beltera.tvapp.truedomain.openbrowse.repository.FreemiumPaywallDataRepository
import com.beltera.tvapp.truedomain.openbrowse.repository.OpenBrowseRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OpenBrowseModule {

    @Binds
    @Singleton
    abstract fun bindsOpenBrowseRepository(repository: OpenBrowseRemoteRepository): OpenBrowseRepository

    /**
     * The domain FreemiumPaywallDataRepository is served by FreemiumPaywallDataService, which
     * reads translated strings rather than calling a remote API.
     */
    @Binds
    @Singleton
    abstract fun bindsTvFreemiumPaywallDataRepository(service: FreemiumPaywallDataService): FreemiumPaywallDataRepository
}
