/*
 * Adds nothing to OfflineDefaultApi; its empty injectable constructor is what lets Dagger build
 * it.
 */
package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineDefaultApi

import javax.inject.Inject

class OfflineDefaultService @Inject constructor() : OfflineDefaultApi
