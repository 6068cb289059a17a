/*
 * Declares an injectable implementation of DownloadsShowMapper that adds no members.
 */
package com.beltera.storage.room.converters

import javax.inject.Inject

class AndroidDownloadsShowMapper @Inject constructor(
) : DownloadsShowMapper
