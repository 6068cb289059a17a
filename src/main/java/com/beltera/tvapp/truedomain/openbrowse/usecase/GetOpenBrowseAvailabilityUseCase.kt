/*
 * Exposes open-browse availability as an injectable use case that forwards straight to the
 * repository with no added logic.
 */
package com.beltera.tvapp.truedomain.openbrowse.usecase

import com.beltera.tvapp.truedomain.openbrowse.repository.OpenBrowseRepository

import javax.inject.Inject

class GetOpenBrowseAvailabilityUseCase @Inject constructor(
    private val openBrowseRepository: OpenBrowseRepository
) {
    operator fun invoke() = openBrowseRepository.isOpenBrowseAvaialble()
}
