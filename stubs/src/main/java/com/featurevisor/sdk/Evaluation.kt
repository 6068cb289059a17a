// Stand-in for the Featurevisor Kotlin SDK's evaluation (no registry serves the SDK): force rules, required
// features, murmurhash bucketing of the bucketBy attributes, traffic rules by segments, allocation of variations,
// and variables with their overrides, as the SDK's datafile sets them out.
package com.featurevisor.sdk

import com.featurevisor.types.AttributeValue
import com.featurevisor.types.BucketBy
import com.featurevisor.types.Condition
import com.featurevisor.types.ConditionValue
import com.featurevisor.types.Context
import com.featurevisor.types.Evaluation
import com.featurevisor.types.EvaluationReason
import com.featurevisor.types.Feature
import com.featurevisor.types.Force
import com.featurevisor.types.GroupSegment
import com.featurevisor.types.Required
import com.featurevisor.types.Traffic
import com.featurevisor.types.VariableValue
import kotlin.math.floor

private const val MAX_BUCKETED_NUMBER = 100000

fun FeaturevisorInstance.getFeatureByKey(featureKey: String): Feature? = datafile?.features?.firstOrNull { it.key == featureKey }

fun FeaturevisorInstance.evaluateFlag(featureKey: String, context: Context = emptyMap()): Evaluation {
    val feature = getFeatureByKey(featureKey)
        ?: return Evaluation(featureKey, EvaluationReason.NOT_FOUND, enabled = false).also {
            logger.warn("feature not found", mapOf("featureKey" to featureKey))
        }
    findForce(feature, context)?.enabled?.let { return Evaluation(featureKey, EvaluationReason.FORCED, enabled = it) }

    val requiredMet = feature.required.all { required ->
        when (required) {
            is Required.FeatureKey -> evaluateFlag(required.required, context).enabled == true
            is Required.WithVariation -> evaluateFlag(required.required, context).enabled == true &&
                evaluateVariation(required.required, context).variationValue == required.variation
        }
    }
    if (!requiredMet) return Evaluation(featureKey, EvaluationReason.REQUIRED, enabled = false)

    val bucketValue = bucketValue(feature, context)
    val traffic = findTraffic(feature, context)
        ?: return Evaluation(featureKey, EvaluationReason.OUT_OF_RANGE, bucketValue = bucketValue, enabled = false)
    if (feature.ranges.isNotEmpty() && feature.ranges.none { bucketValue >= it[0] && bucketValue < it[1] }) {
        return Evaluation(featureKey, EvaluationReason.OUT_OF_RANGE, bucketValue = bucketValue, ruleKey = traffic.key, enabled = false)
    }
    traffic.enabled?.let { return Evaluation(featureKey, EvaluationReason.RULE, bucketValue, traffic.key, enabled = it) }
    return Evaluation(featureKey, EvaluationReason.RULE, bucketValue, traffic.key, enabled = bucketValue < traffic.percentage)
}

fun FeaturevisorInstance.evaluateVariation(featureKey: String, context: Context = emptyMap()): Evaluation {
    val flag = evaluateFlag(featureKey, context)
    if (flag.enabled != true) return Evaluation(featureKey, EvaluationReason.DISABLED)
    val feature = getFeatureByKey(featureKey) ?: return Evaluation(featureKey, EvaluationReason.NOT_FOUND)
    findForce(feature, context)?.variation?.let { return Evaluation(featureKey, EvaluationReason.FORCED, variationValue = it) }
    val bucketValue = bucketValue(feature, context)
    val traffic = findTraffic(feature, context)
    val variation = traffic?.variation ?: traffic?.allocation?.firstOrNull { bucketValue >= it.range[0] && bucketValue < it.range[1] }?.variation
    return if (variation != null) {
        Evaluation(featureKey, EvaluationReason.ALLOCATED, bucketValue, traffic?.key, variationValue = variation)
    } else {
        Evaluation(featureKey, EvaluationReason.ERROR, bucketValue)
    }
}

