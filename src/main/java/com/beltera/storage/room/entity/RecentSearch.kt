/*
 * Room entity for the recent_searches table, declared with no fields.
 */
package com.beltera.storage.room.entity

import androidx.room.Entity

@Entity(tableName = "recent_searches")
internal class RecentSearch
