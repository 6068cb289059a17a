/*
 * Defines the state objects that a countdown view reads to choose and fill its layout, as three
 * mutable subclasses of an abstract base. Each instance is built empty and filled by assignment.
 * Every lateinit property must be set before equals, hashCode or toString runs, because all three
 * read each one and an unset one throws UninitializedPropertyAccessException. Equality and hashing
 * are written by hand over the same fields, so two instances holding equal values compare equal
 * and hash alike. PpvMetadataCountdownView dispatches on the runtime subclass.
 */
package com.beltera.ppv.metadata

import com.beltera.payments.api.model.AddonStartDateString

/**
 * Abstract rather than sealed, so a when over it is not exhaustive and callers need an else
 * branch.
 */
abstract class MetadataState {

    /**
     * State for a countdown measured in hours. It holds a start date, the hours, minutes and
     * seconds unit labels, and a description.
     */
    class HoursToEventCountdown : MetadataState() {
        lateinit var startDate: AddonStartDateString

        /**
         * Computed getter with no backing field, so it reads null on every instance and never
         * makes two instances differ in equals or hashCode.
         */
        val hours: SplitInt?
            get() = null

        lateinit var hoursLabelTranslation : String

        lateinit var minutesLabelTranslation : String

        lateinit var secondsLabelTranslation : String

        /**
         * Unlike the lateinit fields, these two have defaults and can be read before any
         * assignment.
         */
        var description = ""

        var showCountdown = false

        /**
         * Compares field by field, so unset lateinit fields on either side throw rather than
         * return false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HoursToEventCountdown) return false
            if (startDate != other.startDate) return false
            if (hours != other.hours) return false
            if (hoursLabelTranslation != other.hoursLabelTranslation) return false
            if (minutesLabelTranslation != other.minutesLabelTranslation) return false
            if (secondsLabelTranslation != other.secondsLabelTranslation) return false
            if (description != other.description) return false
            return showCountdown == other.showCountdown
        }

        /**
         * Folds the equals fields with the usual multiply-by-31 step, a null hours contributing 0
         * and showCountdown contributing 1 or 0; for example, a running result r becomes 31*r+1
         * when showCountdown is true.
         */
        override fun hashCode(): Int {
            var result = startDate.hashCode()
            result = 31 * result + (hours?.hashCode() ?: 0)
            result = 31 * result + hoursLabelTranslation.hashCode()
            result = 31 * result + minutesLabelTranslation.hashCode()
            result = 31 * result + secondsLabelTranslation.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + if (showCountdown) 1 else 0
            return result
        }

        override fun toString(): String =
            "HoursToEventCountdown(startDate=$startDate, hours=$hours, minutes=null, seconds=null, " +
                "hoursLabelTranslation=$hoursLabelTranslation, minutesLabelTranslation=$minutesLabelTranslation, " +
                "secondsLabelTranslation=$secondsLabelTranslation, description=$description, " +
                "showCountdown=$showCountdown)"
    }

    /**
     * State for a countdown measured in days. It carries the day count together with day and hour
     * unit labels.
     */
    class DaysToEventCountdown : MetadataState() {
        lateinit var startDate: AddonStartDateString

        /**
         * Defaults to 0, so an instance whose days was never assigned still compares and hashes
         * without error.
         */
        var days: Int = 0

        val hours: SplitInt?
            get() = null

        lateinit var daysLabelTranslation : String

        lateinit var hoursLabelTranslation : String

        var description = ""

        var showCountdown = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DaysToEventCountdown) return false
            if (startDate != other.startDate) return false
            if (days != other.days) return false
            if (hours != other.hours) return false
            if (daysLabelTranslation != other.daysLabelTranslation) return false
            if (hoursLabelTranslation != other.hoursLabelTranslation) return false
            if (description != other.description) return false
            return showCountdown == other.showCountdown
        }

        override fun hashCode(): Int {
            var result = startDate.hashCode()
            // The Int is added as is, so days = 3 turns a running result r into 31*r+3.
            result = 31 * result + days
            result = 31 * result + (hours?.hashCode() ?: 0)
            result = 31 * result + daysLabelTranslation.hashCode()
            result = 31 * result + hoursLabelTranslation.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + if (showCountdown) 1 else 0
            return result
        }

        override fun toString(): String =
            "DaysToEventCountdown(startDate=$startDate, days=$days, hours=$hours, " +
                "daysLabelTranslation=$daysLabelTranslation, hoursLabelTranslation=$hoursLabelTranslation, " +
                "description=$description, showCountdown=$showCountdown)"
    }

    /**
     * State for a delayed event. It has no start date or numbers, only a header, unit labels and a
     * placeholder that fills the digit slots.
     */
    class EventDelayed : MetadataState() {
        lateinit var header: String

        lateinit var hoursLabelTranslation : String

        lateinit var minutesLabelTranslation : String

        lateinit var secondsLabelTranslation : String

        /**
         * The view writes this same string into all six hour, minute and second digit labels.
         */
        lateinit var placeholderDigit: String

        var description = ""

        var showCountdown = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventDelayed) return false
            if (header != other.header) return false
            if (hoursLabelTranslation != other.hoursLabelTranslation) return false
            if (minutesLabelTranslation != other.minutesLabelTranslation) return false
            if (secondsLabelTranslation != other.secondsLabelTranslation) return false
            if (placeholderDigit != other.placeholderDigit) return false
            if (description != other.description) return false
            return showCountdown == other.showCountdown
        }

        /**
         * Covers exactly the seven fields that equals compares, in the same order, which keeps the
         * equal-implies-same-hash rule.
         */
        override fun hashCode(): Int {
            var result = header.hashCode()
            result = 31 * result + hoursLabelTranslation.hashCode()
            result = 31 * result + minutesLabelTranslation.hashCode()
            result = 31 * result + secondsLabelTranslation.hashCode()
            result = 31 * result + placeholderDigit.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + if (showCountdown) 1 else 0
            return result
        }

        override fun toString(): String =
            "EventDelayed(header=$header, hoursLabelTranslation=$hoursLabelTranslation, " +
                "minutesLabelTranslation=$minutesLabelTranslation, secondsLabelTranslation=$secondsLabelTranslation, " +
                "placeholderDigit=$placeholderDigit, description=$description, showCountdown=$showCountdown)"
    }
}
