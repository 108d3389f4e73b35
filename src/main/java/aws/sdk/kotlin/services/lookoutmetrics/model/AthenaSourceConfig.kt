/*
 * Describes how an Athena data source is reached: the catalog, database, table and work group
 * names, the role ARN, an S3 results path and an optional BackTestConfiguration. All seven fields
 * are optional, and each is read from Builder once at construction. The nested
 * BackTestConfiguration takes part in equals, hashCode and toString through its own
 * implementations, so those results depend on that class.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How Athena is configured.
 */
public class AthenaSourceConfig private constructor(builder: Builder) {
    /**
     * A nested configuration object; its equality decides whether two source configs with
     * otherwise equal names match.
     */
    public val backTestConfiguration: BackTestConfiguration? = builder.backTestConfiguration
    public val dataCatalog: String? = builder.dataCatalog
    public val databaseName: String? = builder.databaseName
    public val roleArn: String? = builder.roleArn
    /**
     * Kept as a raw string; nothing here checks that it is a valid S3 path.
     */
    public val s3ResultsPath: String? = builder.s3ResultsPath
    public val tableName: String? = builder.tableName
    public val workGroupName: String? = builder.workGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AthenaSourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AthenaSourceConfig(")
        append("backTestConfiguration=$backTestConfiguration,")
        append("dataCatalog=$dataCatalog,")
        append("databaseName=$databaseName,")
        append("roleArn=$roleArn,")
        append("s3ResultsPath=$s3ResultsPath,")
        append("tableName=$tableName,")
        append("workGroupName=$workGroupName")
        append(")")
    }

    /**
     * Folds the seven fields in declaration order, with null counting as 0, matching the fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = backTestConfiguration?.hashCode() ?: 0
        result = 31 * result + (dataCatalog?.hashCode() ?: 0)
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3ResultsPath?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (workGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AthenaSourceConfig

        // Fields are compared in the same order as in hashCode, and the method returns at the
        // first difference.
        if (backTestConfiguration != other.backTestConfiguration) return false
        if (dataCatalog != other.dataCatalog) return false
        if (databaseName != other.databaseName) return false
        if (roleArn != other.roleArn) return false
        if (s3ResultsPath != other.s3ResultsPath) return false
        if (tableName != other.tableName) return false
        if (workGroupName != other.workGroupName) return false

        return true
    }

    /**
     * Starts from this config and overrides only what the block sets; for example, copy {
     * tableName = "t2" } changes only the table name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AthenaSourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backTestConfiguration: BackTestConfiguration? = null
        public var dataCatalog: String? = null
        public var databaseName: String? = null
        public var roleArn: String? = null
        public var s3ResultsPath: String? = null
        public var tableName: String? = null
        public var workGroupName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AthenaSourceConfig) : this() {
            // Carries the nested object over as the same reference, so copy shares it with the
            // original.
            this.backTestConfiguration = x.backTestConfiguration
            this.dataCatalog = x.dataCatalog
            this.databaseName = x.databaseName
            this.roleArn = x.roleArn
            this.s3ResultsPath = x.s3ResultsPath
            this.tableName = x.tableName
            this.workGroupName = x.workGroupName
        }

        @PublishedApi
        internal fun build(): AthenaSourceConfig = AthenaSourceConfig(this)

        // There are no required fields, so there is nothing to default.
        internal fun correctErrors(): Builder = this
    }
}