fun FeaturevisorInstance.evaluateVariable(featureKey: String, variableKey: String, context: Context = emptyMap()): Evaluation {
    val flag = evaluateFlag(featureKey, context)
    if (flag.enabled != true) return Evaluation(featureKey, EvaluationReason.DISABLED, variableKey = variableKey)
    val feature = getFeatureByKey(featureKey) ?: return Evaluation(featureKey, EvaluationReason.NOT_FOUND, variableKey = variableKey)
    val schema = feature.variablesSchema.firstOrNull { it.key == variableKey }
        ?: return Evaluation(featureKey, EvaluationReason.NOT_FOUND, variableKey = variableKey)

    findForce(feature, context)?.variables?.get(variableKey)?.let {
        return Evaluation(featureKey, EvaluationReason.FORCED, variableKey = variableKey, variableValue = it)
    }
    val traffic = findTraffic(feature, context)
    traffic?.variables?.get(variableKey)?.let {
        return Evaluation(featureKey, EvaluationReason.RULE, ruleKey = traffic.key, variableKey = variableKey, variableValue = it)
    }
    val variationValue = evaluateVariation(featureKey, context).variationValue
    val variable = feature.variations.firstOrNull { it.value == variationValue }?.variables?.firstOrNull { it.key == variableKey }
    if (variable != null) {
        val override = variable.overrides.orEmpty().firstOrNull { override ->
            override.conditions?.let { conditionMatches(it, context) } ?: override.segments?.let { segmentsMatch(it, context) } ?: false
        }
        return Evaluation(featureKey, EvaluationReason.ALLOCATED, ruleKey = traffic?.key, variationValue = variationValue,
            variableKey = variableKey, variableValue = override?.value ?: variable.value)
    }
    return Evaluation(featureKey, EvaluationReason.DEFAULTED, variableKey = variableKey, variableValue = schema.defaultValue)
}

fun FeaturevisorInstance.getVariation(featureKey: String, context: Context = emptyMap()): String? =
    evaluateVariation(featureKey, context).variationValue

fun FeaturevisorInstance.getVariable(featureKey: String, variableKey: String, context: Context = emptyMap()): VariableValue? =
    evaluateVariable(featureKey, variableKey, context).variableValue

fun FeaturevisorInstance.getVariableBoolean(featureKey: String, variableKey: String, context: Context = emptyMap()): Boolean? =
    when (val value = getVariable(featureKey, variableKey, context)) {
        is VariableValue.BooleanValue -> value.value
        is VariableValue.StringValue -> value.value.toBooleanStrictOrNull()
        else -> null
    }

fun FeaturevisorInstance.getVariableString(featureKey: String, variableKey: String, context: Context = emptyMap()): String? =
    when (val value = getVariable(featureKey, variableKey, context)) {
        is VariableValue.StringValue -> value.value
        is VariableValue.JsonValue -> value.value
        else -> null
    }

fun FeaturevisorInstance.getVariableInteger(featureKey: String, variableKey: String, context: Context = emptyMap()): Int? =
    when (val value = getVariable(featureKey, variableKey, context)) {
        is VariableValue.IntValue -> value.value
        is VariableValue.DoubleValue -> value.value.toInt()
        is VariableValue.StringValue -> value.value.toIntOrNull()
        else -> null
    }

fun FeaturevisorInstance.getVariableDouble(featureKey: String, variableKey: String, context: Context = emptyMap()): Double? =
    when (val value = getVariable(featureKey, variableKey, context)) {
        is VariableValue.DoubleValue -> value.value
        is VariableValue.IntValue -> value.value.toDouble()
        is VariableValue.StringValue -> value.value.toDoubleOrNull()
        else -> null
    }

private fun FeaturevisorInstance.findForce(feature: Feature, context: Context): Force? = feature.force.firstOrNull { force ->
    force.conditions?.let { conditionMatches(it, context) } ?: force.segments?.let { segmentsMatch(it, context) } ?: false
}

private fun FeaturevisorInstance.findTraffic(feature: Feature, context: Context): Traffic? =
    feature.traffic.firstOrNull { segmentsMatch(it.segments, context) }

