/*
 * Use case that flips debug-strings mode through DeveloperModeApi; it returns nothing, so the new
 * state must be queried separately.
 */
package com.beltera.tvapp.truedomain.dev.usecase

import com.beltera.tvapp.truedomain.dev.api.DeveloperModeApi
import javax.inject.Inject

class ToggleDebugStringModeUseCase @Inject constructor(
    private val developerModeApi: DeveloperModeApi
) {

    operator fun invoke() {
        developerModeApi.toggleDebugStringsMode()
    }
}
