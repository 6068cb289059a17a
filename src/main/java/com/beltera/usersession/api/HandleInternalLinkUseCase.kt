/*
 * Declares one action that takes an InternalLinkContext value and returns nothing.
 */
package com.beltera.usersession.api

import com.beltera.usersession.api.model.InternalLinkContext

interface HandleInternalLinkUseCase {

    fun execute(context: InternalLinkContext)
}
