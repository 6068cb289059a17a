/*
 * Enumerates four toggle states. The empty companion object lets code add companion extension
 * functions.
 */
package com.lansano.otpublishers.headless.UI.DataModels

enum class ToggleState {
    Grant,
    Deny,
    NoToggle,
    AlwaysActive;

    companion object
}
