/*
 * Checks that ContentfulCatalogueBannersConverter shows a banner's default image on a tablet and
 * turns a scheme-less URL into https.
 */
package com.beltera.homeofsport.data.service

import com.beltera.contentfulclient.models.catalogue.CatalogueBannerItem
import com.beltera.contentfulclient.models.catalogue.CatalogueBanners
import com.beltera.environment.api.EnvironmentApi
import com.beltera.testing.answering
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.LocalizedResource
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentfulCatalogueBannersConverterTest {

    /**
     * Builds a CDAAsset by reflection. It sets LocalizedResource's private default locale and
     * field map, so the asset holds a file entry under "en" with the given URL and a JPEG content
     * type.
     */
    private fun image(url: String) = CDAAsset().apply {
        LocalizedResource::class.java.getDeclaredField("defaultLocale").apply { isAccessible = true }.set(this, "en")
        LocalizedResource::class.java.getDeclaredField("fields").apply { isAccessible = true }
            .set(this, mapOf("file" to mapOf("en" to mapOf("url" to url, "contentType" to "image/jpeg"))))
    }

    @Test
    fun `a banner with only a default image shows it on a tablet too`() {
        val banners = CatalogueBanners().apply {
            loggedOutBannerItems = arrayListOf(CatalogueBannerItem().apply { backgroundImage.default = image("//images.example/default.jpg") })
        }

        val converted = ContentfulCatalogueBannersConverter(answering<EnvironmentApi>("isTablet" to true)).convert(banners)

        assertEquals(listOf("https://images.example/default.jpg"), converted.loggedOutBannerItems!!.map { it.backgroundImage })
    }
}
