/*
 * Compares an optional previous UserProfile with a new one and exposes a flag for each of three
 * tracked properties.
 */
package com.beltera.session.api.api.services.userprofile.model

import com.beltera.localpreferences.api.model.profile.UserProfile

class UserProfileDiff(
    private val oldUserProfile: UserProfile?,
    val newUserProfile: UserProfile
) {
    /**
     * Each flag is computed once during construction, so it will not follow later changes to
     * either profile.
     */
    val userLanguageLocaleKeyChanged: Boolean = profilePropertyChanged { it.userLanguageLocaleKey }
    val userCountryCodeChanged: Boolean = profilePropertyChanged { it.userCountryCode }
    val viewerIdChanged: Boolean = profilePropertyChanged { it.viewerId }

    // Without a previous profile every property counts as changed
    fun profilePropertyChanged(profileProperty: (it: UserProfile) -> Any?): Boolean {
        val oldUserProfile = oldUserProfile ?: return true
        // != calls equals, so two equal values in different objects count as unchanged, for
        // example "en" against "en" gives false.
        return profileProperty.invoke(oldUserProfile) != profileProperty.invoke(newUserProfile)
    }
}
