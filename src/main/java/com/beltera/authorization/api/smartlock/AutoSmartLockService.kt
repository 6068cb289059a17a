/*
 * Records a manual sign-out by setting the stored manually-signed-out flag to true through the
 * injected preferences.
 */
package com.beltera.authorization.api.smartlock

import com.beltera.authorization.api.AutoSmartLockApi
import javax.inject.Inject

class AutoSmartLockService @Inject constructor(
    private val smartLockPreferences: SmartLockPreferences
) : AutoSmartLockApi {
    override fun onManualSignOut() {
        smartLockPreferences.setManuallySignedOut(true)
    }
}
