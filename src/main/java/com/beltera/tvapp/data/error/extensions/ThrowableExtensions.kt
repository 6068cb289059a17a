/*
 * Flattens a throwable's cause chain into a list, the throwable itself first, then each cause in
 * turn by recursion.
 */
package com.beltera.tvapp.data.error.extensions

fun Throwable.causes(): List<Throwable> = mutableListOf<Throwable>().also { list ->
    addCause(this, list)
}

private fun addCause(thisAddCause: Throwable, causes: MutableList<Throwable>) {
    causes.add(thisAddCause)

    thisAddCause.cause?.let {
        addCause(it, causes)
    }
}
