package com.beltera.downloads.api

interface DownloadableTilesAdapterFactoryApi {
}
