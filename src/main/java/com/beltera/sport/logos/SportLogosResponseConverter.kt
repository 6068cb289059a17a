/*
 * Flattens the nullable response into LogoSet values that contain no nulls. A missing data list
 * gives an empty result, missing strings and logo lists become empty, and the type comes from
 * LogoType.forValue applied to the raw type or an empty string.
 */
package com.beltera.sport.logos

import com.beltera.sport.logos.model.Logo
import com.beltera.sport.logos.model.LogoSet
import com.beltera.sport.logos.model.LogoType
import com.beltera.sport.logos.model.SportLogosResponse
import javax.inject.Inject

/**
 * Mapper class which convert [SportLogosResponse] to list of [LogoSet].
 */
class SportLogosResponseConverter @Inject constructor() {

    fun convert(response: SportLogosResponse): List<LogoSet> = response.data
        ?.map { logoSet ->
            LogoSet(
                id = logoSet.id.orEmpty(),
                name = logoSet.name.orEmpty(),
                description = logoSet.description.orEmpty(),
                type = LogoType.forValue(logoSet.type.orEmpty()),
                typeId = logoSet.typeId.orEmpty(),
                countries = logoSet.countries.orEmpty(),
                logos = logoSet.logos?.map { logo ->
                    Logo(
                        id = logo.id.orEmpty(),
                        name = logo.name.orEmpty(),
                        url = logo.url.orEmpty()
                    )
                }.orEmpty()
            )
        }.orEmpty()
}
