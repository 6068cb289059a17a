package com.beltera.usermessages.service

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object UserMessageServiceForPlaybackModule {

    @Provides
    fun provideGetPlaybackTimeIntervalUseCase(
        userMessagesService: UserMessagesService,
        userMessageServiceForPlayback: UserMessageServiceForPlayback,
    ) = GetPlaybackTimeIntervalUseCase(userMessagesService, userMessageServiceForPlayback)
}
