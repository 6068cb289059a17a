/*
 * Declares a callable contract that maps a user profile type to its IP limit concurrency strings;
 * the operator form lets callers invoke an instance like a function.
 */
package com.beltera.tieredpricing.api

import com.beltera.tieredpricing.api.model.IpLimitConcurrencyStrings
import com.beltera.tieredpricing.api.model.UserProfileType

interface IpLimitConcurrencyStringUseCase {
    operator fun invoke(userProfileType: UserProfileType): IpLimitConcurrencyStrings
}
