/*
 * Keeps one process-wide list of TriggerEventListener callbacks and passes each triggered event to
 * every listener registered at that moment. It also has reflection helpers that match an event
 * object's enum-typed fields to entries of a payload map. Field names become snake_case keys,
 * which matches the LOWER_CASE_WITH_UNDERSCORES naming Gson uses when serializeToMap turns an
 * object into a map. provideMap then rewrites each matched payload value through the enum's
 * EventEnum.getValue.
 */
package com.beltera.kotlinanalytics

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale

typealias Key = String;

object EventManager {

    /**
     * Shared by all callers of this singleton; addEventListener replaces an equal entry instead of
     * adding a second copy.
     */
    private val listeners = mutableListOf<TriggerEventListener>()
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun addEventListener(listener: TriggerEventListener) {
        // Removing an equal listener first keeps a single copy and moves it to the end of the call
        // order.
        listeners.removeIf { it == listener }
        listeners.add(listener)
    }

    data class EventMeta(
        val name: String,
        val firebase: Boolean,
        val segment: Boolean,
        val deprecated: Boolean
    )

    fun triggerEvent(payload: EventPayload, meta: EventMeta) {
        /**
         * Loops over a snapshot, so a listener that registers another during its callback does not
         * change this pass.
         */
        listeners.toList().forEach {
            it.onEventTriggered(
                payload = payload,
                meta = meta
            )
        }
    }

    /**
     * Prefixes each capital that follows a letter with an underscore, then lowercases; "itemName"
     * gives "item_name", and "ABc" gives "a_bc".
     */
    private fun String.toSnakeCase(): String =
        replace("(?<=[a-zA-Z])[A-Z]".toRegex()) { "_" + it.value }.lowercase(Locale.ROOT)

    /**
     * Round-trips through JSON text, so the resulting map keys follow the Gson snake_case naming
     * policy, e.g. a property itemName becomes "item_name".
     */
    private inline fun <I, reified O> I.convert(): O = gson.fromJson(
        gson.toJson(this),
        object : TypeToken<O>() {}.type
    )

    fun <T> serializeToMap(value: T): Map<String, Any> {
        return value.convert<T, Map<String, Any>>()
    }

    /**
     * For each non-null name, picks the first declared enum field whose type name ends with it and
     * records the pair (snake_case field name, that name); names with no matching field add
     * nothing.
     */
    fun <K, V> provideKey(event: Any, allEnums: List<String?>, payload: Map<K, V>): List<Pair<Key, String>> {
        val strings = mutableListOf<Pair<Key, String>>()

        allEnums.forEach { enumName ->
            if (enumName == null) return@forEach
            val fields = event::class.java.declaredFields
            val enumField = fields.firstOrNull { field ->
                field.type.isEnum && field.type.name.endsWith(enumName)
            }
            // Takes the first constant of the enum type, cast to EventEnum below.
            val enumInterface = enumField?.type?.enumConstants?.first()
            val key = enumField?.name?.toSnakeCase()

            if (key != null) {
                // Throws when the payload has no entry for the key
                payload.getValue(key as K).toString()
                println("Key: $key value: ${getEnumEvent(enumName, enumInterface as EventEnum)} enum: $enumName")
                strings.add(Pair(key, enumName))
            }
        }

        return strings.toList()
    }

    fun <E : Enum<E>> provideMap(event: Any, allEnums: List<Enum<E>?>, payload: MutableMap<String, Any>): Map<String, Any> {
        // A single null in the list skips all rewriting and returns an unchanged copy of the
        // payload.
        if (allEnums.contains(null)) return payload.toMap()

        allEnums.forEach {
            val fields = event::class.java.declaredFields
            val enumField = fields.firstOrNull { field ->
                field.type.isEnum && field.type.name.endsWith(it!!.javaClass.name)
            }

            val key = enumField?.name?.toSnakeCase()
            // Map.getValue throws NoSuchElementException when a field matched but the payload has
            // no entry under its key.
            val value = key?.let { k -> payload.getValue(k) }

            if (key != null) {
                // Overwrites the entry in place with EventEnum.getValue of the old value's string
                // form; the cast throws if the constant's enum does not implement EventEnum.
                payload[key] = getEnumEvent(value.toString(), it as EventEnum)
            }
        }

        return payload.toMap()
    }

    private fun getEnumEvent(name: String, ee: EventEnum): String {
        return ee.getValue(name)
    }

    /**
     * Returns the snake_case name of the first field whose type is exactly the constant's class,
     * or null; map is never read.
     */
    fun <K, V, T : Enum<T>> testEnum(event: Any, map: Map<K, V>, enum: Enum<T>): String? {
        val fields = event::class.java.declaredFields
        val enumField = fields.firstOrNull { field ->
            field.type.isEnum && field.type.name == enum.javaClass.name
        }

        return enumField?.name?.toSnakeCase()
    }

    /**
     * Looks only at fields declared on the runtime class itself, not inherited ones.
     */
    fun Any.containsEnum() = this::class.java.declaredFields.any {
            field -> field.type.isEnum
    }
}
