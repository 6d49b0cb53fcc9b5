@file:JvmName("PermissionKt")

package coder.apps.space.library.extension

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.core.content.ContextCompat

/**
 * True only if every permission is granted. None given gives true.
 */
fun Context.hasAllPermissions(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED }
