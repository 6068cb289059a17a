/*
 * Describes each kind of user message the UI can show as a mutable holder: snackbars, a dialog, a
 * bottom banner, and wrappers around ready-made fragments or a tooltip bundle. Callers create a
 * concrete kind with no arguments and then set its properties. The concrete kinds compare field by
 * field through hand-written equals and hashCode. The abstract kinds only expose what a subclass
 * supplies and keep identity equality from Any. Because the class is sealed, a when over its
 * subtypes can cover every kind.
 */
package com.beltera.messages.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.beltera.resources.api.Icon
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Suppress("EqualsOrHashCode")
sealed class MessageViewType {
    /**
     * Plain snackbar: a required title, plus an optional button label and action and an optional
     * dismiss callback.
     */
    class Snackbar : MessageViewType() {
        /**
         * Because title is lateinit, equals, hashCode and toString all read it, and each throws
         * UninitializedPropertyAccessException until it is set.
         */
        lateinit var title: String
        var buttonLabel: String? = null
        var buttonAction: (() -> Unit)? = null
        var dismissAction: (() -> Unit)? = null

        /**
         * The callbacks are compared with the lambdas' own equals, which for a plain lambda is
         * identity. Two snackbars built with separate but identical lambdas are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Snackbar) return false

            if (title != other.title) return false
            if (buttonLabel != other.buttonLabel) return false
            if (buttonAction != other.buttonAction) return false
            if (dismissAction != other.dismissAction) return false
            return true
        }

        override fun hashCode(): Int {
            // Each property is folded in as 31 * result + its hash, with 0 for a null; every
            // concrete type below uses the same fold.
            var result = title.hashCode()
            result = 31 * result + (buttonLabel?.hashCode() ?: 0)
            result = 31 * result + (buttonAction?.hashCode() ?: 0)
            result = 31 * result + (dismissAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Snackbar(title=$title, buttonLabel=$buttonLabel, buttonAction=$buttonAction, dismissAction=$dismissAction)"
        }

    }

    /**
     * Same shape as Snackbar plus a required icon, which also takes part in equality and hashing.
     */
    class RedSnackbar : MessageViewType() {
        lateinit var title: String
        /**
         * Like title, icon must be set before equals, hashCode or toString is called.
         */
        lateinit var icon: Icon
        var buttonLabel: String? = null
        var buttonAction: (() -> Unit)? = null
        var dismissAction: (() -> Unit)? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RedSnackbar) return false

            if (title != other.title) return false
            if (icon != other.icon) return false
            if (buttonLabel != other.buttonLabel) return false
            if (buttonAction != other.buttonAction) return false
            if (dismissAction != other.dismissAction) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + (buttonLabel?.hashCode() ?: 0)
            result = 31 * result + (buttonAction?.hashCode() ?: 0)
            result = 31 * result + (dismissAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RedSnackbar(title=$title, icon=$icon, buttonLabel=$buttonLabel, buttonAction=$buttonAction, dismissAction=$dismissAction)"
        }

    }

    /**
     * Snackbar with optional description and call-to-action text, a required alertIcon and a
     * single action; it has no dismiss callback.
     */
    class CustomSnackbar : MessageViewType() {
        lateinit var title: String
        var desc: String? = null
        var ctaTitle: String? = null
        /**
         * Also lateinit, and read by equals, hashCode and toString, so it has to be set before any
         * of them is called.
         */
        lateinit var alertIcon: Icon
        var buttonAction: (() -> Unit)? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomSnackbar) return false

            if (title != other.title) return false
            if (desc != other.desc) return false
            if (ctaTitle != other.ctaTitle) return false
            if (alertIcon != other.alertIcon) return false
            if (buttonAction != other.buttonAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (desc?.hashCode() ?: 0)
            result = 31 * result + (ctaTitle?.hashCode() ?: 0)
            result = 31 * result + alertIcon.hashCode()
            result = 31 * result + (buttonAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CustomSnackbar(title=$title, desc=$desc, ctaTitle=$ctaTitle, alertIcon=$alertIcon, buttonAction=$buttonAction)"
        }

    }

    /**
     * Title, subtitle and positive button text are required; the negative button, all three
     * callbacks and the icon are optional.
     */
    class Dialog : MessageViewType() {
        lateinit var title: String
        lateinit var subtitle: String
        lateinit var positiveButtonText: String
        var negativeButtonText: String? = null
        var onPositiveClick: (() -> Unit)? = null
        var onNegativeClick: (() -> Unit)? = null
        var onDismissed: (() -> Unit)? = null
        var iconDrawable: Drawable? = null
        /**
         * Defaults to false, so a dialog is not cancelable unless a caller sets this.
         */
        var cancelable: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dialog) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (positiveButtonText != other.positiveButtonText) return false
            if (negativeButtonText != other.negativeButtonText) return false
            if (onPositiveClick != other.onPositiveClick) return false
            if (onNegativeClick != other.onNegativeClick) return false
            if (onDismissed != other.onDismissed) return false
            if (iconDrawable != other.iconDrawable) return false
            if (cancelable != other.cancelable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + positiveButtonText.hashCode()
            result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
            result = 31 * result + (onPositiveClick?.hashCode() ?: 0)
            result = 31 * result + (onNegativeClick?.hashCode() ?: 0)
            result = 31 * result + (onDismissed?.hashCode() ?: 0)
            result = 31 * result + (iconDrawable?.hashCode() ?: 0)
            // The Boolean has no hashCode call here: true adds 1 to the fold and false adds 0.
            result = 31 * result + (if (cancelable) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Dialog(title=$title, subtitle=$subtitle, positiveButtonText=$positiveButtonText, negativeButtonText=$negativeButtonText, onPositiveClick=$onPositiveClick, onNegativeClick=$onNegativeClick, onDismissed=$onDismissed, iconDrawable=$iconDrawable, cancelable=$cancelable)"
        }

    }

    /**
     * Banner with two required texts and no callbacks, so its equality depends on the text alone.
     */
    class BottomBanner : MessageViewType() {
        lateinit var title: String
        lateinit var subtitle: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomBanner) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false

            return true
        }

        /**
         * For example, title "a" (hash 97) and subtitle "b" (hash 98) give 31 * 97 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "BottomBanner(title=$title, subtitle=$subtitle)"
        }
    }

    /**
     * A subclass must supply userMessageBundle; equality stays identity-based because nothing here
     * overrides equals.
     */
    abstract class OnboardingTooltip : MessageViewType() {
        abstract val userMessageBundle: Bundle
    }

    /**
     * This class shares its name with androidx's DialogFragment, so the property type is written
     * fully qualified. ActionableDialogFragment below has the same property type but is a separate
     * kind.
     */
    abstract class DialogFragment : MessageViewType() {
        abstract val fragment: androidx.fragment.app.DialogFragment
    }

    abstract class ActionableDialogFragment : MessageViewType() {
        abstract val fragment: androidx.fragment.app.DialogFragment
    }

    /**
     * Its fragment must be a BottomSheetDialogFragment, not just any DialogFragment.
     */
    abstract class BottomDialog : MessageViewType() {
        abstract val fragment: BottomSheetDialogFragment
    }
}
