/*
 * Handles a reminder broadcast for one note. It checks the action, keeps the broadcast alive with
 * goAsync and, on the IO dispatcher, loads the note and clears its reminder date. It then makes
 * sure the notification channel exists and posts a notification whose tap opens the note in
 * AppActivity. The broadcast is finished in a finally block, so it ends whether the note is found,
 * missing or the work throws.
 */
package com.ralnetor.app.note

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ralnetor.app.AppActivity
import com.ralnetor.app.data.repository.NoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Fires when a note's reminder is due: shows the note as a notification and clears the reminder. */
class AlarmReceiver : BroadcastReceiver(), KoinComponent {

    private val noteRepository by inject<NoteRepository>()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_REMINDER) return
        // A missing extra gives id 0, which is then looked up like any other id.
        val noteId = intent.getLongExtra(EXTRA_NOTE_ID, 0L)
        // goAsync lets the work outlive onReceive; the broadcast stays open until finish is
        // called.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only the flow's first value is used; a note that no longer exists stops here
                // with no notification.
                val note = noteRepository.getNoteById(noteId).first() ?: return@launch
                noteRepository.updateNote(note.copy(reminderDate = null))
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Channels exist from Android O onward; creating one again with the same id
                    // does not add a second.
                    manager.createNotificationChannel(
                        NotificationChannel(
                            CHANNEL_ID,
                            context.getString(R.string.reminders),
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    )
                }
                val open = Intent(context, AppActivity::class.java)
                    .setAction(ACTION_OPEN_NOTE)
                    .putExtra("folder_id", note.folderId)
                    .putExtra("note_id", note.id)
                // Using the note id as the request code keeps each note's pending intent apart, so
                // FLAG_UPDATE_CURRENT only refreshes the extras of that note's own intent.
                val contentIntent = PendingIntent.getActivity(
                    context, note.id.toInt(), open,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_round_notification_24)
                    .setContentTitle(note.title.ifBlank { note.body.lineSequence().firstOrNull().orEmpty() })
                    .setContentText(note.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(note.body))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .build()
                // The same id means a later reminder for this note replaces its earlier
                // notification.
                manager.notify(note.id.toInt(), notification)
            } finally {
                // Null only when called directly rather than by the system.
                pending?.finish()
            }
        }
    }

    companion object {
        const val ACTION_REMINDER = "note.colornote.notepad.reminder.app.REMINDER"
        const val EXTRA_NOTE_ID = "note_id"
        const val ACTION_OPEN_NOTE = "com.ralnetor.intent.action.OPEN_NOTE"
        private const val CHANNEL_ID = "reminders"
    }
}
