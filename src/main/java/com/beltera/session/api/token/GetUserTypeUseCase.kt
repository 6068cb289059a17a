/*
 * Resolves the current user's UserType; the declared result is never null.
 */
package com.beltera.session.api.token

import com.beltera.session.api.token.model.UserType

interface GetUserTypeUseCase {
    fun execute(): UserType
}
