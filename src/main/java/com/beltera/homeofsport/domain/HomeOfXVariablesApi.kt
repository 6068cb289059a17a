/*
 * Exposes configured competitor and sport id lists plus a nullable railsProxyJsonString.
 */
package com.beltera.homeofsport.domain

interface HomeOfXVariablesApi {
    val competitorIds: List<String>
    val sportIds: List<String>
    val railsProxyJsonString: String?
}
