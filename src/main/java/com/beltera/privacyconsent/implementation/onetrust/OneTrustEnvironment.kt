/*
 * Supplies the domain identifier and storage location strings.
 */
package com.beltera.privacyconsent.implementation.onetrust

interface OneTrustEnvironment {
    fun domainIdentifier(): String

    fun storageLocation(): String
}
