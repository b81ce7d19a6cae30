/*
 * Carries a single DynamicItem, which may be null.
 */
package app.bean

import com.evritec.component.core.model.entity.DynamicItem

class DynamicHolder(
    val dynamicItem: DynamicItem?
)
