/*
 * Clears the stored URL if one is set. It returns true only when something was cleared; otherwise
 * it returns false and leaves the repository untouched.
 */
package com.beltera.tvapp.domain.browser.usecase

import com.beltera.tvapp.data.browser.repository.UrlRepository
import javax.inject.Inject

class CloseUrlUseCase @Inject constructor(
    private val urlRepository: UrlRepository,
) {

    operator fun invoke(): Boolean =
        if (urlRepository.isSet()) {
            urlRepository.clear()
            true
        } else {
            false
        }
}
