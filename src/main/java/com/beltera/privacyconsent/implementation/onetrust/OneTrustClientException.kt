/*
 * Exception for consent client errors; it carries an optional message.
 */
package com.beltera.privacyconsent.implementation.onetrust

class OneTrustClientException(message: String?) : Exception(message)
