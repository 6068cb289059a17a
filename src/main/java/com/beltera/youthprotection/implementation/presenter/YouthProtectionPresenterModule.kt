/*
 * Binds YouthProtectionPresenter as YouthProtectionContract.Presenter in the application component
 * with singleton scope. Every injection point shares one presenter instance, which lives as long
 * as the application.
 */
package com.beltera.youthprotection.implementation.presenter

import com.beltera.youthprotection.api.YouthProtectionContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface YouthProtectionPresenterModule {

    @Binds
    @Singleton
    fun bindYouthProtectionPresenter(youthProtectionPresenter: YouthProtectionPresenter): YouthProtectionContract.Presenter
}
