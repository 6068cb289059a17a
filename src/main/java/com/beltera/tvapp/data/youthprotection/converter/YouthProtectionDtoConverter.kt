/*
 * Turns a youth-protection ID verification response and a protection type into a display model
 * with localized texts. The response code is mapped to a status enum first. That status, alone or
 * together with the type, then decides the title, description, numbered steps and both button
 * labels. The remaining strings are fixed lookups that do not depend on the response.
 */
package com.beltera.tvapp.data.youthprotection.converter

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.tvapp.data.source.model.youthprotection.YouthProtectionVerifyIdResponse
import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionDto
import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionIdStatusCode
import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionType
import javax.inject.Inject

class YouthProtectionDtoConverter @Inject constructor(private val translatedStringResourceService: TranslatedStringsResourceApi) {

    fun convertToDtoFromYouthProtectionStatusCode(youthProtectionResponse: YouthProtectionVerifyIdResponse, type: YouthProtectionType): YouthProtectionDto {
        // Enum valueOf needs the code to exactly match a constant name. Any other value throws
        // IllegalArgumentException, and no text is loaded in that case.
        val idStatusCode = YouthProtectionIdStatusCode.valueOf(youthProtectionResponse.code)
        // The arguments are positional, so the order must match the YouthProtectionDto
        // constructor. The fixed texts occupy the PIN-not-set header and body, confirm, error and
        // overlay positions.
        return YouthProtectionDto(
            idStatusCode,
            type,
            getRequiredTitle(idStatusCode),
            getRequiredDescription(idStatusCode, type),
            translatedStringResourceService.getString(youthProtectionTV_PINNotSet_header),
            translatedStringResourceService.getString(youthProtectionTV_PINNotSet_body),
            getRequiredSteps(idStatusCode),
            getButtonCancelText(idStatusCode, type),
            getButtonActionText(idStatusCode, type),
            translatedStringResourceService.getString(TranslatedStringsKeys.tv_confirm_button),
            translatedStringResourceService.getString(youthProtection_PINEntry_error),
            translatedStringResourceService.getString(tv_pin_protection_overlay_header),
            translatedStringResourceService.getString(tv_pin_protection_overlay_description))
    }

    /**
     * OK gets the PIN-entry header, and every other status shares the generic youth-protection
     * header.
     */
    private fun getRequiredTitle(youthProtectionIdStatusCode: YouthProtectionIdStatusCode) =
        when(youthProtectionIdStatusCode) {
            YouthProtectionIdStatusCode.OK -> translatedStringResourceService.getString(tv_pin_protection_entry_header)
            else -> translatedStringResourceService.getString(youthProtectionTV_header)
        }

    /**
     * OK leads to PIN entry, ID_NOT_SET shows the unverified body, and every remaining status
     * falls to the set-PIN body.
     */
    private fun getRequiredDescription(youthProtectionIdStatusCode: YouthProtectionIdStatusCode, youthProtectionType: YouthProtectionType) =
        when(youthProtectionIdStatusCode) {
            YouthProtectionIdStatusCode.OK -> getPinEntryDescription(youthProtectionType)
            YouthProtectionIdStatusCode.ID_NOT_SET -> translatedStringResourceService.getString(youthProtectionTV_unverified_body)
            else -> translatedStringResourceService.getString(youthProtectionTV_setPin_body)
        }

    /**
     * STRICT puts the strict-mode PIN header on its own line above the forgot-PIN text. Any other
     * type gets only the forgot-PIN text.
     */
    private fun getPinEntryDescription(youthProtectionType: YouthProtectionType) =
        (if (youthProtectionType == YouthProtectionType.STRICT) {
            translatedStringResourceService.getString(youthprotection_RCS_PINEntry_header) + "\n"
        } else ""
            ) + translatedStringResourceService.getString(tv_pin_protection_entry_forgotpin)

    /**
     * Numbers come from list position, not from the key name. ID_NOT_SET yields four lines "1.  "
     * to "4.  ". Every other status yields three lines, so the step3 text is shown as "3.  ".
     */
    private fun getRequiredSteps(youthProtectionIdStatusCode: YouthProtectionIdStatusCode): List<String> =
        (if (youthProtectionIdStatusCode == YouthProtectionIdStatusCode.ID_NOT_SET)
            STEPS_AGE_UNVERIFIED
        else STEPS_PIN_NOT_SET)
            .mapIndexed { index, step -> "${index + 1}.  ${translatedStringResourceService.getString(step)}" }

    /**
     * Only PIN_NOT_SET together with OPTIONAL switches to the overlay's secondary label. Every
     * other combination, including PIN_NOT_SET with STRICT, uses the standard cancel label.
     */
    private fun getButtonCancelText(statusCode: YouthProtectionIdStatusCode, type: YouthProtectionType) =
        translatedStringResourceService.getString(
            if (statusCode == YouthProtectionIdStatusCode.PIN_NOT_SET && type == YouthProtectionType.OPTIONAL) {
                tv_pin_protection_overlay_secondary
            } else {
                youthProtectionTV_button_cancel
            }
        )

    /**
     * This uses the same condition as the cancel button, so the two labels always change as a
     * pair, either to the overlay primary label or to the standard secondary button.
     */
    private fun getButtonActionText(statusCode: YouthProtectionIdStatusCode, type: YouthProtectionType) =
        translatedStringResourceService.getString(
            if (statusCode == YouthProtectionIdStatusCode.PIN_NOT_SET && type == YouthProtectionType.OPTIONAL) {
                tv_pin_protection_overlay_primary
            } else {
                youthProtectionTV_secondary_button
            }
        )

    companion object {
        private val STEPS_AGE_UNVERIFIED = arrayOf(
            youthProtectionTV_unverified_step0,
            youthProtectionTV_unverified_step1,
            youthProtectionTV_unverified_step2,
            youthProtectionTV_unverified_step3)

        // This set reuses the unverified step keys but leaves out step2.
        private val STEPS_PIN_NOT_SET = arrayOf(
            youthProtectionTV_unverified_step0,
            youthProtectionTV_unverified_step1,
            youthProtectionTV_unverified_step3)
    }
}
