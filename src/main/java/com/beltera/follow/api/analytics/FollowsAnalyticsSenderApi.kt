/*
 * Marker interface for sending follow analytics; it declares no members.
 */
package com.beltera.follow.api.analytics

interface FollowsAnalyticsSenderApi
