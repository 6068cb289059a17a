/*
 * Application hook that injects the presenter into each FollowEventActionButton.
 */
package com.beltera.follow.api.button

interface FollowEventActionButtonInjector {
    fun inject(followEventActionButton: FollowEventActionButton)
}
