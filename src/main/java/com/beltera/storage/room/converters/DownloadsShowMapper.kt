/*
 * Declares an interface with no members, implemented by AndroidDownloadsShowMapper.
 */
package com.beltera.storage.room.converters

interface DownloadsShowMapper
