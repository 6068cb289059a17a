/*
 * Day counts that decide when follow onboarding may appear after sign-up.
 */
package com.beltera.follow.services

interface FollowFeatureVariablesApi {

    val daysDelay: Long
    val signUpInLastDays: Long
}
