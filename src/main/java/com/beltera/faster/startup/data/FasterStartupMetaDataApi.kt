/*
 * Contract for reading the current metadata and for storing, reading back and clearing a saved
 * copy.
 */
package com.beltera.faster.startup.data

interface FasterStartupMetaDataApi {

    fun getCurrent(): MetaData

    fun storeMetadata()

    fun getSavedMetaData(): MetaData?

    fun clearMetaData()
}
