/*
 * Converter output grouping page ids, countries, slide interval and logged-out and logged-in
 * banner lists. It compares by reference identity, since it has no equals override.
 */
package com.beltera.homeofsport.domain.model

import java.util.ArrayList

class CatalogueBannersModel(
    val pageIds: ArrayList<String>?,
    val countries: ArrayList<String>?,
    val slideIntervalDuration: Int?,
    val loggedOutBannerItems: ArrayList<CatalogueBannersItemModel>?,
    val loggedInBannerItems: ArrayList<CatalogueBannersItemModel>?
)
