package com.beltera.player.ads

// Formats a custom parameter pair as "key=value"
object StreamRequestCreatorPrepareCustomParamsClosure1x1x2 : (Pair<String, Any>) -> CharSequence {
    /**
     * Joins key and value with "=" using toString, e.g. ("a", 1) gives "a=1"; nothing is escaped.
     */
    override fun invoke(customParam: Pair<String, Any>): CharSequence = "${customParam.first}=${customParam.second}"
}
