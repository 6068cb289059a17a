package com.beltera.player.resumepoint

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ResumePointServiceFeedModule {

    @Binds
    fun bindResumePointBackendApi(resumePointServiceFeed: ResumePointServiceFeed): ResumePointBackendApi
}
