/*
 * An exception with no message or fields, told apart only by its type.
 */
package com.beltera.drm.api

class WidevineLicenseResponseParseException : Exception()
