/*
 * Collects eight optional settings into one immutable value built through a mutable Builder: a
 * cluster identifier, host, database name, port, role and secret identifiers, a table name and a
 * VpcConfiguration. No field is required or validated, and correctErrors returns the Builder
 * unchanged. Instances come from the companion invoke, which runs a block on a fresh Builder, or
 * from copy, which loads the current values first so the block edits only what it sets. toString,
 * hashCode and equals cover all eight fields in declaration order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a Redshift database is read.
 */
public class RedshiftSourceConfig private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val databaseHost: String? = builder.databaseHost
    public val databaseName: String? = builder.databaseName
    /**
     * Any Int is accepted here; the port has no range check.
     */
    public val databasePort: Int? = builder.databasePort
    public val roleArn: String? = builder.roleArn
    public val secretManagerArn: String? = builder.secretManagerArn
    public val tableName: String? = builder.tableName
    public val vpcConfiguration: VpcConfiguration? = builder.vpcConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RedshiftSourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RedshiftSourceConfig(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("databaseHost=$databaseHost,")
        append("databaseName=$databaseName,")
        append("databasePort=$databasePort,")
        append("roleArn=$roleArn,")
        append("secretManagerArn=$secretManagerArn,")
        append("tableName=$tableName,")
        append("vpcConfiguration=$vpcConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields combine as result = 31 * result + hash, with null giving 0. With only tableName =
        // "a" (hash 97) set, every earlier step stays 0, tableName gives 97, and vpcConfiguration
        // gives 97 * 31 = 3007. When an earlier field is set, the repeated multiplication can
        // exceed the Int range and wraps around.
        var result = clusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (databaseHost?.hashCode() ?: 0)
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        result = 31 * result + (databasePort?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (secretManagerArn?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (vpcConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early. A null or an object of another class is never equal.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftSourceConfig

        if (clusterIdentifier != other.clusterIdentifier) return false
        if (databaseHost != other.databaseHost) return false
        if (databaseName != other.databaseName) return false
        if (databasePort != other.databasePort) return false
        if (roleArn != other.roleArn) return false
        if (secretManagerArn != other.secretManagerArn) return false
        if (tableName != other.tableName) return false
        if (vpcConfiguration != other.vpcConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RedshiftSourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null
        public var databaseHost: String? = null
        public var databaseName: String? = null
        public var databasePort: Int? = null
        public var roleArn: String? = null
        public var secretManagerArn: String? = null
        public var tableName: String? = null
        public var vpcConfiguration: VpcConfiguration? = null

        @PublishedApi
        internal constructor()
        // Loads all eight values, so copy with an empty block builds a result equal to the source.
        @PublishedApi
        internal constructor(x: RedshiftSourceConfig) : this() {
            this.clusterIdentifier = x.clusterIdentifier
            this.databaseHost = x.databaseHost
            this.databaseName = x.databaseName
            this.databasePort = x.databasePort
            this.roleArn = x.roleArn
            this.secretManagerArn = x.secretManagerArn
            this.tableName = x.tableName
            this.vpcConfiguration = x.vpcConfiguration
        }

        @PublishedApi
        internal fun build(): RedshiftSourceConfig = RedshiftSourceConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
