/*
 * Carries a map of attributes with the exception; reading it before it is assigned throws.
 */
package com.beltera.drm.api

class HttpLoggableException : Exception() {
    lateinit var attributes: Map<String, Any>
}
