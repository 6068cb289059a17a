/*
 * Application hook that injects the presenter into each FollowButton.
 */
package com.beltera.follow.api.button

interface FollowButtonInjector {
    fun inject(followButton: FollowButton)
}
