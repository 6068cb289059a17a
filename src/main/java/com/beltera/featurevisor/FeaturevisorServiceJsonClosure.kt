/*
 * Configures a kotlinx.serialization JsonBuilder for decoding Featurevisor data. It registers the
 * SDK's serializers for six types that have polymorphic or mixed JSON shapes, and tolerates
 * unknown keys.
 */
package com.beltera.featurevisor

import com.featurevisor.sdk.serializers.BucketBySerializer
import com.featurevisor.sdk.serializers.ConditionSerializer
import com.featurevisor.sdk.serializers.ConditionValueSerializer
import com.featurevisor.sdk.serializers.GroupSegmentSerializer
import com.featurevisor.sdk.serializers.RequiredSerializer
import com.featurevisor.sdk.serializers.VariableValueSerializer
import com.featurevisor.types.BucketBy
import com.featurevisor.types.Condition
import com.featurevisor.types.ConditionValue
import com.featurevisor.types.GroupSegment
import com.featurevisor.types.Required
import com.featurevisor.types.VariableValue
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

object FeaturevisorServiceJsonClosure : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        // Contextual registration applies only where a property or lookup asks the module for that
        // type's serializer at runtime, so every listed type needs its entry here.
        val module = SerializersModule {
            contextual(BucketBy::class, BucketBySerializer)
            contextual(Condition::class, ConditionSerializer)
            contextual(ConditionValue::class, ConditionValueSerializer)
            contextual(GroupSegment::class, GroupSegmentSerializer)
            contextual(Required::class, RequiredSerializer)
            contextual(VariableValue::class, VariableValueSerializer)
        }

        builder.apply {
            // Without this, any JSON key with no matching property would make decoding throw a
            // SerializationException.
            ignoreUnknownKeys = true
            serializersModule = module
        }
    }
}
