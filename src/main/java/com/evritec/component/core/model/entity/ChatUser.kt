/*
 * Pairs a target user id with a user id; both are nullable and mutable.
 */
package com.evritec.component.core.model.entity

class ChatUser(var targetUId: String?, var uId: String?)
