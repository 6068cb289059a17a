/*
 * Access to the older stored token and its removal, hiding SQLite details.
 */
package com.beltera.services.sql

interface SqliteDaznWrapper {

    val oldVersionToken: Array<Byte>

    fun removeOldVersionToken(): Int
}
