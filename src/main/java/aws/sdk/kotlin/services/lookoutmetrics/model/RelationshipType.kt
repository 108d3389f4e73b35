/*
 * Maps a fixed set of string codes to typed values. SdkUnknown holds any code outside that set, so
 * unrecognised input is kept rather than rejected.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class RelationshipType {
    public abstract val value: String

    public object CauseOfInputAnomalyGroup : RelationshipType() {
        override val value: String = "CAUSE_OF_INPUT_ANOMALY_GROUP"
        /**
         * Gives the Kotlin-style name; the wire code is available through value.
         */
        override fun toString(): String = "CauseOfInputAnomalyGroup"
    }

    public object EffectOfInputAnomalyGroup : RelationshipType() {
        override val value: String = "EFFECT_OF_INPUT_ANOMALY_GROUP"
        override fun toString(): String = "EffectOfInputAnomalyGroup"
    }

    public data class SdkUnknown(override val value: String) : RelationshipType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "cause_of_input_anomaly_group" becomes SdkUnknown,
         * not CauseOfInputAnomalyGroup.
         */
        public fun fromValue(value: String): RelationshipType = when (value) {
            "CAUSE_OF_INPUT_ANOMALY_GROUP" -> CauseOfInputAnomalyGroup
            "EFFECT_OF_INPUT_ANOMALY_GROUP" -> EffectOfInputAnomalyGroup
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known objects; SdkUnknown values never appear here.
         */
        public fun values(): List<RelationshipType> = listOf(CauseOfInputAnomalyGroup, EffectOfInputAnomalyGroup)
    }
}