private fun FeaturevisorInstance.bucketValue(feature: Feature, context: Context): Int {
    val attributeKeys = when (val bucketBy = feature.bucketBy) {
        is BucketBy.Single -> listOf(bucketBy.bucketBy)
        is BucketBy.And -> bucketBy.bucketBy
        is BucketBy.Or -> bucketBy.or.firstOrNull { context[it] != null }?.let(::listOf).orEmpty()
    }
    val values = attributeKeys.mapNotNull { context[it]?.asText() }
    val bucketKey = (values + feature.key).joinToString(".").let { configureBucketKey?.invoke(feature, context, it) ?: it }
    val value = floor(murmurHash3(bucketKey, seed = 1).toUInt().toDouble() / 4294967296.0 * MAX_BUCKETED_NUMBER).toInt()
    return configureBucketValue?.invoke(feature, context, value) ?: value
}

internal fun FeaturevisorInstance.segmentsMatch(segments: GroupSegment, context: Context): Boolean = when (segments) {
    is GroupSegment.Plain -> segments.segment == "*" ||
        datafile?.segments?.firstOrNull { it.key == segments.segment }?.let { conditionMatches(it.conditions, context) } ?: false
    is GroupSegment.And -> segments.and.all { segmentsMatch(it, context) }
    is GroupSegment.Or -> segments.or.any { segmentsMatch(it, context) }
    is GroupSegment.Not -> segments.not.none { segmentsMatch(it, context) }
}

internal fun conditionMatches(condition: Condition, context: Context): Boolean = when (condition) {
    is Condition.And -> condition.and.all { conditionMatches(it, context) }
    is Condition.Or -> condition.or.any { conditionMatches(it, context) }
    is Condition.Not -> condition.not.none { conditionMatches(it, context) }
    is Condition.Plain -> context[condition.attributeKey]?.let { plainConditionMatches(condition.operator, it, condition.value) } ?: false
}

private fun AttributeValue.asText(): String? = when (this) {
    is AttributeValue.StringValue -> value
    is AttributeValue.IntValue -> value.toString()
    is AttributeValue.DoubleValue -> value.toString()
    is AttributeValue.BooleanValue -> value.toString()
    is AttributeValue.DateValue -> value.toString()
}

private fun AttributeValue.asNumber(): Double? = when (this) {
    is AttributeValue.IntValue -> value.toDouble()
    is AttributeValue.DoubleValue -> value
    is AttributeValue.StringValue -> value?.toDoubleOrNull()
    else -> null
}

private fun ConditionValue.asText(): String? = when (this) {
    is ConditionValue.StringValue -> value
    is ConditionValue.IntValue -> value.toString()
    is ConditionValue.DoubleValue -> value.toString()
    is ConditionValue.BooleanValue -> value.toString()
    is ConditionValue.ArrayValue -> null
}

private fun ConditionValue.asNumber(): Double? = when (this) {
    is ConditionValue.IntValue -> value.toDouble()
    is ConditionValue.DoubleValue -> value
    is ConditionValue.StringValue -> value?.toDoubleOrNull()
    else -> null
}

/**
 * Parts are split on dots and hyphens, and a part that is not a number counts as 0, so 1.0.0-beta
 * compares equal to 1.0.0 in this stub, whereas semver ordering puts a pre-release below its
 * release; missing parts also count as 0, so 1.2 equals 1.2.0.
 */
private fun compareSemver(left: String, right: String): Int {
    val a = left.split('.', '-').map { it.toIntOrNull() ?: 0 }
    val b = right.split('.', '-').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) {
        val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
        if (diff != 0) return diff
    }
    return 0
}

private fun valuesEqual(attribute: AttributeValue, value: ConditionValue): Boolean = when {
    attribute is AttributeValue.BooleanValue || value is ConditionValue.BooleanValue -> attribute.asText() == value.asText()
    attribute.asNumber() != null && value.asNumber() != null &&
        (attribute !is AttributeValue.StringValue || value !is ConditionValue.StringValue) -> attribute.asNumber() == value.asNumber()
    else -> attribute.asText() == value.asText()
}

