/*
 * Appends only when no equal element exists, found by a linear equals scan.
 */
package com.beltera.viewextensions

fun <T> MutableList<T>.addItemIfNotPresent(item: T) {
    if (!contains(item)) {
        add(item)
    }
}
