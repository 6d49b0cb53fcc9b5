package com.ralnetor.app.components

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import com.ralnetor.app.AppActivity
import com.ralnetor.app.note.QuickNoteDialogFragment
import note.colornote.notepad.reminder.app.R
import unnamed.ActionFunction0
import unnamed.ForwardingCallback

/**
 * A see-through screen over whatever is shown (the quick-note tile starts it): it shows the
 * quick-note sheet and, once a note is saved, tells so in a notification that opens the note.
 */
class TransparentActivity : AppCompatActivity() {

    private val notificationManager: NotificationManager by lazy(ActionFunction0(this, 17) as () -> NotificationManager)

    private val noteHandler = NoteHandler()

    fun noteHandler(): NoteHandler = noteHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setFragmentResultListener(QuickNoteDialogFragment.REQUEST_KEY, this, ForwardingCallback(this, 0))
        if (savedInstanceState == null) {
            val dialog = QuickNoteDialogFragment()
            if (intent.hasExtra("folder_id")) {
                dialog.arguments = Bundle().apply { putLong("folder_id", intent.getLongExtra("folder_id", 0L)) }
            }
            dialog.show(supportFragmentManager, null)
        }
    }

    /** What happens with the note the sheet gave back; 0 when none was saved. */
    inner class NoteHandler {
        fun selectNote(noteId: Long) {
            if (noteId != 0L) {
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, getString(R.string.quick_note_channel), NotificationManager.IMPORTANCE_LOW)
                    )
                }
                val open = Intent(this@TransparentActivity, AppActivity::class.java)
                    .setAction("com.ralnetor.intent.action.OPEN_NOTE")
                    .putExtra("note_id", noteId)
                val notification = NotificationCompat.Builder(this@TransparentActivity, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_quick_note)
                    .setContentTitle(getString(R.string.quick_note_saved))
                    .setAutoCancel(true)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            this@TransparentActivity, noteId.toInt(), open,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .build()
                notificationManager.notify(noteId.toInt(), notification)
            }
            finish()
        }
    }

    private companion object {
        const val CHANNEL_ID = "quick_note"
    }
}