/**
 * The before and after operators compare the two values' text in string order in this stub,
 * whereas Featurevisor parses both sides as dates, so two date texts written in different formats
 * or time zones may order differently here.
 */
private fun plainConditionMatches(operator: String, attribute: AttributeValue, value: ConditionValue): Boolean {
    val text = attribute.asText()
    val expected = value.asText()
    val number = attribute.asNumber()
    val expectedNumber = value.asNumber()
    return when (operator) {
        "equals" -> valuesEqual(attribute, value)
        "notEquals" -> !valuesEqual(attribute, value)
        "greaterThan" -> number != null && expectedNumber != null && number > expectedNumber
        "greaterThanOrEquals" -> number != null && expectedNumber != null && number >= expectedNumber
        "lessThan" -> number != null && expectedNumber != null && number < expectedNumber
        "lessThanOrEquals" -> number != null && expectedNumber != null && number <= expectedNumber
        "contains" -> text != null && expected != null && text.contains(expected)
        "notContains" -> text != null && expected != null && !text.contains(expected)
        "startsWith" -> text != null && expected != null && text.startsWith(expected)
        "endsWith" -> text != null && expected != null && text.endsWith(expected)
        "in" -> value is ConditionValue.ArrayValue && text in value.values
        "notIn" -> value is ConditionValue.ArrayValue && text !in value.values
        "semverEquals" -> text != null && expected != null && compareSemver(text, expected) == 0
        "semverNotEquals" -> text != null && expected != null && compareSemver(text, expected) != 0
        "semverGreaterThan" -> text != null && expected != null && compareSemver(text, expected) > 0
        "semverGreaterThanOrEquals" -> text != null && expected != null && compareSemver(text, expected) >= 0
        "semverLessThan" -> text != null && expected != null && compareSemver(text, expected) < 0
        "semverLessThanOrEquals" -> text != null && expected != null && compareSemver(text, expected) <= 0
        "before" -> text != null && expected != null && text < expected
        "after" -> text != null && expected != null && text > expected
        else -> false
    }
}

internal fun murmurHash3(key: String, seed: Int): Int {
    val data = key.toByteArray(Charsets.UTF_8)
    val c1 = -0x3361d2af
    val c2 = 0x1b873593
    var h1 = seed
    val blocks = data.size / 4
    for (i in 0 until blocks) {
        val j = i * 4
        var k1 = (data[j].toInt() and 0xff) or ((data[j + 1].toInt() and 0xff) shl 8) or
            ((data[j + 2].toInt() and 0xff) shl 16) or ((data[j + 3].toInt() and 0xff) shl 24)
        k1 *= c1
        k1 = Integer.rotateLeft(k1, 15)
        k1 *= c2
        h1 = h1 xor k1
        h1 = Integer.rotateLeft(h1, 13)
        h1 = h1 * 5 + -0x19ab949c
    }
    var k1 = 0
    val tail = blocks * 4
    when (data.size and 3) {
        3 -> {
            k1 = k1 xor ((data[tail + 2].toInt() and 0xff) shl 16)
            k1 = k1 xor ((data[tail + 1].toInt() and 0xff) shl 8)
            k1 = k1 xor (data[tail].toInt() and 0xff)
        }
        2 -> {
            k1 = k1 xor ((data[tail + 1].toInt() and 0xff) shl 8)
            k1 = k1 xor (data[tail].toInt() and 0xff)
        }
        1 -> k1 = k1 xor (data[tail].toInt() and 0xff)
    }
    if (data.size and 3 != 0) {
        k1 *= c1
        k1 = Integer.rotateLeft(k1, 15)
        k1 *= c2
        h1 = h1 xor k1
    }
    h1 = h1 xor data.size
    h1 = h1 xor (h1 ushr 16)
    h1 *= -0x7a143595
    h1 = h1 xor (h1 ushr 13)
    h1 *= -0x3d4d51cb
    h1 = h1 xor (h1 ushr 16)
    return h1
}
