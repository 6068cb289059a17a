/*
 * Use case that reports whether debug-strings mode is on by delegating to DeveloperModeApi;
 * callers invoke it like a function.
 */
package com.beltera.tvapp.truedomain.dev.usecase

import com.beltera.tvapp.truedomain.dev.api.DeveloperModeApi
import javax.inject.Inject

class CheckIfDebugStringModeEnabledUseCase @Inject constructor(
    private val developerModeApi: DeveloperModeApi
) {

    operator fun invoke(): Boolean {
        return developerModeApi.isDebugStringsModeEnabled()
    }
}
