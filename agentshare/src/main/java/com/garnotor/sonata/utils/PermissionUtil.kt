/*
 * Runtime-permission helpers: check first, request what is missing, then test the grant results
 * the activity receives under one of the codes below.
 */
package com.garnotor.sonata.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

    /**
     * Distinct values keep each request's answer apart in onRequestPermissionsResult.
     */
    const val REQUEST_PERMISSION_CAMERA_CODE = 101
    const val REQUEST_PERMISSION_ADDRESS_CODE = 102
    const val REQUEST_PERMISSION_EXTERNAL_CODE = 103

    /** True when every one of [permissions] is already granted. */
    fun checkPermission(permissions: Array<String>, context: Context): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The answer arrives in the activity's onRequestPermissionsResult with [requestCode]. */
    fun requestPermissions(permissions: Array<String>, activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * An empty array also gives true, since all() over no elements is true.
     */
    fun hasAllPermissionsGranted(grantResults: IntArray): Boolean =
        grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
