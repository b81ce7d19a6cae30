/*
 * Wraps a nullable RoomInfoSimple in a mutable data property.
 */
package com.evritec.component.core.model.entity

class HomePartyItem(var data: RoomInfoSimple?)
