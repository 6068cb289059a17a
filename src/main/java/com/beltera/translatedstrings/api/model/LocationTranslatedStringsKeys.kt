/*
 * Keys for the location settings texts.
 */
package com.beltera.translatedstrings.api.model

enum class LocationTranslatedStringsKeys(
    override val tag: String
) : TranslatedStringKey {

    /**
     * Tags start with uppercase TV while the constant names are lowercase, so stringName and tag
     * differ in case.
     */
    tv_dazn_portability_settings_location("TV_dazn_portability_settings_location"),
    tv_dazn_portability_settings_location_homecountry("TV_dazn_portability_settings_location_homecountry"),
    tv_dazn_portability_settings_location_currentlocation("TV_dazn_portability_settings_location_currentlocation");

    override val stringName: String = name
}
