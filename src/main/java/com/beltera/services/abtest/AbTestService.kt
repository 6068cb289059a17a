/*
 * Decides a multi A/B toggle by finding the test's from/to range in the session and bucketing the
 * stored viewer id into it.
 */
package com.beltera.services.abtest

import com.beltera.featuretoggle.api.abtest.AbTestApi
import com.beltera.featuretoggle.api.abtest.MultiAbTestToggle
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.SessionApi

import javax.inject.Inject

class AbTestService @Inject constructor(
    private val multiAbTestValue: MultiAbTestValue,
    private val sessionApi: SessionApi,
    private val localPreferencesApi: LocalPreferencesApi
) : AbTestApi {

    fun getViewerId(): String? =
        localPreferencesApi.getUserProfile()?.viewerId

    override fun getToggleValue(toggle: MultiAbTestToggle): Boolean {
        val session = sessionApi.getSession()
        // If the session has no test with this name, the toggle is on.
        val multiAbTest = session.multiAbTests.firstOrNull { it.name == toggle.value } ?: return true
        // A full 0.0 to 1.0 range includes everyone, so no viewer id is needed.
        if (multiAbTest.from == 0.0 && multiAbTest.to == 1.0) return true
        // Partial rollouts stay off when no viewer id is stored.
        val viewerId = getViewerId() ?: return false
        return multiAbTestValue.getValue(viewerId, multiAbTest.from, multiAbTest.to)
    }

}
