/*
 * Wraps one nullable AllFriendBean in a mutable property set through the constructor.
 */
package com.evritec.component.core.model.entity

class AttenItem constructor(var data: AllFriendBean?){
}
