/*
 * Rethrows the cause of an OtherError result so the stream fails with it; every other result
 * passes through unchanged.
 */
package com.beltera.watchlater.implementation.service

import io.reactivex.rxjava3.functions.Function

object WatchLaterServiceGetTileClosure8 :
    Function<WatchLaterService.TileFetchingResult, WatchLaterService.TileFetchingResult> {
    override fun apply(result: WatchLaterService.TileFetchingResult) =
        if (result is WatchLaterService.TileFetchingResult.OtherError) throw result.cause else result
}
