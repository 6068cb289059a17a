/*
 * Installed in FragmentComponent, so the factory can be injected only in fragment scope. The
 * factory class carries no scope annotation, so each injection gets a new factory.
 */
package com.beltera.connectionsupporttool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface ConnectionSupportToolPresenterFactoryModule {

    @Binds
    fun bindConnectionSupportToolPresenterFactory(connectionSupportToolPresenterFactory: ConnectionSupportToolPresenterFactory): ConnectionSupportToolContract.Presenter.Factory
}
