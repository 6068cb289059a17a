/*
 * Turns event and context objects into snake_case string-keyed maps with Gson and hands them to
 * registered listeners. Enum-typed fields are rewritten through EventEnum lookups.
 * validateAndSetContext stores each context's map under its class's simple name.
 * validateAndTriggerEvent serializes the payload, rewrites its enums with provideMap, flattens the
 * stored contexts and passes everything to triggerEvent. The listener list and the context map are
 * shared by all callers, so contexts should be set before the events that need them.
 */
package com.beltera.fe_native

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale

@Instrumented
object EventManager {


    /**
     * Kept in registration order, with at most one entry per equal listener.
     */
    private val listeners = mutableListOf<TriggerEventListener>()

    /**
     * Keyed by the context's simple class name; each value is the context's serialized map.
     */
    private val eventContext: MutableMap<String, Any> = mutableMapOf()

    /**
     * The naming policy turns field "userType" into key "user_type", which is the key toSnakeCase
     * produces when provideMap looks the field up.
     */
    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * The returned function ignores its argument and always removes the listener registered here.
     */
    fun addEventListener(listener: TriggerEventListener): (TriggerEventListener) -> Unit {
        // Removing an equal entry first moves a re-added listener to the end, so it is not
        // notified twice.
        listeners.removeIf { it == listener}
        listeners.add(listener)
        return {
            removeEventListener(listener)
        }
    }

    fun removeEventListener(listener: TriggerEventListener) {
        listeners.remove(listener)
    }

    fun triggerEvent(
        payload: EventPayload,
        meta: EventMeta,
        contextLoad: Map<String, Any>?
    ) {
        // Iterating a snapshot lets a listener unregister during its callback without breaking the
        // loop.
        listeners.toList().forEach {
            it.onEventTriggered(payload, meta, contextLoad)
        }
    }

    /**
     * Only an uppercase letter preceded by a letter gets an underscore, for example "userType"
     * becomes "user_Type" and then "user_type".
     */
    fun String.toSnakeCase(): String {
        return this
            .replace(Regex("(?<=[a-zA-Z])[A-Z]"), "_$0")
            .lowercase(Locale.ROOT)
    }

    /**
     * A round trip through JSON gives plain maps: numbers come back as Double, nested objects as
     * maps, and null fields are left out.
     */
    internal fun <T> serializeToMap(value: T): Map<String, Any> {
        val json = gson.toJson(value)
        return gson.fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
    }

    // Replaces the serialized value of each enum-typed field with the value mapped by its EventEnum
    fun <E : Enum<E>> provideMap(
        event: Any,
        allEnums: List<Enum<E>?>,
        payload: MutableMap<String, Any>
    ): Map<String, Any> {
        // If any entry is null, no field is rewritten and the serialized payload is returned
        // unchanged.
        if (allEnums.contains(null)) return payload.toMap()

        for (enum in allEnums) {
            // A field is matched by its enum type, so when two fields share a type only the first
            // declared one is rewritten.
            val field = event.javaClass.declaredFields.firstOrNull {
                it.type.isEnum && it.type.name.endsWith(enum!!.javaClass.name)
            }
            val fieldName = field?.name?.toSnakeCase()
            val ogValue = if (fieldName != null) {
                // The field must be non-null: Gson drops null fields, and then getValue throws
                // NoSuchElementException.
                payload.getValue(fieldName)
            } else null
            fieldName?.let {
                // Each enum must implement EventEnum. For example, a serialized "HOME" is replaced
                // by getValue("HOME").
                payload[it] = getEnumEvent(ogValue.toString(), enum as EventEnum)
            }
        }
        return payload.toMap()
    }

    // Nested map contexts contribute their entries directly to the top level
    fun flattenedEventContext(): Map<String, Any> {
        // Keys are applied in insertion order by toMap, so when two contexts share an inner key,
        // the later context's value wins.
        val result = mutableListOf<Pair<String, Any>>()
        eventContext.forEach { (key, value) ->
            if (value is Map<*, *>) {
                result.addAll(value.map { (innerKey, innerValue) -> Pair(innerKey.toString(), innerValue as Any) })
            } else {
                result.add(Pair(key, value))
            }
        }
        return result.toMap()
    }

    /**
     * Works like provideMap but takes EventEnum instances and has no null check. It changes the
     * map it is given and returns that same map.
     */
    fun provideContextEnum(
        contextValue: Any,
        allEnums: List<EventEnum>,
        payload: MutableMap<String, Any>
    ): Map<String, Any> {
        allEnums.forEach { enum ->
            val field = contextValue.javaClass.declaredFields.firstOrNull {
                it.type.isEnum && it.type.name.endsWith(enum.javaClass.name)
            }
            val fieldName = field?.name?.toSnakeCase()
            val ogValue = if (fieldName != null) {
                payload.getValue(fieldName)
            } else null
            fieldName?.let {
                payload[it] = getEnumEvent(ogValue.toString(), enum)
            }
        }
        return payload
    }

    fun getEnumEvent(name: String, ee: EventEnum): String {
        return ee.getValue(name)
    }

    internal fun <T : Any> validateAndSetContext(context: T, allEnums: List<EventEnum> = listOf()) {
        // Names in validateAndTriggerEvent's contextNames must match this simple name. Setting a
        // class again replaces its earlier entry.
        val key = context::class.java.simpleName
        val contextValues = if (allEnums.isNotEmpty()) {
            val dataMap =
                provideContextEnum(context, allEnums, serializeToMap(context).toMutableMap())
            dataMap
        } else {
            serializeToMap(context)
        }
        eventContext[key] = contextValues
    }

    fun <E : Enum<E>> validateAndTriggerEvent(
        eventEnums: List<Enum<E>?>,
        payload: Any,
        eventMeta: EventMeta,
        contextNames: List<String>
    ) {
        // A missing context only prints a warning; the event is still delivered.
        if (contextNames.isNotEmpty()) {
            contextNames.forEach {
                if (!eventContext.containsKey(it)) {
                    System.err.println("$it is not set, please set before triggering event.")
                }
            }
        }
        val data = provideMap(
            payload,
            eventEnums,
            serializeToMap(payload).toMutableMap()
        )
        triggerEvent(
            EventPayload(
                eventName = eventMeta.name,
                payload = data
            ),
            eventMeta,
            flattenedEventContext()
        )
    }
}
