/*
 * Lets the user pick a reminder date and time for one note, then either save it or remove it. The
 * date and time buttons show NoteReminderViewModel.reminderDate and are refreshed whenever it
 * changes. The date picker's positive button and the time button hand their results to
 * MultiCaseCallback and OptionClickListener. Save schedules an alarm, stores the date and shows a
 * snackbar once the store has finished. Remove cancels the alarm and clears the date. Both buttons
 * dismiss the dialog straight away.
 */
package com.ralnetor.app.note

import android.app.AlarmManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnetor.app.components.BaseDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralnetor.app.databinding.LayoutDialogNoteReminderBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.cancelAlarm
import com.ralnetor.app.util.createAlarm
import com.ralnetor.app.util.showSnackbar
import com.ralnetor.app.util.toDisplayString
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toLocalDateTime
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.MultiCaseCallback
import unnamed.OptionClickListener
import unnamed.ReminderDialogProvider

/** Sets, moves or removes a note's reminder: a date, a time, and the alarm that fires then. */
class NoteReminderDialogFragment : BaseDialogFragment() {

    @JvmField
    val lazyArgs: Lazy<NoteReminderDialogFragmentArgs> = lazy { NoteReminderDialogFragmentArgs.fromBundle(requireArguments()) }

    val viewModel by viewModel<NoteReminderViewModel>(parameters = { ReminderDialogProvider(this, 0).invoke() as ParametersHolder })

    @JvmField
    val alarmManager: Lazy<Any?> = lazy(ReminderDialogProvider(this, 1))

    @JvmField
    val is24HourFormat: Lazy<Any?> = lazy(ReminderDialogProvider(this, 2))

    /** The time picker's clock: 1 for 24 hours, 0 for 12. */
    @JvmField
    val timeFormat: Lazy<Any?> = lazy(ReminderDialogProvider(this, 3))

    private val parentView: Lazy<Any?> = lazy(ReminderDialogProvider(this, 4))

    /**
     * Fetched again from ReminderDialogProvider index 5 on every read; Save reads it once, before
     * dismissing.
     */
    private val folderColor: NotoColor
        get() = ReminderDialogProvider(this, 5).invoke() as NotoColor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogNoteReminderBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.setText(R.string.reminder)
        binding.dateButton.setOnClickListener {
            val date = viewModel.reminderDate.value.toLocalDateTime(TimeZone.currentSystemDefault()).date
            val picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.reminder_date)
                .setSelection(date.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds())
                .build()
            picker.addOnPositiveButtonClickListener { MultiCaseCallback(13, picker, this).invoke(it) }
            // The tag lookup shows the picker only when none is already added, so a quick second
            // tap cannot open a second picker.
            if (parentFragmentManager.findFragmentByTag("DatePickerDialog")?.isAdded != true) {
                picker.show(parentFragmentManager, "DatePickerDialog")
            }
        }
        binding.timeButton.setOnClickListener { view ->
            val time = viewModel.reminderDate.value.toLocalDateTime(TimeZone.currentSystemDefault()).time
            OptionClickListener(this, time, 0).onClick(view)
        }
        binding.saveButton.setOnClickListener {
            // The context, note id, date, parent view and color are all captured before dismiss(),
            // because the snackbar runs in a completion handler after this dialog is gone.
            val context = requireContext().applicationContext
            val noteId = lazyArgs.value.noteId
            val date = viewModel.reminderDate.value
            (alarmManager.value as AlarmManager?)?.createAlarm(context, noteId, date, viewModel.isUseExactAlarm.value)
            val view = parentView.value as View?
            val color = folderColor
            // setReminder writes inside NonCancellable, so once the write has started it finishes,
            // and the snackbar still shows, even after dismiss() clears the dialog's view model.
            viewModel.setReminder().invokeOnCompletion {
                view?.showSnackbar(context.getString(R.string.reminder) + ": " + date.toDisplayString(), R.drawable.ic_round_notification_24, null, color)
            }
            dismiss()
        }
        binding.removeButton.setOnClickListener {
            (alarmManager.value as AlarmManager?)?.cancelAlarm(requireContext().applicationContext, lazyArgs.value.noteId)
            viewModel.removeReminder()
            dismiss()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.reminderDate.collect { instant ->
                        val dateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
                        binding.dateButton.text = dateTime.date.toJavaLocalDate()
                            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                        binding.timeButton.text = dateTime.time.toJavaLocalTime()
                            .format(DateTimeFormatter.ofPattern(if (is24HourFormat.value == true) "HH:mm" else "h:mm a"))
                    }
                }
                // Remove is enabled only while the loaded note has a stored reminder, so a note
                // without one, or a note not yet loaded, cannot be cleared.
                launch { viewModel.note.collect { binding.removeButton.isEnabled = it?.reminderDate != null } }
            }
        }
        return binding.root
    }
}
