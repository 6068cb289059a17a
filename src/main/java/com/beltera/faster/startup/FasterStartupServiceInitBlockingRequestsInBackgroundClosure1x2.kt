/*
 * Stateless shared error handler that passes any Throwable to the log extension.
 */
package com.beltera.faster.startup

import com.beltera.extensions.log
import io.reactivex.rxjava3.functions.Consumer

object FasterStartupServiceInitBlockingRequestsInBackgroundClosure1x2 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.log()
    }
}
