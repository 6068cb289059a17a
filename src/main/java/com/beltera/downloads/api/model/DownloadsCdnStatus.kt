/*
 * States a DownloadsCdn can hold. Each is parcelled by its constant name.
 */
package com.beltera.downloads.api.model

enum class DownloadsCdnStatus {
    ACTIVE, FAILED, PENDING
}
