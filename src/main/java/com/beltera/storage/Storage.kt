/*
 * Single-read contract for downloaded tiles, implemented by RoomStorage.
 */
package com.beltera.storage

import com.beltera.downloads.api.model.DownloadsTile
import io.reactivex.rxjava3.core.Single

interface Storage {
    fun findAllOnce(): Single<List<DownloadsTile>>
}
