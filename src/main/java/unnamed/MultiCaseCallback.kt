/*
 * Runs one of several callbacks chosen by the branch value, using the constructor's receiver and
 * extra as the objects each case casts and acts on, and the invoke argument as the event data.
 * Cases rebuild Epoxy models, update view-model state, refresh widgets, close dialogs, reload an
 * ad, or navigate. The casts are unchecked, so pairing a branch with a receiver or extra of
 * another type throws ClassCastException when invoked. Branch 3 is the only one that returns a
 * Boolean; every other path returns Unit.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyController
import com.ralnetor.app.PremiumActivity
import com.ralnetor.app.admodule.AppOpenManager
import com.ralnetor.app.admodule.showInterstitialOrLoad
import com.ralnetor.app.databinding.ActivityPremiumBinding
import com.ralnetor.app.databinding.FragmentNotePagerBinding
import com.ralnetor.app.databinding.FragmentNoteReadingModeBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.folder.FolderFragment
import com.ralnetor.app.folder.NewFolderFragment
import com.ralnetor.app.folder.NotoColorItem_
import com.ralnetor.app.label.LabelItemModel
import com.ralnetor.app.label.LabelItem_
import com.ralnetor.app.label.NoteLabelItem_
import com.ralnetor.app.main.FolderItem
import com.ralnetor.app.note.NoteDialogFragment
import com.ralnetor.app.note.NoteFragment
import com.ralnetor.app.note.NotePagerFragment
import com.ralnetor.app.note.NoteReadingModeFragment
import com.ralnetor.app.note.NoteReminderDialogFragment
import com.ralnetor.app.settings.SettingsFragment
import com.ralnetor.app.util.cancelAlarm
import com.ralnetor.app.util.findFolder
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.quantityStringResource
import com.ralnetor.app.util.showSnackbar
import com.ralnetor.app.util.stringResource
import com.ralnetor.app.util.updateAllWidgets
import com.ralnetor.app.util.updateNoteListWidgets
import com.ralnetor.app.widget.NoteListWidgetConfigActivity
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * One instance serves one case, because branch, receiver and extra are fixed at construction and
 * reused on every invoke.
 */
