/*
 * Marks an empty interface as a Room DAO with no query methods.
 */
package com.beltera.storage.room.dao

import androidx.room.Dao

@Dao
interface LocalDownloadsShowDao
