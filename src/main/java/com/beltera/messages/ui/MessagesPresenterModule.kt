/*
 * Binds MessagesPresenter as MessagesContract.Presenter within an activity; since it is unscoped,
 * each injection point gets a new instance.
 */
package com.beltera.messages.ui

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface MessagesPresenterModule {

    @Binds
    fun bindMessagesPresenter(messagesPresenter: MessagesPresenter): MessagesContract.Presenter
}
