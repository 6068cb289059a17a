/*
 * Interface for reading and writing the watermark options and the last save time, so callers
 * depend on neither the storage nor the keys.
 */
package com.beltera.clientsideinvisiblewatermark.localpreferences

/**
 * The saved path of each watermark option and the time of the last save.
 */
interface ClientSideInvisibleWatermarkLocalPreferencesApi {
    var clientSideInvisibleWatermarkOption1: String?
    var clientSideInvisibleWatermarkOption2: String?
    var clientSideInvisibleWatermarkOption3: String?
    var clientSideInvisibleWatermarkLastSaveTime: Long
}
