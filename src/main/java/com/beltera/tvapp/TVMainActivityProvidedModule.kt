/*
 * Binds the hosting Activity to the MessagesView and ComposePaymentsNavigator interfaces by
 * casting it. The activity itself fills both roles, with one binding kept per activity scope.
 */
package com.beltera.tvapp

import android.app.Activity

import com.beltera.messages.ui.MessagesView
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class TVMainActivityProvidedModule {

    @Provides
    @ActivityScoped
    fun provideAppCompatActivity(mainActivity: Activity): MessagesView {
        // Throws ClassCastException if the activity does not implement MessagesView; the same
        // holds for ComposePaymentsNavigator below.
        return mainActivity as MessagesView
    }

    @Provides
    @ActivityScoped
    fun provideComposeNavigation(mainActivity: Activity): ComposePaymentsNavigator {
        return mainActivity as ComposePaymentsNavigator
    }

}
