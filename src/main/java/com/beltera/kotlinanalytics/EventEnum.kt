/*
 * Implementations turn a name string into a string; getEnumEvent calls getValue.
 */
package com.beltera.kotlinanalytics

interface EventEnum {
    fun getValue(name: String): String
}
