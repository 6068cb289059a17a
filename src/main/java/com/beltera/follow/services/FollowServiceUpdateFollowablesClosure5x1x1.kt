/*
 * Maps each followable to the copy returned by copyWith(false).
 */
package com.beltera.follow.services

import com.beltera.follow.api.model.Followable

object FollowServiceUpdateFollowablesClosure5x1x1 : (Followable) -> Followable {
    override fun invoke(followable: Followable) = followable.copyWith(false)
}
