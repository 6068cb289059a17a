package com.beltera.storage.room.dao

import androidx.room.Dao

/**
 * Room DAO for recent searches.
 */
@Dao
interface RecentSearchesDao
