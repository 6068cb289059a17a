/*
 * Stateless shared error handler that logs any Throwable it receives.
 */
package com.beltera.faster.startup

import com.beltera.extensions.log
import io.reactivex.rxjava3.functions.Consumer

object FasterStartupServiceStartCachingDataClosure3 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.log()
    }
}
