/*
 * Wraps a possibly null MemberItem so it can be passed around as one item.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class NearbyItem(var data: MemberItem?)
