/*
 * Turns the frequency wire strings into four known objects and keeps any other string in
 * SdkUnknown. value holds the wire string while toString gives the Kotlin name, so the wire form
 * is value, not toString().
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class Frequency {
    public abstract val value: String

    public object P1d : Frequency() {
        override val value: String = "P1D"
        override fun toString(): String = "P1d"
    }

    public object Pt1h : Frequency() {
        override val value: String = "PT1H"
        override fun toString(): String = "Pt1h"
    }

    public object Pt10m : Frequency() {
        override val value: String = "PT10M"
        override fun toString(): String = "Pt10m"
    }

    public object Pt5m : Frequency() {
        override val value: String = "PT5M"
        override fun toString(): String = "Pt5m"
    }

    public data class SdkUnknown(override val value: String) : Frequency() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("PT10M") returns Pt10m; fromValue("PT15M") returns SdkUnknown("PT15M").
         */
        public fun fromValue(value: String): Frequency = when (value) {
            "P1D" -> P1d
            "PT1H" -> Pt1h
            "PT10M" -> Pt10m
            "PT5M" -> Pt5m
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known objects, in an order that differs from their declaration, and
         * never an SdkUnknown.
         */
        public fun values(): List<Frequency> = listOf(P1d, Pt10m, Pt1h, Pt5m)
    }
}
