/*
 * Contract for storing, checking and restricting the MarcoPolo flag.
 */
package com.beltera.marcopolo.api

interface MarcoPoloApi {
    var marcoPoloEnabled: Boolean
    fun isActive(): Boolean
    fun initializeMarcoPolo()
    fun disableMarcoPoloIfNotAllowed()
}
