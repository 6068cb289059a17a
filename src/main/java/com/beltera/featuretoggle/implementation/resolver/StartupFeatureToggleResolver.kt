/*
 * Looks up a startup toggle by name in the current session's toggle list and converts its boolean
 * value into a status.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolver
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.StartupToggle
import com.beltera.session.api.SessionApi

import javax.inject.Inject

class StartupFeatureToggleResolver @Inject constructor(
    private val sessionApi: SessionApi
) : FeatureToggleResolver<StartupToggle> {

    /**
     * Without a session, null is returned and getSession is not called.
     */
    override fun resolve(toggle: StartupToggle): FeatureToggleStatus? =
        when (sessionApi.isSessionNull().not()) {
            // Names match case-insensitively, and among duplicates the first entry wins. An entry
            // with a null value yields null. Example: SIGN_UP, value "SignUp", matches a session
            // toggle named "signup".
            true -> sessionApi.getSession().featureToggles.
                firstOrNull { toggle.value.equals(it.name, true) }?.value?.let { FeatureToggleStatus.fromBoolean(it) }
            else -> null
        }

}
