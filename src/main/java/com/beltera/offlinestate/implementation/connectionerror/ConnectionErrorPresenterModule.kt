/*
 * Internal fragment-level binding that provides ConnectionErrorPresenter as
 * ConnectionErrorContract.Presenter. It is unscoped, so each injection gets a fresh presenter, and
 * only this Kotlin module can see it.
 */
package com.beltera.offlinestate.implementation.connectionerror

import com.beltera.offlinestate.api.connectionerror.ConnectionErrorContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal interface ConnectionErrorPresenterModule {

    @Binds
    fun bindConnectionErrorPresenter(connectionErrorPresenter: ConnectionErrorPresenter): ConnectionErrorContract.Presenter
}
