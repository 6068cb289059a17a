/*
 * Stores the given URL in the UrlRepository that ObserveUrlUseCase and CloseUrlUseCase also use.
 */
package com.beltera.tvapp.domain.browser.usecase

import com.beltera.tvapp.data.browser.repository.UrlRepository
import javax.inject.Inject

class OpenUrlUseCase @Inject constructor(private val urlRepository: UrlRepository) {
    operator fun invoke(url: String) {
        urlRepository.setUrl(url)
    }
}
