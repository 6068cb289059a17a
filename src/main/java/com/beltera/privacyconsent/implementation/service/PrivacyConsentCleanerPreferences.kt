/*
 * Flag contract that the cleaner service checks and sets so consent is cleared only once.
 */
package com.beltera.privacyconsent.implementation.service

interface PrivacyConsentCleanerPreferences {

    fun isUserConsentCleaned(): Boolean

    fun setUserConsentCleaned()

}
