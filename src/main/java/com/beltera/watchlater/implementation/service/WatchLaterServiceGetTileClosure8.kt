package com.beltera.watchlater.implementation.service

import io.reactivex.rxjava3.functions.Function

object WatchLaterServiceGetTileClosure8 :
    Function<WatchLaterService.TileFetchingResult, WatchLaterService.TileFetchingResult> {
    /**
     * Only OtherError is rethrown as a stream error; every other result passes through unchanged.
     */
    override fun apply(it: WatchLaterService.TileFetchingResult) =
        if (it is WatchLaterService.TileFetchingResult.OtherError) throw it.cause else it
}
