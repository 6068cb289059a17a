package com.beltera.android.exoplayer2.heuristic

/**
 * Generic heuristic abort exception
 */
class HeurisitcAbortException(msg: String?, cause: Throwable?) : RuntimeException(msg, cause)
