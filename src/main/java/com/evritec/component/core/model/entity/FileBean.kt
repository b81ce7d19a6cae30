/*
 * Holds a file id, its type and fileData, a JSON array of DynamicFile entries that cover parses
 * lazily to get its first URL.
 */
package com.evritec.component.core.model.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FileBean {
    var id /*文件id*/: Long? = null
    var fileType /*文件类型 1-图片 2-视频*/: Int? = null
    var fileData /*文件集合*/: String? = null
    /**
     * Cache filled on the first read of cover; if parsing throws, it stays null and the next read
     * parses again.
     */
    private var files: ArrayList<DynamicFile>? = null

    /**
     * 用于图片合集时的封面显示
     */
    val cover: String?
        get() {
            if (files == null) {
                // A TypeToken keeps the generic element type, which Gson cannot recover from a
                // plain class.
                val type: Type = object : TypeToken<ArrayList<DynamicFile?>?>() {}.type
                try {
                    files = Gson().fromJson(fileData, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Gives null when the list is empty, its first entry is null, or parsing failed.
            files?.takeIf { it.isNotEmpty() }
                ?.let { files ->
                    files[0]?.let {
                        return it.url
                    }
                }
            return null
        }

    override fun toString(): String {
        return "{$id,$fileType,$fileData}"
    }

    companion object {
        const val TYPE_IMAGE: Int = 1
        const val TYPE_VIDEO: Int = 2
    }
}
