/*
 * Declares an empty interface with no members.
 */
package com.beltera.privacyconsent.implementation

interface PrivacyConsentNavigator
