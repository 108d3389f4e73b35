/*
 * Maps the ten wire strings for data quality metric kinds to singleton objects, and wraps any
 * other string in SdkUnknown, so kinds not listed here are kept rather than rejected. Each
 * object's value is the wire text and its toString the PascalCase name, so the two differ:
 * ROWS_PROCESSED prints as RowsProcessed.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class DataQualityMetricType {
    /**
     * Wire text for the kind; for SdkUnknown it is exactly the string passed to fromValue.
     */
    public abstract val value: String

    /**
     * Each kind added here needs a matching case in fromValue and an entry in values, or it is
     * read back as SdkUnknown.
     */
    public object ColumnCompleteness : DataQualityMetricType() {
        override val value: String = "COLUMN_COMPLETENESS"
        override fun toString(): String = "ColumnCompleteness"
    }

    public object DimensionUniqueness : DataQualityMetricType() {
        override val value: String = "DIMENSION_UNIQUENESS"
        override fun toString(): String = "DimensionUniqueness"
    }

    public object TimeSeriesCount : DataQualityMetricType() {
        override val value: String = "TIME_SERIES_COUNT"
        override fun toString(): String = "TimeSeriesCount"
    }

    public object RowsProcessed : DataQualityMetricType() {
        override val value: String = "ROWS_PROCESSED"
        override fun toString(): String = "RowsProcessed"
    }

    public object RowsPartialCompliance : DataQualityMetricType() {
        override val value: String = "ROWS_PARTIAL_COMPLIANCE"
        override fun toString(): String = "RowsPartialCompliance"
    }

    public object InvalidRowsCompliance : DataQualityMetricType() {
        override val value: String = "INVALID_ROWS_COMPLIANCE"
        override fun toString(): String = "InvalidRowsCompliance"
    }

    public object BacktestTrainingDataStartTimeStamp : DataQualityMetricType() {
        override val value: String = "BACKTEST_TRAINING_DATA_START_TIME_STAMP"
        override fun toString(): String = "BacktestTrainingDataStartTimeStamp"
    }

    public object BacktestTrainingDataEndTimeStamp : DataQualityMetricType() {
        override val value: String = "BACKTEST_TRAINING_DATA_END_TIME_STAMP"
        override fun toString(): String = "BacktestTrainingDataEndTimeStamp"
    }

    public object BacktestInferenceDataStartTimeStamp : DataQualityMetricType() {
        override val value: String = "BACKTEST_INFERENCE_DATA_START_TIME_STAMP"
        override fun toString(): String = "BacktestInferenceDataStartTimeStamp"
    }

    public object BacktestInferenceDataEndTimeStamp : DataQualityMetricType() {
        override val value: String = "BACKTEST_INFERENCE_DATA_END_TIME_STAMP"
        override fun toString(): String = "BacktestInferenceDataEndTimeStamp"
    }

    /**
     * Data class, so two SdkUnknown wrappers with the same text are equal, while known kinds are
     * singletons compared by identity.
     */
    public data class SdkUnknown(override val value: String) : DataQualityMetricType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive lookup: "ROWS_PROCESSED" gives RowsProcessed, but "rows_processed"
         * falls through to SdkUnknown("rows_processed"). For each known kind, fromValue of its
         * value returns that same object.
         */
        public fun fromValue(value: String): DataQualityMetricType = when (value) {
            "COLUMN_COMPLETENESS" -> ColumnCompleteness
            "DIMENSION_UNIQUENESS" -> DimensionUniqueness
            "TIME_SERIES_COUNT" -> TimeSeriesCount
            "ROWS_PROCESSED" -> RowsProcessed
            "ROWS_PARTIAL_COMPLIANCE" -> RowsPartialCompliance
            "INVALID_ROWS_COMPLIANCE" -> InvalidRowsCompliance
            "BACKTEST_TRAINING_DATA_START_TIME_STAMP" -> BacktestTrainingDataStartTimeStamp
            "BACKTEST_TRAINING_DATA_END_TIME_STAMP" -> BacktestTrainingDataEndTimeStamp
            "BACKTEST_INFERENCE_DATA_START_TIME_STAMP" -> BacktestInferenceDataStartTimeStamp
            "BACKTEST_INFERENCE_DATA_END_TIME_STAMP" -> BacktestInferenceDataEndTimeStamp
            else -> SdkUnknown(value)
        }

        /**
         * Returns the ten known kinds sorted alphabetically by name, not in declaration order;
         * SdkUnknown values do not appear, so a kind read as SdkUnknown is absent from this list.
         */
        public fun values(): List<DataQualityMetricType> = listOf(BacktestInferenceDataEndTimeStamp, BacktestInferenceDataStartTimeStamp, BacktestTrainingDataEndTimeStamp, BacktestTrainingDataStartTimeStamp, ColumnCompleteness, DimensionUniqueness, InvalidRowsCompliance, RowsPartialCompliance, RowsProcessed, TimeSeriesCount)
    }
}
