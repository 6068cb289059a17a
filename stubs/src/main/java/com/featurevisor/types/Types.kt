// Stand-in for the Featurevisor Kotlin SDK (com.featurevisor), which no registry serves: only the members the app
// calls, with a working evaluation of a datafile's features, segments and conditions against attributes.
package com.featurevisor.types

import com.featurevisor.sdk.serializers.parseDatafile
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement

typealias Context = Map<String, AttributeValue>
typealias FeatureKey = String
typealias BucketKey = String
typealias BucketValue = Int
typealias Range = List<Int>

sealed class AttributeValue {
    data class StringValue(val value: String?) : AttributeValue()
    data class IntValue(val value: Int) : AttributeValue()
    data class DoubleValue(val value: Double) : AttributeValue()
    data class BooleanValue(val value: Boolean) : AttributeValue()
    data class DateValue(val value: LocalDate) : AttributeValue()
}

sealed class ConditionValue {
    data class StringValue(val value: String?) : ConditionValue()
    data class IntValue(val value: Int) : ConditionValue()
    data class DoubleValue(val value: Double) : ConditionValue()
    data class BooleanValue(val value: Boolean) : ConditionValue()
    data class ArrayValue(val values: List<String>) : ConditionValue()
}

sealed class Condition {
    data class Plain(val attributeKey: String, val operator: String, val value: ConditionValue) : Condition()
    data class And(val and: List<Condition>) : Condition()
    data class Or(val or: List<Condition>) : Condition()
    data class Not(val not: List<Condition>) : Condition()
}

sealed class GroupSegment {
    data class Plain(val segment: String) : GroupSegment()
    data class And(val and: List<GroupSegment>) : GroupSegment()
    data class Or(val or: List<GroupSegment>) : GroupSegment()
    data class Not(val not: List<GroupSegment>) : GroupSegment()
}

sealed class BucketBy {
    data class Single(val bucketBy: String) : BucketBy()
    data class And(val bucketBy: List<String>) : BucketBy()
    data class Or(val or: List<String>) : BucketBy()
}

sealed class Required {
    data class FeatureKey(val required: String) : Required()
    data class WithVariation(val required: String, val variation: String) : Required()
}

sealed class VariableValue {
    data class BooleanValue(val value: Boolean) : VariableValue()
    data class IntValue(val value: Int) : VariableValue()
    data class DoubleValue(val value: Double) : VariableValue()
    data class StringValue(val value: String) : VariableValue()
    data class ArrayValue(val values: List<String>) : VariableValue()
    data class JsonValue(val value: String) : VariableValue()
}

data class Attribute(val key: String, val type: String, val capture: Boolean? = null)

data class Segment(val key: String, val conditions: Condition)

data class VariableSchema(val key: String, val type: String, val defaultValue: VariableValue)

data class VariableOverride(val value: VariableValue, val conditions: Condition? = null, val segments: GroupSegment? = null)

data class Variable(val key: String, val value: VariableValue, val overrides: List<VariableOverride>? = null)

data class Variation(val value: String, val weight: Double? = null, val variables: List<Variable>? = null)

data class Allocation(val variation: String, val range: Range)

data class Traffic(
    val key: String,
    val segments: GroupSegment,
    val percentage: Int,
    val enabled: Boolean? = null,
    val variation: String? = null,
    val variables: Map<String, VariableValue>? = null,
    val allocation: List<Allocation> = emptyList(),
)

data class Force(
    val conditions: Condition? = null,
    val segments: GroupSegment? = null,
    val enabled: Boolean? = null,
    val variation: String? = null,
    val variables: Map<String, VariableValue>? = null,
)

data class Feature(
    val key: FeatureKey,
    val bucketBy: BucketBy,
    val variablesSchema: List<VariableSchema> = emptyList(),
    val variations: List<Variation> = emptyList(),
    val required: List<Required> = emptyList(),
    val traffic: List<Traffic> = emptyList(),
    val force: List<Force> = emptyList(),
    val ranges: List<Range> = emptyList(),
)

data class DatafileContent(
    val schemaVersion: String,
    val revision: String,
    val attributes: List<Attribute>,
    val segments: List<Segment>,
    val features: List<Feature>,
) {
    companion object {
        fun serializer(): KSerializer<DatafileContent> = DatafileContentSerializer
    }
}

private object DatafileContentSerializer : KSerializer<DatafileContent> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): DatafileContent =
        parseDatafile((decoder as? JsonDecoder ?: throw SerializationException("Datafiles are read from JSON only")).decodeJsonElement())

    override fun serialize(encoder: Encoder, value: DatafileContent) =
        throw SerializationException("This stand-in reads datafiles; it does not write them")
}

enum class EvaluationReason { NOT_FOUND, DISABLED, REQUIRED, FORCED, RULE, ALLOCATED, DEFAULTED, OUT_OF_RANGE, ERROR }

data class Evaluation(
    val featureKey: FeatureKey,
    val reason: EvaluationReason,
    val bucketValue: BucketValue? = null,
    val ruleKey: String? = null,
    val enabled: Boolean? = null,
    val variationValue: String? = null,
    val variableKey: String? = null,
    val variableValue: VariableValue? = null,
)
