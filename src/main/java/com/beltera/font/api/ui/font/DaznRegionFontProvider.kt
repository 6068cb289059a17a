package com.beltera.font.api.ui.font

/*
 * Interface used to provide the specific instance of DaznRegionFont we need to be used.
 */
interface DaznRegionFontProvider {
    /**
     * FontFamilyOrder.getFontFamilyRes casts the application context to this interface, so the
     * Application class must implement it or a ClassCastException follows.
     */
    fun getRegionFont(): DaznRegionFont
}
