/*
 * Builds a home-screen shortcut for a folder: an explicit intent to AppActivity that carries the
 * folder id, labelled with the folder's displayed title.
 */
package com.ralnetor.app.util

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.ralnetor.app.AppActivity
import com.ralnetor.app.domain.model.Folder
import note.colornote.notepad.reminder.app.R

/** A home-screen shortcut that opens [folder] in the app. */
fun Context.createFolderShortcut(folder: Folder): ShortcutInfoCompat {
    // This is the same OPEN_FOLDER action and folder_id extra that the folder-list widget's rows
    // send, so AppActivity handles both the same way.
    val intent = Intent(this, AppActivity::class.java)
        .setAction("com.ralnetor.intent.action.OPEN_FOLDER")
        .putExtra("folder_id", folder.id)
    val label = getFolderTitle(folder)
    // The id comes from the folder id (folder 7 gives "folder_7"), so building the shortcut twice
    // for one folder gives the same shortcut id.
    return ShortcutInfoCompat.Builder(this, "folder_${folder.id}")
        .setShortLabel(label)
        .setLongLabel(label)
        .setIcon(IconCompat.createWithResource(this, R.drawable.ic_shortcut_folder))
        .setIntent(intent)
        .build()
}
