/*
 * Holds a title, body text and integer icon id for one permission entry.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class PermissionItem(val title: String, val content: String, val icon: Int)
