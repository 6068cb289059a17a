/*
 * Converts a deserialized profile into the Profile model.
 */
@file:JvmName("ProfilePojoKt")

package com.beltera.api.user.model

import com.beltera.localpreferences.api.model.profile.Profile
import com.beltera.localpreferences.api.model.profile.ProfileStatus

/**
 * Collapses profileStatus to a flag, true only for COMPLETE, so any other status gives false.
 */
fun ProfilePojo.toProfile() = Profile(this.profileId, this.profileName, this.profileStatus == ProfileStatus.COMPLETE,
        this.profileCompletedScore, this.profileTotalScore, this.personalInformation.toPersonalInformation())
