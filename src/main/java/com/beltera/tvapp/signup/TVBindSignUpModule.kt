/*
 * Hilt module in the activity component that supplies AppCompatActivity by casting the current
 * Activity, one instance per activity. The cast throws ClassCastException if the host is not an
 * AppCompatActivity.
 */
package com.beltera.tvapp.signup

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@InstallIn(ActivityComponent::class)
@Module
internal class TVBindSignUpModule {
    @ActivityScoped
    @Provides
    fun bindsAppCompatActivity(signInActivity: Activity): AppCompatActivity = signInActivity as AppCompatActivity
}
