/*
 * Contract for reading a Boolean value of one MultiAbTestToggle.
 */
package com.beltera.featuretoggle.api.abtest

interface AbTestApi {
    fun getToggleValue(toggle: MultiAbTestToggle): Boolean
}
