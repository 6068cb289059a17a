/*
 * Reports the current app region and the language that goes with that region.
 */
package com.beltera.session.api.region

interface RegionApi {

    fun getAppRegion(): AppRegion

    fun getRegionLanguage(): String
}
