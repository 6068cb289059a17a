/*
 * Two marker states that record whether content is still loading or has finished.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

sealed class ContentDownloadState {
    object Loading : ContentDownloadState()

    object Finish : ContentDownloadState()
}
