/*
 * Holds a single method that always returns true.
 */
package com.beltera.kotlinanalytics

class Library {
    fun someLibraryMethod(): Boolean {
        return true
    }
}
