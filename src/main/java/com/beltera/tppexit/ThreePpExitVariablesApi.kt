/*
 * Exposes 3PP exit settings; the nullable flags can be absent.
 */
package com.beltera.tppexit

interface ThreePpExitVariablesApi {

    fun getShowQrCode(): Boolean?

    fun isMagenta(): Boolean?

    fun getAudienceGroup(): ThreePpAudienceGroup
}
