/*
 * Keeps the most recently created Hilt-enabled activity in a provider scoped to the retained
 * activity component. The companion hooks fetch that provider through ActivityProviderEntryPoint
 * for each activity, set the activity on creation, and clear it on destruction only when it is
 * still the stored one.
 */
package com.beltera.tvapp.presentation.common

import android.app.Activity
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

@ActivityRetainedScoped
class TvActivityProvider @Inject constructor() {

    var currentActivity: Activity? = null
        private set

    companion object {
        // Runs the block only for activities that are part of the Hilt component graph
        fun Activity.withProvider(block: TvActivityProvider.() -> Unit) {
            if (this is GeneratedComponentManagerHolder) {
                block(
                    EntryPointAccessors.fromActivity(
                        this,
                        ActivityProviderEntryPoint::class.java
                    ).activityProvider
                )
            }
        }

        fun onActivityCreated(activity: Activity) {
            activity.withProvider {
                currentActivity = activity
            }
        }

        fun onActivityDestroyed(activity: Activity) {
            activity.withProvider {
                // Without this check, destroying an older activity would wipe out a newer activity
                // that was already stored by onActivityCreated.
                if (currentActivity == activity) {
                    currentActivity = null
                }
            }
        }
    }
}
