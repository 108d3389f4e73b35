package aws.sdk.kotlin.services.lookoutmetrics.model

/**
 * Every field is nullable and none is validated on build, so a request may be built with no ARN.
 */
public class UpdateAlertRequest private constructor(builder: Builder) {
    /**
     * An action to take based on a detected anomaly.
     */
    public val action: aws.sdk.kotlin.services.lookoutmetrics.model.Action? = builder.action
    /**
     * The Amazon Resource Name (ARN) of the alert to update.
     */
    public val alertArn: kotlin.String? = builder.alertArn
    /**
     * A description of the alert's purpose.
     */
    public val alertDescription: kotlin.String? = builder.alertDescription
    /**
     * A list of filters for the alert. Filters specify which measures to apply the alert to.
     */
    public val alertFilters: aws.sdk.kotlin.services.lookoutmetrics.model.AlertFilters? = builder.alertFilters
    /**
     * The alert sensitivity score threshold to set.
     */
    public val alertSensitivityThreshold: kotlin.Int? = builder.alertSensitivityThreshold

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateAlertRequest(")
        append("action=$action,")
        append("alertArn=$alertArn,")
        append("alertDescription=$alertDescription,")
        append("alertFilters=$alertFilters,")
        append("alertSensitivityThreshold=$alertSensitivityThreshold")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = action.hashCode()
        result = 31 * result + (alertArn.hashCode())
        result = 31 * result + (alertDescription.hashCode())
        result = 31 * result + (alertFilters.hashCode())
        // Fields are chained in declaration order with factor 31. A null threshold adds 0, while a
        // set threshold adds its own value. Reordering these lines changes hash values but not
        // equality.
        result = 31 * result + (alertSensitivityThreshold.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAlertRequest

        if (action != other.action) return false
        if (alertArn != other.alertArn) return false
        if (alertDescription != other.alertDescription) return false
        if (alertFilters != other.alertFilters) return false
        // Compares Int? values, so null differs from any number, including 0.
        if (alertSensitivityThreshold != other.alertSensitivityThreshold) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * An action to take based on a detected anomaly.
         */
        public var action: aws.sdk.kotlin.services.lookoutmetrics.model.Action? = null
        /**
         * The Amazon Resource Name (ARN) of the alert to update.
         */
        public var alertArn: kotlin.String? = null
        /**
         * A description of the alert's purpose.
         */
        public var alertDescription: kotlin.String? = null
        /**
         * A list of filters for the alert. Filters specify which measures to apply the alert to.
         */
        public var alertFilters: aws.sdk.kotlin.services.lookoutmetrics.model.AlertFilters? = null
        /**
         * The alert sensitivity score threshold to set.
         */
        public var alertSensitivityThreshold: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest) : this() {
            this.action = x.action
            this.alertArn = x.alertArn
            this.alertDescription = x.alertDescription
            this.alertFilters = x.alertFilters
            // The nested action and filters are shared with the source rather than rebuilt.
            this.alertSensitivityThreshold = x.alertSensitivityThreshold
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest = aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest(this)

        /**
         * An action to take based on a detected anomaly.
         */
        public fun action(block: aws.sdk.kotlin.services.lookoutmetrics.model.Action.Builder.() -> kotlin.Unit) {
            // Builds a new Action from an empty builder and replaces any previous one. Fields set
            // on an earlier action are not carried over.
            this.action = aws.sdk.kotlin.services.lookoutmetrics.model.Action(block)
        }

        /**
         * A list of filters for the alert. Filters specify which measures to apply the alert to.
         */
        public fun alertFilters(block: aws.sdk.kotlin.services.lookoutmetrics.model.AlertFilters.Builder.() -> kotlin.Unit) {
            // Replaces the filters outright. Calling this twice keeps only what the second block
            // sets.
            this.alertFilters = aws.sdk.kotlin.services.lookoutmetrics.model.AlertFilters(block)
        }

        // No field gets a default here, so all five may stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
