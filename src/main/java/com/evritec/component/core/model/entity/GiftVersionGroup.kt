/*
 * Holds a nullable version string with its nullable body string.
 */
package com.evritec.component.core.model.entity

class GiftVersionGroup {
    var version: String? = null
    var body: String? = null
}
