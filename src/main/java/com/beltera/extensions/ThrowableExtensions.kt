/*
 * Flattens a throwable's cause chain into a list, starting with the throwable itself.
 */
package com.beltera.extensions

fun Throwable.causes(): List<Throwable> {
    val causes = mutableListOf<Throwable>()
    addCause(causes)
    return causes
}

fun Throwable.addCause(causes: MutableList<Throwable>) {
    causes.add(this)
    cause?.let { it.addCause(causes) }
}
