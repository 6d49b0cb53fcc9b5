package coder.apps.space.library.extension

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.core.content.ContextCompat

/**
 * True only if every permission is granted. An empty array gives true.
 */
fun Context.hasAllPermissions(permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED }
