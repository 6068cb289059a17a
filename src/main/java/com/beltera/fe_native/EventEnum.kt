/*
 * Translates an enum's serialized name into the string that event payloads report.
 */
package com.beltera.fe_native

interface EventEnum {
    fun getValue(name: String): String
}
