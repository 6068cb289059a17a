/*
 * Wraps one directory; create makes no parent directories, and remove needs the directory empty.
 */
package com.beltera.network.cache

import java.io.File

class Folder(val path: String) {
    private val file = File(path)
    fun exists() :Boolean = file.exists()

    fun create() :Boolean = file.mkdir()

    fun remove() :Boolean = file.delete()
}
