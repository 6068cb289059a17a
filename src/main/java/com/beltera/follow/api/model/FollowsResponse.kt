/*
 * Holds a limit and non-null lists of followed competitions, competitors and events.
 */
package com.beltera.follow.api.model

data class FollowsResponse(
    val limit: Int,
    val competitions: List<FollowPojo>,
    val competitors: List<FollowPojo>,
    val events: List<EventPojo>,
)
