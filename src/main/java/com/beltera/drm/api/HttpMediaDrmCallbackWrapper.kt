/*
 * Takes a replacement map of string tokens through updateToken.
 */
package com.beltera.drm.api

interface HttpMediaDrmCallbackWrapper {
    fun updateToken(tokens: Map<String, String>)
}
