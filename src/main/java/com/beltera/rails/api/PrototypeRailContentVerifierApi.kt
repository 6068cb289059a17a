/*
 * Reports synchronously whether the given rail id counts as prototype Vod content.
 */
package com.beltera.rails.api

interface PrototypeRailContentVerifierApi {
    fun isPrototypeVod(railId: String): Boolean
}
