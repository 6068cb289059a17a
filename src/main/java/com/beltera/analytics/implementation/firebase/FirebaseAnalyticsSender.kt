/*
 * Turns events, user properties and segments into calls on FirebaseClientApi. Event names and
 * parameter maps go through the injected corrector first, and each map becomes a Bundle. Numbers
 * keep a numeric type, nested maps and lists become arrays of bundles, and every other value is
 * sent as a corrected string. User properties and segments go to Firebase without correction.
 */
package com.beltera.analytics.implementation.firebase

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import com.beltera.analytics.api.AnalyticsEventCorrector
import com.beltera.analytics.api.UserProperty
import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi
import com.beltera.segmentationservice.api.SegmentSenderApi

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
internal class FirebaseAnalyticsSender @Inject constructor(
    private val firebaseClientApi: FirebaseClientApi,
    @Named("firebase") private val firebaseEventCorrector: AnalyticsEventCorrector
) : FirebaseAnalyticsSenderApi, SegmentSenderApi {

    /**
     * Only the event name sent to Firebase is corrected; the parameter corrections still receive
     * the original name as their eventName.
     */
    override fun logEvent(event: String, params: Map<String, Any?>) {
        firebaseClientApi.logEvent(
            name = firebaseEventCorrector.correctEventName(event),
            params = params.toBundle(event)
        )
    }

    override fun setUserProperty(property: UserProperty, value: String) =
        firebaseClientApi.setUserProperty(property.value, value)

    /**
     * Firebase user properties hold strings, so true is sent as "true" and 42 as "42".
     */
    override fun setUserProperty(property: UserProperty, value: Boolean) =
        firebaseClientApi.setUserProperty(property.value, value.toString())

    override fun setUserProperty(property: UserProperty, value: Int) =
        firebaseClientApi.setUserProperty(property.value, value.toString())

    override fun clearUserProperty(property: UserProperty) =
        firebaseClientApi.clearUserProperty(property.value)

    override fun setUserId(userId: String?) =
        firebaseClientApi.setUserId(userId)

    /**
     * The screen is reported as an ordinary event through logEvent, so the same corrections apply;
     * screenName is not part of what is sent.
     */
    override fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String) {
        logEvent(event, params)
    }

    /**
     * Each segment becomes a user property under its raw key and value, without passing through
     * the corrector.
     */
    override fun setSegments(segments: Map<String, String>) {
        segments.forEach { (key, value) ->
            firebaseClientApi.setUserProperty(key, value)
        }
    }

    override fun clearSegments(segmentKeys: List<String>) {
        segmentKeys.forEach(firebaseClientApi::clearUserProperty)
    }

    /**
     * The bundle's initial capacity comes from the size of the map before correction.
     */
    private fun Map<String, Any?>.toBundle(event: String) =
        Bundle(size).apply {
            // Each corrected entry is stored by its runtime type. Int and Short widen to Long and
            // Float to Double, so 3 becomes 3L and 1.5f becomes 1.5. Boolean and Char become plain
            // strings, and a Bundle is wrapped in a one-element array. Branch order matters:
            // Bundle must precede Parcelable, and CharSequence, maps, lists and arrays must
            // precede Serializable, which they also match. Every remaining value, including a null
            // that falls to else as the text "null", is stored as its toString() passed through
            // correctParam.
            correctParams(event).forEach { (key, value) ->
                when (value) {
                    is Boolean -> putString(key, value.toString())
                    is Byte -> putString(key, value.toString().correctParam(event))
                    is Char -> putString(key, value.toString())
                    is Double -> putDouble(key, value.toDouble())
                    is Float -> putDouble(key, value.toDouble())
                    is Int -> putLong(key, value.toLong())
                    is Long -> putLong(key, value)
                    is Short -> putLong(key, value.toLong())
                    is Bundle -> putParcelableArray(key, arrayOf(value))
                    is CharSequence -> putString(key, value.toString())
                    is Parcelable -> putString(key, value.toString().correctParam(event))
                    is BooleanArray -> putString(key, value.toString().correctParam(event))
                    is ByteArray -> putString(key, value.toString().correctParam(event))
                    is CharArray -> putString(key, value.toString().correctParam(event))
                    is DoubleArray -> putString(key, value.toString().correctParam(event))
                    is FloatArray -> putString(key, value.toString().correctParam(event))
                    is IntArray -> putString(key, value.toString().correctParam(event))
                    is LongArray -> putString(key, value.toString().correctParam(event))
                    is ShortArray -> putString(key, value.toString().correctParam(event))
                    is Map<*, *> -> try {
                        // If a ClassCastException is thrown while the nested bundles are built,
                        // the map is stored as its corrected string form instead.
                        putMap(event, key, value as Map<String, Any>)
                    } catch (exception: ClassCastException) {
                        putString(key, value.toString().correctParam(event))
                    }
                    is List<*> -> try {
                        // Each list element is treated as a string-keyed map, so a list of two
                        // maps becomes an array of two bundles.
                        putListOfMaps(event, key, value as List<Map<String, Any>>)
                    } catch (exception: ClassCastException) {
                        putString(key, value.toString().correctParam(event))
                    }
                    is Array<*> -> {
                        // componentType is never null for an array's class, so the !! cannot fail
                        // here.
                        val valueComponentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(valueComponentType) -> putString(key, value.toString().correctParam(event))
                            String::class.java.isAssignableFrom(valueComponentType) -> putString(key, value.toString().correctParam(event))
                            CharSequence::class.java.isAssignableFrom(valueComponentType) -> putString(key, value.toString().correctParam(event))
                            Serializable::class.java.isAssignableFrom(valueComponentType) -> putString(key, value.toString().correctParam(event))
                            else -> putString(key, value.toString().correctParam(event))
                        }
                    }
                    is Serializable -> putString(key, value.toString().correctParam(event))
                    is IBinder -> putString(key, value.toString().correctParam(event))
                    is Size -> putString(key, value.toString().correctParam(event))
                    is SizeF -> putString(key, value.toString().correctParam(event))
                    else -> putString(key, value.toString().correctParam(event))
                }
            }
        }

    // A nested map is stored as a single-element array of bundles
    private fun Bundle.putMap(event: String, key: String, value: Map<String, Any>) {
        putListOfMaps(event, key, listOf(value))
    }

    /**
     * Each map goes back through toBundle with the same event name, so nested values are corrected
     * and typed the same way, recursing as deep as the maps nest.
     */
    private fun Bundle.putListOfMaps(event: String, key: String, value: List<Map<String, Any>>) {
        value.map { map ->
            map.toBundle(event)
        }.let { listN ->
            putParcelableArray(key, listN.toTypedArray())
        }
    }

    /**
     * The whole map is corrected in one call, so the corrector sees all of the event's parameters
     * together.
     */
    private fun Map<String, Any?>.correctParams(event: String) =
        firebaseEventCorrector.correctEventParams(
            eventName = event,
            params = this
        )

    /**
     * Passes a single string value to the corrector together with its event name.
     */
    private fun String.correctParam(event: String) =
        firebaseEventCorrector.correctParamValue(
            eventName = event,
            paramValue = this
        )
}
