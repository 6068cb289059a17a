/*
 * Loads reset-password screen imagery from Contentful. It gets the Contentful locale, fetches that
 * locale's reset-password entries, and repeats the fetch without a locale when nothing usable
 * comes back. It then maps the first entry to image URLs.
 */
package com.beltera.tvapp.data.signin.repository

import com.contentful.java.cda.image.ImageOption
import com.beltera.contentfulclient.ContentfulFallbackLocaleApi
import com.beltera.contentfulclient.clients.SignUpClientApi
import com.beltera.tvapp.truedomain.reset.password.model.ResetPasswordUrlModel
import com.beltera.tvapp.truedomain.reset.password.repository.ResetPasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEmpty

/**
 * SignInModule binds this class as the ResetPasswordRepository.
 */
class ContentfulResetPasswordService @Inject constructor(
    private val clientApi: SignUpClientApi,
    private val contentfulFallbackLocaleApi: ContentfulFallbackLocaleApi,
) : ResetPasswordRepository {

    override suspend fun getResetPasswordModel(): ResetPasswordUrlModel {
        val contentfulLocale = contentfulFallbackLocaleApi.getContentfulLocale()

        // Falls back to the default locale when the localized content is missing or empty
        val contentfulData = clientApi.getResetPasswordDataForLocale(contentfulLocale)
            .onEmpty {
                clientApi.getResetPasswordDataForLocale().firstOrNull()
            }.firstOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?: clientApi.getResetPasswordDataForLocale().firstOrNull()

        // Only the first entry is used. A null result or an empty list throws, so callers must
        // handle the exception.
        return contentfulData?.firstOrNull()?.let {
            // A missing image becomes an empty string. The background is requested as WebP over
            // HTTPS, and the logo over HTTPS only.
            ResetPasswordUrlModel(
                backgroundImgUrl = it.backgroundImage?.urlForImageWith(ImageOption.https(), ImageOption.formatOf(ImageOption.Format.webp)) ?: "",
                logoImgUrl = it.logoImage?.urlForImageWith(ImageOption.https()) ?: "",
            )
        } ?: throw Exception("No matching reset password content found in Contentful")
    }
}
