/*
 * Pairs a report reason's display name with its integer value.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class ReportReason(var name: String, var value: Int)
