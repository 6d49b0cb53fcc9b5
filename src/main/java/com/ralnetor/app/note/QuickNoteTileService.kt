package com.ralnetor.app.note

import android.app.PendingIntent
import android.content.Intent
import android.service.quicksettings.TileService
import unnamed.DispatchRunnable5

/** The quick settings tile: opens the quick note dialog over whatever is on screen. */
class QuickNoteTileService : TileService() {

    override fun onClick() {
        super.onClick()
        val intent = Intent().setClassName(this, QUICK_NOTE_ACTIVITY)
            .setAction(ACTION_QUICK_NOTE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val open = DispatchRunnable5(this, pendingIntent, 15, intent)
        if (isLocked) unlockAndRun(open) else open.run()
    }

    companion object {
        /** The transparent activity that hosts the quick note dialog (components). */
        const val QUICK_NOTE_ACTIVITY = "com.ralnetor.app.components.TransparentActivity"
        const val ACTION_QUICK_NOTE = "com.ralnetor.intent.action.QUICK_NOTE"
    }
}
