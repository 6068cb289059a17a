/*
 * Lists the request headers; each constant's type holds the header name.
 */
package com.beltera.network

enum class HttpHeaderType(val type: String) {

    USER_AGENT("User-Agent"),
    DEVICE_ID("X-Device-Id"),
    MARCO_POLO("X-DAZN-MARCO"),
    DEVICE_GUID("X-DAZN-DEVICE"),
    SESSION_ID("X-Session-Id")
}
