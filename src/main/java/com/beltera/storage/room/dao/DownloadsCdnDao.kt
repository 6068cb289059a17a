/*
 * Marks an empty interface as a Room DAO; it declares no query methods.
 */
package com.beltera.storage.room.dao

import androidx.room.Dao

@Dao
interface DownloadsCdnDao