class MultiCaseCallback(
    val branch: Int,
    val receiver: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when(branch) {
            /** App-open ad — loads again with an incremented retry count. */
            0 -> {
                // A null extra counts as zero. Example: null requests retry 1, and an extra of 2
                // requests retry 3.
                val retryCount = extra as Int?
                (receiver as AppOpenManager).fetchAd((retryCount ?: 0) + 1)
                return Unit
            }
            /** Label list — find label and toggle its checked state. */
            2 -> {
                val label = input as Label
                val folderFrag = extra as FolderFragment
                val items = receiver as List<LabelItemModel>
                // first throws NoSuchElementException if the captured list has no item with this
                // label's id. The selection state is read from that captured list, while the
                // update below is applied to the view model's current list.
                val targetImpl = items.first { it.label.id == label.id }
                if (targetImpl.isSelected) {
                    // Replaces the whole list with a copy where only the matching item is
                    // unselected; every other item is kept as is.
                    folderFrag.viewModel.labels.value = folderFrag.viewModel.labels.value.map {
                        if (it.label.id == label.id) {
                            it.copy(isSelected = false)
                        } else {
                            it
                        }
                    }
                } else {
                    // Same rebuild with the matching item marked selected; other selected items
                    // stay selected, so several labels can be checked at once.
                    folderFrag.viewModel.labels.value = folderFrag.viewModel.labels.value.map {
                        if (it.label.id == label.id) {
                            it.copy(isSelected = true)
                        } else {
                            it
                        }
                    }
                }
                return Unit
            }
            /** Folder predicate — same parent, and either the given folder itself or one found among its sub-folders. */
            3 -> {
                // Only the pair's second element, the candidate folder, is used; the first is
                // ignored.
                val p = input as Pair<*, *>
                val folder = p.second as Folder
                val isMoreOldFolder = folder.parentId == (receiver as FolderItem).folder().parentId
                val thisOldFolder = extra as FolderItem?
                val isOldFolder = thisOldFolder?.let {
                    folder.id == it.folder().id
                } ?: false
                // Searches the candidate's sub-folders with a predicate built from the extra item;
                // any non-null hit counts as a match.
                val isNewFolder = findFolder(folder.subFolders, FolderItemPredicate(thisOldFolder, 1)) != null
                // A candidate under a different parent is rejected whatever the other checks say.
                // Example: same parent and an id equal to extra's folder id gives true; a
                // different parent gives false even when the ids match.
                val result = if (isMoreOldFolder) isOldFolder || isNewFolder else false
                return result
            }
            /** Color list — builds a checkable item for each color. */
            4 -> {
                val list = input as EpoxyController
                val colors = receiver as List<Pair<NotoColor, Boolean>>
                val newfolder = extra as NewFolderFragment
                colors.forEach {
                    // Model ids come from the color's ordinal, so each color keeps the same id
                    // while the enum order stays the same. The click listener gets the fragment
                    // and the color/checked pair.
                    NotoColorItem_()
                        .id(it.first.ordinal.toLong())
                        .notoColor(it.first)
                        .isChecked(it.second)
                        .onClickListener(SwitchingClickListener(5, newfolder, it))
                        .addTo(list)
                }
                return Unit
            }
            /** Label item — creates NoteLabelItem_ for each label in the list. */
            5 -> {
                val list = input as EpoxyController
                val labels = receiver as List<Label>
                val folder = extra as Folder
                labels.forEach {
                    // Every label chip takes the folder's color rather than a color of its own.
                    NoteLabelItem_()
                        .id(it.id)
                        .label(it)
                        .color(folder.color)
                        .addTo(list)
                }
                return Unit
            }
            /** Note action finished — cancels the alarm, shows a snackbar, updates widgets and dismisses the dialog. */
            6 -> {
                val noteFragment = receiver as NoteDialogFragment
                // With a detached fragment and a null context, alarm cancelation, the snackbar and
                // widget refresh are all skipped, but the dialog is still dismissed below.
                noteFragment.context?.let {
                    val note = extra as Note
                    // Alarms are canceled only for notes that have a reminder; a null alarm
                    // manager skips this without error.
                    if (note.reminderDate != null) {
                        val alarmManager = noteFragment.alarmManager
                        alarmManager?.let{am ->
                            am.cancelAlarm(it, note.id)
                        }
                    }
                    // Archived and non-archived notes get different message and icon resources;
                    // the non-archived message uses the plural form with a quantity of one.
                    val text = if (note.isArchived) {
                        it.stringResource(2132017718)
                    } else {
                        it.quantityStringResource(2131886088, 1, 1)
                    }
                    val iconRes = if (note.isArchived) {
                        2131231453
                    } else {
                        2131231370
                    }

                    // No snackbar appears when parentView is null.
                    noteFragment.parentView?.showSnackbar(
                        text, iconRes, noteFragment.anchorView, noteFragment.snackbarColor
                    )
                    it.updateAllWidgets()
                    it.updateNoteListWidgets()
                }
                noteFragment.dismiss()
                return Unit
            }
            /** Completion — updates widgets and dismisses the dialog. */
            7 -> {
                (receiver as Context).let {
                    // Both widget kinds are refreshed before the dialog closes.
                    it.updateAllWidgets()
                    it.updateNoteListWidgets()
                }
                (extra as NoteDialogFragment).dismiss()
                return Unit
            }
            /** Back press — closes search if it is open, otherwise shows an interstitial before continuing. */
            8 -> {
                    val fragment = receiver as NoteFragment
                    val isEditing = fragment.viewModel.isSearching.value
    
                    // While search is open, a back press only turns searching off and runs search
                    // with empty strings for both arguments; no ad is shown.
                    if (isEditing) {
                        with(fragment.viewModel) {
                            isSearching.value = false
                            search("", "")
                        }
                    } else {
                        // The continuation in extra is wrapped in a DispatchFunction1 with
                        // selector 16 and runs from the interstitial callback; when the activity
                        // is null, nothing runs.
                        fragment.activity?.showInterstitialOrLoad { DispatchFunction1(extra as ActionFunction0, 16).invoke(it) }
                    }
                return Unit
            }
            /** Widget labels — builds a LabelItem_ model for every label. */
            9 -> {
                val list = input as EpoxyController
                val labels = receiver as Map<Label, Boolean>
                val activity = extra as NoteListWidgetConfigActivity
                // Every entry is shown, selected or not, in fixed black. Clicks go to a listener
                // that holds the entry and the activity, and long clicks do nothing.
                labels.entries
                    .forEach {
                        val label : Label = it.key
                        LabelItem_()
                            .id(label.id)
                            .label(label)
                            .isSelected(it.value)
                            .color(NotoColor.Black)
                            .onClickListener(SwitchingClickListener(7, it, activity))
                            .onLongClickListener(NoOpLongClickListener())
                            .addTo(list)
                }
                return Unit
            }
            /** Scroll position — expands the top bar and hides or shows the bottom bar by scroll direction. */
            10 -> {
                val position = input as Int?
                val bAppBar = receiver as FragmentNotePagerBinding
                // Example: position 0 collapses the top bar, and null or any other value expands
                // it, with animation.
                bAppBar.appBar.setExpanded(position == null || position != 0, true)
                val viewPager = extra as NotePagerFragment
                // A null position throws here, so callers must pass a value. A new position
                // smaller than the stored one shows the bottom bar; an equal or larger one hides
                // it.
                if (viewPager.viewModel.scrollPosition.value > position!!) {
                    bAppBar.bottomAppBar.performShow()
                } else {
                    bAppBar.bottomAppBar.performHide()
                }
                // The new position is stored last, so the next call compares against it.
                viewPager.viewModel.scrollPosition.value = position
                return Unit
            }
            /** Reading mode — resets the content position while the fragment is visible. */
            11 -> {
                val wholePagerBinding = (extra as FragmentNoteReadingModeBinding)
    
                (receiver as NoteReadingModeFragment).run {
                    // A fragment that is not visible keeps its scroll position.
                    if (isVisible) {
                        wholePagerBinding.contentView.smoothScrollTo(0, 0)
                    }
                }
                return Unit
            }
            /** Checked labels — filters selected labels and builds NoOp items. */
            12 -> {
                val list = input as EpoxyController
                val labelMap = receiver as Map<Label, Boolean>
                val folder = extra as Folder
                // Only checked entries become items, so isSelected is always true here; clicks and
                // long clicks do nothing.
                labelMap.filter { it.value }
                    .forEach {
                        LabelItem_()
                            .id(it.key.id)
                            .label(it.key)
                            .isSelected(it.value)
                            .color(folder.color)
                            .onClickListener(NoOpClickListener())
                            .onLongClickListener(NoOpLongClickListener())
                            .addTo(list)
                    }
                return Unit
            }
            /** Date picker — merges the selected date with the current reminder time. */
            13 -> {
                (receiver as MaterialDatePicker<Long>)
                    .selection?.let { time ->
                    val vm = (extra as NoteReminderDialogFragment).viewModel
                    // The old reminder is read in the device zone, so its hour and minute are the
                    // ones shown to the user.
                    val reminderDateTime = vm.reminderDate.value.toLocalDateTime(TimeZone.currentSystemDefault())
                    // The picker's selection is read in UTC, so the calendar date it holds does
                    // not shift with the device zone.
                    val selectedDate = Instant.fromEpochMilliseconds(time).toLocalDateTime(TimeZone.UTC)
    
                    // Year, month and day come from the picker, hour and minute from the old
                    // reminder, and seconds and nanoseconds from the picked instant. Example: an
                    // old reminder at 14:30 gives the picked day at 14:30 local time.
                    vm.reminderDate.value = LocalDateTime(
                        year = selectedDate.year,
                        monthNumber = selectedDate.monthNumber,
                        dayOfMonth = selectedDate.dayOfMonth,
                        hour = reminderDateTime.hour,
                        minute = reminderDateTime.minute,
                        second = selectedDate.second,
                        nanosecond = selectedDate.nanosecond
                    ).toInstant(TimeZone.currentSystemDefault())
                }
                return Unit
            }
            /** Enables the continue button with its click handler when true, disables it otherwise. */
            14 -> {
                // A null input counts as false and leaves the button disabled.
                val b = input as Boolean? == true
                (receiver as ActivityPremiumBinding).run{
                    if (b) {
                        continueButton.isEnabled = true
                        // A new listener tied to the activity is set each time true arrives; false
                        // only disables the button and leaves any earlier listener attached.
                        continueButton.setOnClickListener(
                            PremiumClickListener(
                                extra as PremiumActivity, 2
                            )
                        )
                    } else {
                        continueButton.isEnabled = false
                    }
                }
    
                return Unit
            }
            /** Settings navigation — pops matching destinations, navigates and clears the trigger. */
            else -> {
                (input as Boolean?).takeIf {
                    // Only a true trigger acts; false or null does nothing. After navigating, the
                    // LiveData in extra is set to null so the same true value does not navigate
                    // again.
                    it == true
                }?.run {
                    val frag = receiver as SettingsFragment
                    val destinationId = frag.findNavControllerOrNull()?.currentDestination?.id
    
                    // When the current destination is one of these two ids, it is popped before
                    // the action below runs.
                    if (destinationId == 2131363389 ||
                        destinationId == 2131363390
                    ) {
                        frag.findNavControllerOrNull()?.popBackStack()
                    }
    
                    // Navigate
                    frag.findNavControllerOrNull()?.let {
                        ValueHelper.navigateWithAction(2131361958, it, null)
                    }
    
                    (extra as MutableLiveData<Any?>).value = null
                }
            }
        }
    
        // Only the else branch reaches this return; every other branch returns earlier.
        return Unit
    }
}
