/*
 * Names the actions on the youth protection PIN prompt, each with its analytics string.
 */
package com.beltera.mobile.analytics

enum class YouthProtectionPinStillNotSetInteractionFaEventAction(val enumValue: String) {
    OK("ok"), NATIVE_BACK("native_back")
}
