package com.beltera.youthprotection.implementation.presenter

import com.beltera.youthprotection.api.YouthProtectionContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface YouthProtectionPresenterModule {

    @Binds
    fun bindYouthProtectionPresenter(youthProtectionPresenter: YouthProtectionPresenter): YouthProtectionContract.Presenter
}
