/*
 * A holder for shared flags and constants.
 */
package com.evritec.component.commonsdk.core

/**
 * 公用常量
 */
interface CommonContacts {
    companion object {
        var enabled: kotlin.Boolean = false
        /**
         * Girl is 1 and Boy is 2, so declaration order differs from value; map by value, not
         * ordinal.
         */
        enum class NearbyType(val value: Int) {
            All(0),
            Boy(2),
            Girl(1)
        }

    }
}
