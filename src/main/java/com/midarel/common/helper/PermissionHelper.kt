/*
 * Stores the permission codes as a JSON list in their own preferences file. Each read turns them
 * into a Permission of yes/no flags. Nothing is cached: each call to getPermission or the
 * permission property parses the stored JSON again.
 */
package com.midarel.common.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midarel.common.base.ContextUtils
import com.midarel.common.constant.SpConst

/**
 * Keeps the permission codes the back end grants the user and answers what the screens may show.
 */
object PermissionHelper {
    private val gson = Gson()

    private fun sp() = ContextUtils.getContext().getSharedPreferences(SpConst.SP_NAME_PERMISSION, Context.MODE_PRIVATE)

    fun savePermission(permissionCodes: List<String>?) {
        sp().edit().putString(SpConst.PREFERENCE_KEY_PERMISSION, gson.toJson(permissionCodes)).apply()
    }

    val permission: Permission
        /**
         * The JVM name permission() keeps this getter from clashing with getPermission() for Java
         * callers.
         */
        @JvmName("permission") get() = getPermission()

    fun getPermission(): Permission {
        val json = sp().getString(SpConst.PREFERENCE_KEY_PERMISSION, null)
        val codes: List<String>? = if (json == null) null else gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        // Nothing stored, or a saved null list (written as the JSON null), reads as no codes, so
        // every flag is false.
        return Permission(codes ?: emptyList())
    }

    class Permission(codes: List<String>) {
        val hasMaterialAdd = "material:add" in codes
        val hasMaterialModify = "material:modify" in codes
        val ticketAppView = "ticket:app:view" in codes
        val ticketAppProcess = "ticket:app:process" in codes
        val deviceModify = "device:modify" in codes
        val hasFirmwareManager = "firmware:manage" in codes
        val hasFirmwareUpdate = "firmware:update" in codes
    }
}
