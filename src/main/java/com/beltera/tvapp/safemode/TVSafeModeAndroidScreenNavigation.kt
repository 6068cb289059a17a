/*
 * Safe-mode screen navigation for an AppCompatActivity, where going back finishes the injected
 * activity and closes its screen.
 */
package com.beltera.tvapp.safemode

import androidx.appcompat.app.AppCompatActivity
import com.beltera.safemode.navigation.SafeModeScreenNavigation
import javax.inject.Inject

class TVSafeModeAndroidScreenNavigation @Inject constructor(
    val activity: AppCompatActivity,
) : SafeModeScreenNavigation {

    override fun navigateBack() {
        activity.finish()
    }
}
