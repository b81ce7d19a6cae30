/*
 * Exposes session fields as top-level properties backed by SpUtils, each read and write using a
 * fixed key. Teenager mode lives in the common store and everything else in the user store. Login
 * is a flag that markLoggedIn sets to true; nothing here clears it.
 */
@file:JvmName("UserPrefsKt")

package app.common.session

import app.device.SpUtils

/**
 * These key names are persisted, so renaming one leaves values saved under the old name unread.
 */
private const val USER_SP = "user_ps_key"
private const val KEY_AUTH_TOKEN = "auth_token"
private const val KEY_USER_ID = "user_id"
private const val KEY_ACCOUNT_ID = "account_id"
private const val KEY_NICKNAME = "nickname"
private const val KEY_WY_IM_TOKEN = "wy_im_token"
private const val KEY_GENDER = "gender"
private const val KEY_COMPLETE_INFO = "complete_info"
private const val KEY_HEADER_URL = "header_url"
private const val KEY_AUTH_STATUS = "auth_status"
private const val KEY_LOGIN_STATUS = "login_status"
private const val COMMON_SP = "common_sp_key"
private val TEENAGER_MODE_KEY = "teenager_model_status"

/**
 * Reads false until written, and is kept in COMMON_SP rather than the user store.
 */
internal var isTeenagerModel: Boolean
  get() = SpUtils.getInstance(COMMON_SP).getBoolean(TEENAGER_MODE_KEY, false)
  set(value) =
    SpUtils.getInstance(COMMON_SP).putBoolean(TEENAGER_MODE_KEY, value)

/** 登录/用户状态（认证、头像、基本资料 ...）*/
internal var authToken: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_AUTH_TOKEN)
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_AUTH_TOKEN, value)

internal var userId: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_USER_ID)
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_USER_ID, value)

internal var nickname: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_NICKNAME)
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_NICKNAME, value)

/**
 * Unlike the other strings, a null from the store reads back as the literal "null accId", so this
 * getter never returns null.
 */
internal var accountId: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_ACCOUNT_ID) ?: "null accId"
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_ACCOUNT_ID, value)

internal var wyImToken: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_WY_IM_TOKEN)
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_WY_IM_TOKEN, value)

internal var gender: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_GENDER)
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_GENDER, value)

internal var completeInfo: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_COMPLETE_INFO)
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_COMPLETE_INFO, value)

internal var headerUrl: String?
  get() = SpUtils.getInstance(USER_SP).getString(KEY_HEADER_URL)
  set(value) = SpUtils.getInstance(USER_SP).putString(KEY_HEADER_URL, value)

/**
 * Reads 0 when no value has been stored.
 */
internal var authStatus: Int
  get() = SpUtils.getInstance(USER_SP).getInt(KEY_AUTH_STATUS, 0)
  set(value) = SpUtils.getInstance(USER_SP).putInt(KEY_AUTH_STATUS, value)

/**
 * Read-only here; it stays false until markLoggedIn has stored true.
 */
internal val isLoggedIn: Boolean
  get() = SpUtils.getInstance(USER_SP).getBoolean(KEY_LOGIN_STATUS, false)

internal fun markLoggedIn() = SpUtils.getInstance(USER_SP).putBoolean(KEY_LOGIN_STATUS, true)
