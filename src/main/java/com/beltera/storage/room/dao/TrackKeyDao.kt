package com.beltera.storage.room.dao

import androidx.room.Dao

/**
 * Room DAO for track keys.
 */
@Dao
interface TrackKeyDao
