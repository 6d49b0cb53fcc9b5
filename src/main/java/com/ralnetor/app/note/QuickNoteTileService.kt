package com.ralnetor.app.note

import android.app.PendingIntent
import android.content.Intent
import android.service.quicksettings.TileService
import com.ralnetor.app.components.TransparentActivity
import unnamed.DispatchRunnable5

/** The quick-settings tile that writes a quick note over the current screen. */
class QuickNoteTileService : TileService() {

    override fun onClick() {
        super.onClick()
        val intent = Intent(this, TransparentActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val open = DispatchRunnable5(this, pendingIntent, 15, intent)
        // On a locked device the sheet opens once the user unlocks.
        if (isLocked) unlockAndRun(open) else open.run()
    }
}
