/*
 * Groups style beans into normal and special lists, either of which may be null.
 */
package com.evritec.component.core.model.entity

import java.util.ArrayList

/**
 * @ Desc: 换装bean list group
 */
class StyleBeanGroup {
    var normal: ArrayList<DefaultStyleBean>? = null
    var special: ArrayList<DefaultStyleBean>? = null
}
