/*
 * Binds OnResumeActionsApi to one app-wide OnResumeActionsService; the individual OnResumeAction
 * entries are contributed separately into a set by the modules beside this one.
 */
package com.beltera.session.implementation.onresumeactions

import com.beltera.session.api.onresumeactions.OnResumeActionsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OnResumeActionsServiceModule {

    @Binds
    @Singleton
    fun bindOnResumeActionsApi(onResumeActionsService: OnResumeActionsService): OnResumeActionsApi
}
