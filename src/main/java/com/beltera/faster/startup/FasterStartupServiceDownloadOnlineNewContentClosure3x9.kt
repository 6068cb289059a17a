/*
 * Mapper that ignores its Boolean, even false, and returns the StartupData captured at
 * construction.
 */
package com.beltera.faster.startup

import com.beltera.startup.api.model.StartupData
import io.reactivex.rxjava3.functions.Function

class FasterStartupServiceDownloadOnlineNewContentClosure3x9(private val startupData: StartupData) :
    Function<Boolean, StartupData> {
    override fun apply(value: Boolean): StartupData = startupData
}
