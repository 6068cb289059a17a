/*
 * Wraps a possibly null value as either Value or Empty. of returns Empty for null, and extract
 * returns null for Empty.
 */
package com.beltera.core

sealed class Optional<T : Any>() {

    companion object {

        fun <T : Any> of(data: T?): Optional<T> {
            return data?.let { Value(data) } ?: Empty()
        }

        fun <T : Any> extract(data: Optional<T>): T? {
            return (data as? Value?)?.data
        }
    }

    data class Value<T : Any>(val data: T) : Optional<T>()

    class Empty<T : Any>() : Optional<T>()
}
