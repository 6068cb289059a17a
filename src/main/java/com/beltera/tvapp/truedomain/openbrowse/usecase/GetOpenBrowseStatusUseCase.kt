/*
 * Wraps the repository's guest check in an injectable use case; isGuest forwards directly with no
 * added logic.
 */
package com.beltera.tvapp.truedomain.openbrowse.usecase

import com.beltera.tvapp.truedomain.openbrowse.repository.OpenBrowseRepository

import javax.inject.Inject

class GetOpenBrowseStatusUseCase @Inject constructor(
    private val openBrowseRepository: OpenBrowseRepository
) {
    fun isGuest() = openBrowseRepository.isGuest()
}
