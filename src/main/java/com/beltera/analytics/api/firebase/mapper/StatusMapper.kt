package com.beltera.analytics.api.firebase.mapper

import com.beltera.analytics.api.events.UserStatus

/**
 * Mapper interface which maps given status as generic object to [UserStatus] representation
 */
interface StatusMapper<T> {
    /**
     * Maps a source-specific status value onto the shared UserStatus set.
     */
    fun map(userStatus: T): UserStatus
}
