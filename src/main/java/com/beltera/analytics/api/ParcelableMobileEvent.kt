/*
 * Carries a MobileEvent across Android parcels by splitting its parameters into number, string and
 * boolean maps. Each map is written as a count followed by key and value pairs, and read back in
 * the same order. fromMobileEvent drops any parameter of another type, including null values.
 * toMobileEvent merges the three maps back into one.
 */
package com.beltera.analytics.api

import android.os.Parcel
import android.os.Parcelable
import com.beltera.mobile.analytics.model.MobileEvent

data class ParcelableMobileEvent(
    val name: String,
    val numberParameters: Map<String, Number>,
    val stringParameters: Map<String, String>,
    val booleanParameters: Map<String, Boolean>,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMobileEvent> = Creator()

        fun fromMobileEvent(event: MobileEvent): ParcelableMobileEvent {
            val params = event.parameters
            // The casts are unchecked but hold, because each filter keeps only values of that
            // type. Example: {"a" to 1, "b" to "x", "c" to true} yields one entry in each map.
            val numberParams = params.filterValues { value -> value is Number } as Map<String, Number>
            val stringParams = params.filterValues { value -> value is String } as Map<String, String>
            val booleanParams = params.filterValues { value -> value is Boolean } as Map<String, Boolean>

            return ParcelableMobileEvent(event.name, numberParams, stringParams, booleanParams)
        }
    }

    class Creator : Parcelable.Creator<ParcelableMobileEvent> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ParcelableMobileEvent {
            val name = parcel.readString()!!
            val numberCount = parcel.readInt()
            val numberParams = LinkedHashMap<String?, Any?>(numberCount)
            for (i in 0 until numberCount) {
                // Numbers are stored as Serializable, so each value comes back with its boxed
                // type, such as Int or Double.
                numberParams[parcel.readString()] = parcel.readSerializable()
            }
            val stringCount = parcel.readInt()
            val stringParams = LinkedHashMap<String?, String?>(stringCount)
            for (i in 0 until stringCount) {
                stringParams[parcel.readString()] = parcel.readString()
            }
            val booleanCount = parcel.readInt()
            val booleanParams = LinkedHashMap<String?, Boolean>(booleanCount)
            for (i in 0 until booleanCount) {
                // writeToParcel stores booleans as 1 or 0; any non-zero int reads as true.
                booleanParams[parcel.readString()] = parcel.readInt() != 0
            }
            return ParcelableMobileEvent(
                name,
                numberParams as Map<String, Number>,
                stringParams as Map<String, String>,
                booleanParams as Map<String, Boolean>
            )
        }

        override fun newArray(size: Int): Array<ParcelableMobileEvent?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(numberParameters.size)
        numberParameters.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeSerializable(value)
        }
        parcel.writeInt(stringParameters.size)
        stringParameters.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(booleanParameters.size)
        booleanParameters.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    fun toMobileEvent(): MobileEvent {
        // If a key appears in more than one map, the later putAll wins, so booleans override
        // strings and strings override numbers.
        val params = buildMap<String, Any> {
            putAll(numberParameters)
            putAll(stringParameters)
            putAll(booleanParameters)
        }

        return MobileEvent(name, params)
    }

}
