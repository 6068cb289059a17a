/*
 * Maps a youth-protection transfer object into the domain model. It derives one status from the
 * status code and, when no PIN is set, from the protection type as well. The text fields and steps
 * pass through unchanged, in the order the model's constructor declares them. The optional image
 * URL is left at its null default.
 */
package com.beltera.tvapp.domain.youthprotection.converter

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionDto
import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionIdStatusCode
import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionType
import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionModel
import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionStatus
import javax.inject.Inject

class YouthProtectionModelConverter @Inject constructor() {
    fun convertToYouthProtectionModel(youthProtectionDto: YouthProtectionDto): YouthProtectionModel {
        // This `when` has no else branch, so every new status code needs its own branch here to
        // keep it exhaustive.
        val youthProtectionStatus = youthProtectionDto.youthProtectionStatusCode.let {
            when (it) {
                YouthProtectionIdStatusCode.OK -> YouthProtectionStatus.PIN_SET
                YouthProtectionIdStatusCode.PIN_NOT_SET -> {
                    // For example, PIN_NOT_SET with type OPTIONAL becomes OPTIONAL_PIN_NOT_SET,
                    // and PIN_NOT_SET with any other type becomes AGE_VERIFIED_PIN_NOT_SET.
                    if (youthProtectionDto.youthProtectionType == YouthProtectionType.OPTIONAL) {
                        YouthProtectionStatus.OPTIONAL_PIN_NOT_SET
                    } else {
                        YouthProtectionStatus.AGE_VERIFIED_PIN_NOT_SET
                    }
                }
                YouthProtectionIdStatusCode.ID_NOT_SET -> YouthProtectionStatus.AGE_NOT_VERIFIED
                YouthProtectionIdStatusCode.DISABLED -> YouthProtectionStatus.DISABLED
            }
        }
        // The arguments are positional, so reordering same-typed model fields would still compile
        // but silently swap the texts.
        return YouthProtectionModel(
            youthProtectionStatus,
            youthProtectionDto.title,
            youthProtectionDto.description,
            youthProtectionDto.requiredSteps,
            youthProtectionDto.buttonCancelText,
            youthProtectionDto.buttonActionText,
            youthProtectionDto.titlePinNotSet,
            youthProtectionDto.descriptionPinNotSet,
            youthProtectionDto.buttonConfirmText,
            youthProtectionDto.incorrectPinErrorText,
            youthProtectionDto.pinOptionalTitle,
            youthProtectionDto.pinOptionalBody
        )
    }
}
