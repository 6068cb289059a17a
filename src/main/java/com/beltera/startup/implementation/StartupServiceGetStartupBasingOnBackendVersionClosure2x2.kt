/*
 * Supplies an RxJava error-recovery function that ignores the error it receives and re-emits the
 * stored online response error as a failed Single.
 */
package com.beltera.startup.implementation

import com.beltera.startup.api.startup.StartupPojo

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class StartupServiceGetStartupBasingOnBackendVersionClosure2x2(val onlineResponseError: Throwable) :
    Function<Throwable, SingleSource<out StartupPojo>> {

    override fun apply(error: Throwable): SingleSource<out StartupPojo> {
        return Single.error(onlineResponseError)
    }
}
