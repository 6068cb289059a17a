// Stand-in for the Featurevisor Kotlin SDK's serializers (no registry serves the SDK): they read the datafile's
// JSON shapes (conditions and segments may come as JSON text) into the types of com.featurevisor.types.
package com.featurevisor.sdk.serializers

import com.featurevisor.types.Allocation
import com.featurevisor.types.Attribute
import com.featurevisor.types.BucketBy
import com.featurevisor.types.Condition
import com.featurevisor.types.ConditionValue
import com.featurevisor.types.DatafileContent
import com.featurevisor.types.Feature
import com.featurevisor.types.Force
import com.featurevisor.types.GroupSegment
import com.featurevisor.types.Required
import com.featurevisor.types.Segment
import com.featurevisor.types.Traffic
import com.featurevisor.types.Variable
import com.featurevisor.types.VariableOverride
import com.featurevisor.types.VariableSchema
import com.featurevisor.types.VariableValue
import com.featurevisor.types.Variation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private fun JsonElement.unwrapText(): JsonElement =
    if (this is JsonPrimitive && isString && content.trim().let { it.startsWith("[") || it.startsWith("{") }) {
        Json.parseToJsonElement(content)
    } else {
        this
    }

private fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

private fun JsonObject.list(key: String): List<JsonElement> = (get(key) as? JsonArray).orEmpty()

private fun JsonObject.variableMap(key: String): Map<String, VariableValue>? =
    (get(key) as? JsonObject)?.mapValues { parseVariableValue(it.value) }

fun parseConditionValue(element: JsonElement): ConditionValue = when {
    element is JsonArray -> ConditionValue.ArrayValue(element.map { it.jsonPrimitive.content })
    element is JsonNull -> ConditionValue.StringValue(null)
    element is JsonPrimitive && element.isString -> ConditionValue.StringValue(element.content)
    element is JsonPrimitive && element.booleanOrNull != null -> ConditionValue.BooleanValue(element.booleanOrNull!!)
    element is JsonPrimitive && element.intOrNull != null -> ConditionValue.IntValue(element.intOrNull!!)
    element is JsonPrimitive && element.doubleOrNull != null -> ConditionValue.DoubleValue(element.doubleOrNull!!)
    else -> throw SerializationException("Unsupported condition value: $element")
}

fun parseCondition(raw: JsonElement): Condition = when (val element = raw.unwrapText()) {
    is JsonArray -> Condition.And(element.map(::parseCondition))
    is JsonObject -> when {
        "and" in element -> Condition.And(element.list("and").map(::parseCondition))
        "or" in element -> Condition.Or(element.list("or").map(::parseCondition))
        "not" in element -> Condition.Not(element.list("not").map(::parseCondition))
        else -> Condition.Plain(
            attributeKey = element.string("attribute") ?: throw SerializationException("Condition without attribute: $element"),
            operator = element.string("operator") ?: throw SerializationException("Condition without operator: $element"),
            value = parseConditionValue(element["value"] ?: JsonNull),
        )
    }
    else -> throw SerializationException("Unsupported condition: $element")
}

fun parseGroupSegment(raw: JsonElement): GroupSegment = when (val element = raw.unwrapText()) {
    is JsonArray -> GroupSegment.And(element.map(::parseGroupSegment))
    is JsonObject -> when {
        "and" in element -> GroupSegment.And(element.list("and").map(::parseGroupSegment))
        "or" in element -> GroupSegment.Or(element.list("or").map(::parseGroupSegment))
        "not" in element -> GroupSegment.Not(element.list("not").map(::parseGroupSegment))
        else -> throw SerializationException("Unsupported segments: $element")
    }
    is JsonPrimitive -> GroupSegment.Plain(element.content)
}

fun parseBucketBy(element: JsonElement): BucketBy = when (element) {
    is JsonArray -> BucketBy.And(element.map { it.jsonPrimitive.content })
    is JsonObject -> BucketBy.Or(element.list("or").map { it.jsonPrimitive.content })
    is JsonPrimitive -> BucketBy.Single(element.content)
}

fun parseRequired(element: JsonElement): Required = when (element) {
    is JsonObject -> Required.WithVariation(element.string("key").orEmpty(), element.string("variation").orEmpty())
    else -> Required.FeatureKey(element.jsonPrimitive.content)
}

