/*
 * Forwards each token entry to the wrapped callback as a key request header, replacing any header
 * of the same name; an empty map changes nothing.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.HttpMediaDrmCallbackWrapper

internal class HttpMediaDrmCallbackWrapperImpl(private var callback: DefaultHttpMediaDrmCallback) : HttpMediaDrmCallbackWrapper {

    override fun updateToken(tokens: Map<String, String>) {
        tokens.forEach { (key: String, value: String) ->
            callback?.setKeyRequestProperty(key, value)
        }
    }
}
