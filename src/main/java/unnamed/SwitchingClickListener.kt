/*
 * Routes clicks from many screens through one listener, choosing the action by the kind fixed at
 * construction and casting target and payload to the types that kind expects. Most branches read
 * the current value of a view model's state holder, build a new value and assign it back, so
 * observers of that state see the change. Other branches forward to a callback, copy text or check
 * a vault passcode. Only kinds 2, 3, 4, 5, 7, 8, 9, 11 and 12 act; with any other kind a click
 * does nothing.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.view.View

import com.ralnetor.app.databinding.FragmentFolderBinding
import com.ralnetor.app.databinding.LayoutDialogVaultPasscodeBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.filtered.FilteredFragment
import com.ralnetor.app.folder.FolderFragment
import com.ralnetor.app.folder.FolderViewModel
import com.ralnetor.app.folder.NewFolderFragment
import com.ralnetor.app.label.LabelItemModel
import com.ralnetor.app.label.LabelListItem
import com.ralnetor.app.note.NoteReminderDialogFragment
import com.ralnetor.app.note.NoteSelectionDialogFragment
import com.ralnetor.app.note.UndoRedoDialogFragment
import com.ralnetor.app.util.hash
import com.ralnetor.app.util.showSnackbar
import com.ralnetor.app.util.stringResource
import com.ralnetor.app.vault.VaultPasscodeDialogFragment
import com.ralnetor.app.widget.NoteListWidgetConfigActivity
import com.google.android.material.timepicker.MaterialTimePicker

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import note.colornote.notepad.reminder.app.R

/**
 * The target and payload have no fixed type: their meaning depends on kind, and a wrong pairing
 * throws ClassCastException on the first click.
 */
class SwitchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val filteredViewModel = (target as FilteredFragment).viewModel
                val pair = payload as LocalDate
                val mutableValue = filteredViewModel.groupSelection
                // A date that is not in the map leaves every entry unchanged, so the new map
                // equals the old one and the state flow emits nothing.
                val value = mutableValue.asStateFlow().value as Map<LocalDate, Boolean>
                // Toggles only the clicked date, keeping the others as they are
                mutableValue.value = value.mapValues { (key, z) -> if (key == pair) !z else z }
            }

            3 -> {
                val folderFragment = target as FolderFragment
                val folderViewModel = folderFragment.viewModel
                val fragmentFolderBinding = payload as FragmentFolderBinding
                // The current search state decides the direction, and the button's selected state
                // is set to match the new state.
                if (folderViewModel.isSearchEnabled.asStateFlow().value as Boolean) {
                    fragmentFolderBinding.searchButton.isSelected = false
                    // Turning search off also resets the query to empty; turning it on leaves the
                    // query as it was.
                    val folderViewModel2 = folderFragment.viewModel
                    folderViewModel2.isSearchEnabled.value = false
                    folderViewModel2.searchQuery.value = ""
                } else {
                    fragmentFolderBinding.searchButton.isSelected = true
                    folderFragment.viewModel.isSearchEnabled.value = true
                }
            }

            4 -> {
                val listItem = target as LabelListItem
                // The listener is read from the list item at click time, so a later reassignment
                // of it takes effect here.
                val listener = listItem.onLabelClickListener

                val item = payload as LabelItemModel
                listener.invoke(item.label)
            }

            5 -> {
                val newFolderFragment = target as NewFolderFragment
                val folderViewModel = newFolderFragment.viewModel
                val color = (payload as Pair<NotoColor, *>).first
                // The colors value is replaced with whatever selectColor derives from the current
                // list and the clicked color; the second element of the payload pair is unused.
                folderViewModel.colors.value = FolderViewModel.selectColor(
                    folderViewModel.colors.value,
                    color
                )
            }

            7 -> {
                val entry = target as Map.Entry<Label, Boolean>
                val configActivity = payload as NoteListWidgetConfigActivity

                // The Boolean carried by the entry, not a fresh read of selectedLabels, decides
                // whether this click clears or sets the label.
                if (entry.value as Boolean) {
                    val activity = configActivity
                    val configViewModel = activity.viewModel
                    val label = entry.key as Label
                    val labelId = label.id

                    val mutableLabelsByAnyState = configViewModel.selectedLabels
                    val mapValue = mutableLabelsByAnyState.asStateFlow().value as Map<Label, Boolean>
                    val mappedList = ArrayList<Pair<Label, Boolean>>(mapValue.size)
                    // Labels are matched by id, not by equality, so every key that shares the
                    // clicked id is cleared and the rest keep their value.
                    for (mapEntry in mapValue.entries) {
                        val key = mapEntry.key
                        val currentLabel = key as Label
                        val currentId = currentLabel.id
                        val selected = if (currentId == labelId) false else mapEntry.value
                        mappedList.add(Pair(key, selected))
                    }
                    // toMap keeps the key order of the list, and assigning a new map lets the
                    // state flow see the changed value.
                    mutableLabelsByAnyState.value = mappedList.toMap()
                } else {
                    val activity = configActivity
                    val configViewModel = activity.viewModel
                    val label = entry.key as Label
                    val labelId = label.id

                    val mutableLabelsByAnyState = configViewModel.selectedLabels
                    val mapValue = mutableLabelsByAnyState.asStateFlow().value as Map<Label, Boolean>
                    val mappedList = ArrayList<Pair<Label, Boolean>>(mapValue.size)
                    for (mapEntry in mapValue.entries) {
                        val key = mapEntry.key
                        val value = mapEntry.value as Boolean
                        val currentLabel = key as Label
                        val currentId = currentLabel.id
                        // This path only sets values: with {A(id 1)=true, B(id 2)=false} and a
                        // click on B, the result is {A=true, B=true}.
                        val selected2 = value || currentId == labelId
                        mappedList.add(Pair(key, selected2))
                    }
                    mutableLabelsByAnyState.value = mappedList.toMap()
                }
            }

            8 -> {
                val reminderFragment = target as NoteReminderDialogFragment
                val reminderViewModel = reminderFragment.viewModel
                val timePicker = payload as MaterialTimePicker

                val hour = timePicker.hour
                val minute = timePicker.minute

                val mutableReminder = reminderViewModel.reminderDate
                // The stored reminder must be a non-null Instant here, or this cast throws.
                val value = mutableReminder.asStateFlow().value as Instant
                val zone = TimeZone.currentSystemDefault()
                val localDateTime = value.toLocalDateTime(zone)

                val year = localDateTime.year
                val month = localDateTime.monthNumber
                val day = localDateTime.dayOfMonth
                val second = localDateTime.second
                val nano = localDateTime.nanosecond

                // Only hour and minute come from the picker. Date, seconds and nanoseconds are
                // kept in the system zone, so 09:15:30 local becomes 18:40:30 when the picker
                // shows 18:40.
                val newTime = LocalDateTime(
                    year, month, day, hour, minute, second, nano,
                )
                mutableReminder.value =
                    newTime.toInstant(
                        TimeZone.currentSystemDefault(),
                    )
            }

            9 -> {
                val itemModel = target as LabelItemModel
                val isSelected = itemModel.isSelected

                val selectionFragment = payload as NoteSelectionDialogFragment
                val label = itemModel.label

                // The click asks the view model for the opposite of the model's isSelected state
                // and passes only the label id.
                if (isSelected) {
                    selectionFragment.viewModel.deselectLabel(label.id)
                } else {
                    selectionFragment.viewModel.selectLabel(label.id)
                }
            }

            11 -> {
                val undoRedoFragment = target as UndoRedoDialogFragment
                val selectionId = undoRedoFragment.args.label
                val triple = payload as Triple<*, *, CharSequence>
                val clipText = triple.third
                // The fragment's args.label becomes the clip's label, and the third element of the
                // payload triple is the copied text; the first two elements are ignored.
                val clipData = ClipData.newPlainText(selectionId, clipText)

                val clipboard = undoRedoFragment.clipboardManager
                // With no clipboard manager nothing is copied, but the dialog is still dismissed
                // below.
                clipboard?.setPrimaryClip(clipData)

                val sdkInt = Build.VERSION.SDK_INT
                // The in-app confirmation appears only on API 32 and below; from API 33 the
                // platform shows its own clipboard confirmation.
                if (sdkInt <= 32) {
                    val content: Any? = undoRedoFragment.viewModel
                        .folder.value

                    // This cast runs before the context checks, so the folder state must already
                    // hold a Folder or the click throws.
                    val folderContent = content as Folder
                    val color = folderContent.color

                    val context = undoRedoFragment.context
                    // The snackbar needs a context, a parent fragment and that parent's view; if
                    // any of them is null, it is skipped silently.
                    if (context != null) {
                        val parentFragment = undoRedoFragment.parentFragment
                        if (parentFragment != null) {
                            val parentView = parentFragment.view
                            if (parentView != null) {
                                val str = context.stringResource(
                                    R.string.text_copied,
                                )
                                parentView.showSnackbar(
                                    str,
                                    R.drawable.ic_round_copy_24,
                                    R.id.bab,
                                    color)
                            }
                        }
                    }
                }
                // Dismissal runs on every path of this branch, whether or not anything was copied
                // or shown.
                undoRedoFragment.dismiss()
            }

            12 -> {
                val layout = target as LayoutDialogVaultPasscodeBinding
                val passwordText =
                    layout.passcodeEditText.text
                val passwordStr = passwordText.toString()

                val dialogCtx = payload as VaultPasscodeDialogFragment

                // The checks run in order and stop at the first failure. Blank text, all spaces
                // included, shows the empty message; otherwise fewer than 6 characters shows the
                // length message. Because the text is not trimmed, 12345 fails but " 12345" with a
                // leading space passes.
                if (passwordStr.isBlank()) {
                    val textInputLayout = layout.passcodeInputLayout
                    val context = dialogCtx.context
                    textInputLayout.error = context?.stringResource(R.string.passcode_empty_message)
                } else if (passwordStr.length < 6) {
                    val textInputLayout = layout.passcodeInputLayout
                    val context = dialogCtx.context
                    textInputLayout.error = context?.stringResource(R.string.passcode_length_message)
                } else {
                    val textInputLayout = layout.passcodeInputLayout
                    // Clears the earlier error once the new passcode passes both checks.
                    textInputLayout.error = null

                    val settingsViewModel = dialogCtx.viewModel
                    val storedPasscode = settingsViewModel.vaultPasscode.value

                    // With no stored passcode, the new one is saved without asking for a current
                    // one. The completion callback gets true here and false on the change path
                    // below.
                    if (storedPasscode == null) {
                        val vm = dialogCtx.viewModel
                        val drawable = vm.updateVaultPasscode(passwordStr)
                        // DialogActionFunction runs once the update finishes, whether it completed
                        // normally, failed or was cancelled.
                        drawable.invokeOnCompletion(
                            DialogActionFunction(dialogCtx, layout, true, 3)
                        )
                    } else {
                        // The current-passcode field is read only when a passcode is already
                        // stored.
                        val passwordStr2 = layout.currentPasscodeEditText.text.toString()

                        if (passwordStr2.isBlank()) {
                            val context = dialogCtx.context
                            layout.currentPasscodeInputLayout.error =
                                context?.stringResource(R.string.passcode_empty_message)
                        } else {
                            val hashedSecond = hash(passwordStr2)
                            val vm = dialogCtx.viewModel
                            val storedPassword = vm.vaultPasscode.value
                            // The stored value is compared with the hash of the entered current
                            // passcode, so vaultPasscode holds hashed text. A mismatch only shows
                            // an error and saves nothing.
                            if (hashedSecond != storedPassword) {
                                val context = dialogCtx.context
                                layout.currentPasscodeInputLayout.error =
                                    context?.stringResource(R.string.passcode_doesnt_match)
                            } else {
                                val vm2 = dialogCtx.viewModel
                                val drawable = vm2.updateVaultPasscode(passwordStr)
                                drawable.invokeOnCompletion(
                                    DialogActionFunction(dialogCtx, layout, false, 3)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
