/*
 * Holds up to four optional ActiveBean values in fixed slots, each null until set.
 */
package com.evritec.component.core.model.entity

class ActiveGroup {
    var data1:ActiveBean?= null
    var data2:ActiveBean?= null
    var data3:ActiveBean?= null
    var data4:ActiveBean?= null
}
