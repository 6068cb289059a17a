/*
 * Provides the playback side of user messages: a use case built from both message services, and
 * UserMessageServiceForPlayback exposed as a UserMessagesApi under the "playback" qualifier.
 */
package com.beltera.usermessages.service

import com.beltera.usermessages.UserMessagesApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
internal object UserMessageServiceForPlaybackModule {

    /**
     * Unscoped, so each injection site gets a new use case instance.
     */
    @Provides
    fun provideGetPlaybackTimeIntervalUseCase(
        userMessagesService: UserMessagesService,
        userMessageServiceForPlayback: UserMessageServiceForPlayback,
    ) = GetPlaybackTimeIntervalUseCase(userMessagesService, userMessageServiceForPlayback)

    @Provides
    @Named("playback")
    fun providePlaybackUserMessagesApi(userMessageServiceForPlayback: UserMessageServiceForPlayback): UserMessagesApi =
        userMessageServiceForPlayback
}
