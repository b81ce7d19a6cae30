/*
 * Bundles two fastjson JSONObject values with the ignoreException and showLoading Boolean
 * switches.
 */
package app.bean

import com.alibaba.fastjson.JSONObject

class RequestPayload(
    val jsonArray: JSONObject,
    val body: JSONObject,
    val ignoreException: Boolean,
    val showLoading: Boolean
)
