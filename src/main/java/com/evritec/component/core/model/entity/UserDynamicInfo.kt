/*
 * Holds a count and a nullable list of file beans for a user's posts and photos.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 用户动态和照片信息
 */
class UserDynamicInfo {
    var count: Int? = null
    var files: List<FileBean>? = null
}
