/*
 * Contract that answers synchronously whether the explore button should show.
 */
package com.beltera.landingpage.api.usecase

interface GetExploreButtonVisibilityUseCase {
    fun execute(): Boolean
}