fun parseVariableValue(element: JsonElement, type: String? = null): VariableValue = when {
    type == "json" -> VariableValue.JsonValue(if (element is JsonPrimitive && element.isString) element.content else element.toString())
    element is JsonObject -> VariableValue.JsonValue(element.toString())
    element is JsonArray -> VariableValue.ArrayValue(element.map { it.jsonPrimitive.content })
    element !is JsonPrimitive || element is JsonNull -> throw SerializationException("Unsupported variable value: $element")
    type == "string" || element.isString -> VariableValue.StringValue(element.content)
    type == "boolean" || element.booleanOrNull != null -> VariableValue.BooleanValue(element.content.toBoolean())
    type == "integer" || (type == null && element.intOrNull != null) -> VariableValue.IntValue(element.content.toDouble().toInt())
    else -> VariableValue.DoubleValue(element.content.toDouble())
}

private fun parseFeature(element: JsonObject): Feature {
    val schema = element.list("variablesSchema").map { it.jsonObject }.map {
        VariableSchema(it.string("key").orEmpty(), it.string("type").orEmpty(), parseVariableValue(it["defaultValue"] ?: JsonNull, it.string("type")))
    }
    val typeOf = schema.associate { it.key to it.type }
    fun values(map: JsonElement?) = (map as? JsonObject)?.mapValues { parseVariableValue(it.value, typeOf[it.key]) }
    return Feature(
        key = element.string("key").orEmpty(),
        bucketBy = parseBucketBy(element["bucketBy"] ?: JsonPrimitive("userId")),
        variablesSchema = schema,
        variations = element.list("variations").map { it.jsonObject }.map { variation ->
            Variation(
                value = variation.string("value").orEmpty(),
                weight = variation.string("weight")?.toDoubleOrNull(),
                variables = variation.list("variables").map { it.jsonObject }.map { variable ->
                    val key = variable.string("key").orEmpty()
                    Variable(
                        key = key,
                        value = parseVariableValue(variable["value"] ?: JsonNull, typeOf[key]),
                        overrides = variable.list("overrides").map { it.jsonObject }.map { override ->
                            VariableOverride(
                                value = parseVariableValue(override["value"] ?: JsonNull, typeOf[key]),
                                conditions = override["conditions"]?.let(::parseCondition),
                                segments = override["segments"]?.let(::parseGroupSegment),
                            )
                        },
                    )
                },
            )
        },
        required = element.list("required").map(::parseRequired),
        traffic = element.list("traffic").map { it.jsonObject }.map { traffic ->
            Traffic(
                key = traffic.string("key").orEmpty(),
                segments = parseGroupSegment(traffic["segments"] ?: JsonPrimitive("*")),
                percentage = traffic.string("percentage")?.toDouble()?.toInt() ?: 0,
                enabled = traffic.string("enabled")?.toBoolean(),
                variation = traffic.string("variation"),
                variables = values(traffic["variables"]),
                allocation = traffic.list("allocation").map { it.jsonObject }.map { allocation ->
                    Allocation(allocation.string("variation").orEmpty(), allocation.list("range").map { it.jsonPrimitive.content.toDouble().toInt() })
                },
            )
        },
        force = element.list("force").map { it.jsonObject }.map { force ->
            Force(
                conditions = force["conditions"]?.let(::parseCondition),
                segments = force["segments"]?.let(::parseGroupSegment),
                enabled = force.string("enabled")?.toBoolean(),
                variation = force.string("variation"),
                variables = values(force["variables"]),
            )
        },
        ranges = element.list("ranges").map { range -> range.jsonArray.map { it.jsonPrimitive.content.toDouble().toInt() } },
    )
}

fun parseDatafile(element: JsonElement): DatafileContent {
    val root = element.jsonObject
    return DatafileContent(
        schemaVersion = root.string("schemaVersion").orEmpty(),
        revision = root.string("revision").orEmpty(),
        attributes = root.list("attributes").map { it.jsonObject }.map {
            Attribute(it.string("key").orEmpty(), it.string("type").orEmpty(), it.string("capture")?.toBoolean())
        },
        segments = root.list("segments").map { it.jsonObject }.map {
            Segment(it.string("key").orEmpty(), parseCondition(it["conditions"] ?: JsonArray(emptyList())))
        },
        features = root.list("features").map { parseFeature(it.jsonObject) },
    )
}

