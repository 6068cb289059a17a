/*
 * Declares no database operations; its only member reports that no extra type converters are
 * needed.
 */
package com.beltera.storage.room.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