private fun conditionToJson(value: Condition): JsonElement = when (value) {
    is Condition.Plain -> JsonObject(
        mapOf("attribute" to JsonPrimitive(value.attributeKey), "operator" to JsonPrimitive(value.operator), "value" to conditionValueToJson(value.value)),
    )
    is Condition.And -> JsonObject(mapOf("and" to JsonArray(value.and.map(::conditionToJson))))
    is Condition.Or -> JsonObject(mapOf("or" to JsonArray(value.or.map(::conditionToJson))))
    is Condition.Not -> JsonObject(mapOf("not" to JsonArray(value.not.map(::conditionToJson))))
}

private fun conditionValueToJson(value: ConditionValue): JsonElement = when (value) {
    is ConditionValue.StringValue -> JsonPrimitive(value.value)
    is ConditionValue.IntValue -> JsonPrimitive(value.value)
    is ConditionValue.DoubleValue -> JsonPrimitive(value.value)
    is ConditionValue.BooleanValue -> JsonPrimitive(value.value)
    is ConditionValue.ArrayValue -> JsonArray(value.values.map(::JsonPrimitive))
}

private fun groupSegmentToJson(value: GroupSegment): JsonElement = when (value) {
    is GroupSegment.Plain -> JsonPrimitive(value.segment)
    is GroupSegment.And -> JsonObject(mapOf("and" to JsonArray(value.and.map(::groupSegmentToJson))))
    is GroupSegment.Or -> JsonObject(mapOf("or" to JsonArray(value.or.map(::groupSegmentToJson))))
    is GroupSegment.Not -> JsonObject(mapOf("not" to JsonArray(value.not.map(::groupSegmentToJson))))
}

private fun variableValueToJson(value: VariableValue): JsonElement = when (value) {
    is VariableValue.BooleanValue -> JsonPrimitive(value.value)
    is VariableValue.IntValue -> JsonPrimitive(value.value)
    is VariableValue.DoubleValue -> JsonPrimitive(value.value)
    is VariableValue.StringValue -> JsonPrimitive(value.value)
    is VariableValue.ArrayValue -> JsonArray(value.values.map(::JsonPrimitive))
    is VariableValue.JsonValue -> JsonPrimitive(value.value)
}

abstract class JsonElementSerializer<T>(private val read: (JsonElement) -> T, private val write: (T) -> JsonElement) : KSerializer<T> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): T =
        read((decoder as? JsonDecoder ?: throw SerializationException("Featurevisor types are read from JSON only")).decodeJsonElement())

    override fun serialize(encoder: Encoder, value: T) =
        (encoder as? JsonEncoder ?: throw SerializationException("Featurevisor types are written to JSON only")).encodeJsonElement(write(value))
}

object ConditionSerializer : JsonElementSerializer<Condition>(::parseCondition, ::conditionToJson)

object ConditionValueSerializer : JsonElementSerializer<ConditionValue>(::parseConditionValue, ::conditionValueToJson)

object GroupSegmentSerializer : JsonElementSerializer<GroupSegment>(::parseGroupSegment, ::groupSegmentToJson)

object BucketBySerializer : JsonElementSerializer<BucketBy>(::parseBucketBy, {
    when (it) {
        is BucketBy.Single -> JsonPrimitive(it.bucketBy)
        is BucketBy.And -> JsonArray(it.bucketBy.map(::JsonPrimitive))
        is BucketBy.Or -> JsonObject(mapOf("or" to JsonArray(it.or.map(::JsonPrimitive))))
    }
})

object RequiredSerializer : JsonElementSerializer<Required>(::parseRequired, {
    when (it) {
        is Required.FeatureKey -> JsonPrimitive(it.required)
        is Required.WithVariation -> JsonObject(mapOf("key" to JsonPrimitive(it.required), "variation" to JsonPrimitive(it.variation)))
    }
})

object VariableValueSerializer : JsonElementSerializer<VariableValue>({ parseVariableValue(it) }, ::variableValueToJson)
