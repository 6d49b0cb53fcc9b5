/*
 * Routes one-argument callbacks to a body chosen by an integer case index, with the captured
 * target cast to whatever type that case expects. Each instance holds its target and index; invoke
 * then casts both p1 and target for the chosen branch, so a mismatched pair fails with a
 * ClassCastException only when invoked, not when built. The branches cover rating or feedback
 * prompts, building Epoxy models for labels and notes, and sort keys for notes and folders. Others
 * dismiss dialogs when a task completes, pop back-navigation, and continue the splash or premium
 * flow. Indexes without a branch return Unit and do nothing.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import coder.apps.space.library.base.CodeApp
import coder.apps.space.library.extension.navigateTo

import com.airbnb.epoxy.EpoxyController
import com.ralnetor.app.App
import com.ralnetor.app.AppActivity
import com.ralnetor.app.PremiumActivity
import com.ralnetor.app.admodule.AppOpenManager
import com.ralnetor.app.components.ProgressIndicatorItem_
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.domain.model.NoteListSortingType
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.folder.FolderDialogFragment
import com.ralnetor.app.folder.FolderFragment
import com.ralnetor.app.folder.NoteItem
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.folder.NoteListViewDialogFragment
import com.ralnetor.app.label.AllLabelItem_
import com.ralnetor.app.label.LabelDialogFragment
import com.ralnetor.app.label.LabelItem_
import com.ralnetor.app.label.LabelListItem
import com.ralnetor.app.label.NewLabelDialogFragment
import com.ralnetor.app.label.NewLabelItem_
import com.ralnetor.app.label.NoteLabelItem_
import com.ralnetor.app.main.FolderListViewDialogFragment
import com.ralnetor.app.note.NoteDialogFragment
import com.ralnetor.app.note.NotePagerFragment
import com.ralnetor.app.settings.SettingsFragment
import com.ralnetor.app.settings.readingmode.ReadingModeSettingsFragment
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.quantityStringResource
import com.ralnetor.app.util.showSnackbar
import com.ralnetor.app.util.updateWidgets

import note.colornote.notepad.reminder.app.R

/**
 * Single-argument function whose body is selected by [caseIndex], applied to [target].
 */
class DispatchFunction1(private val target: Any?, private val caseIndex: Int) :
    (Any?) -> Any? {
    /**
     * The result is whatever the chosen branch yields: Unit for most cases, but a comparable sort
     * key for cases 12 and 13, so callers must know which index they hold.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                val p1 = p1 as Boolean
                val activity = target as AppActivity
                // True means the user chose to rate: the isRated flag is written through TinyDB's
                // preferences with apply, which saves asynchronously, and then the store page for
                // this package opens; false sends feedback by email instead.
                if (p1) {
                    TinyDB(activity).preferences.edit().putBoolean("isRated", true).apply()
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                        )
                    )
                } else {
                    // ACTION_SEND with type message/rfc822 narrows the choice to email apps; when
                    // none is installed startActivity throws ActivityNotFoundException, which is
                    // caught here and shown as a long toast instead of crashing.
                    try {
                        val addresses = "feedback@notes.example"

                        val intent = Intent(Intent.ACTION_SEND)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(addresses))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for My Notes")
                        intent.putExtra(Intent.EXTRA_TEXT, "")
                        intent.type = "message/rfc822"

                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            activity,
                            "Couldn't find an email app and account",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
                Unit
            }

            4 -> {
                val p1 = p1 as EpoxyController
                val target = target as NotoColor
                // Adds a single loading indicator tinted with the target color; the fixed id
                // loading keeps the model identity stable across rebuilds.
                p1.add(ProgressIndicatorItem_().apply {
                    id("loading")
                    color(target)
                })
            }

            // Runs when some task completes, with or without a Throwable; the dialog is dismissed
            // in both cases, and cases 8, 9, 14 and 18 follow the same pattern for their dialogs.
            6 -> {
                val p1 = p1 as Throwable?
                (target as FolderDialogFragment).dismiss()
            }

            // The boolean is not inspected: notes and then the folder are reloaded from the
            // fragment's view model whether it is true or false.
            7 -> {
                val p1 = p1 as Boolean
                (target as FolderFragment).viewModel.refreshNotes(); (target as FolderFragment).viewModel.refreshFolder()
                Unit
            }

            8 -> {
                val p1 = p1 as Throwable?
                (target as FolderListViewDialogFragment).dismiss()
            }

            9 -> {
                val p1 = p1 as Throwable?
                (target as LabelDialogFragment).dismiss()
            }

            10 -> {
                val p1 = p1 as EpoxyController
                val target = target as LabelListItem
                val allLabelItem = AllLabelItem_().apply {
                    id("all")
                    // The All chip is checked only when no label is selected; with labels A
                    // selected and B unselected it is unchecked, with neither selected it is
                    // checked.
                    checked(target.labels.none { it.isSelected })
                    color(target.color)
                    onAllLabelClickListener(target.onAllLabelClickListener)
                }
                p1.add(allLabelItem)
                // Models are added in the order All, then each label in list order, then New, and
                // the controller lays them out in that order.
                target.labels.forEach { labelItemModel ->
                    val labelItem = LabelItem_().apply {
                        id(labelItemModel.label.id)
                        label(labelItemModel.label)
                        isSelected(labelItemModel.isSelected)
                        color(target.color)
                        // Click and long-click listeners are built per label, each carrying the
                        // whole list item together with that one label model.
                        onClickListener(SwitchingClickListener(4, target, labelItemModel))
                        // The long click is consumed.
                        onLongClickListener(ItemLongClickListener(2, target, labelItemModel))
                    }
                    p1.add(labelItem)
                }
                val newLabelItem = NewLabelItem_().apply {
                    id("new")
                    color(target.color)
                    onClickListener(target.onNewLabelClickListener)
                }
                p1.add(newLabelItem)
            }

            12 -> {
                val p1 = p1 as NoteItemModel
                val target = target as NoteListSortingType
                // Returns the sort key for a note by sorting type ordinal: 0 creation date, 1
                // modification date, 2 title, 3 position. A blank title falls back to the body, so
                // a note titled only spaces with body Milk sorts as Milk.
                when (target.ordinal) {
                    0 -> {
                        p1.note.creationDate
                    }

                    1 -> {
                        p1.note.modificationDate
                    }

                    2 -> {
                        p1.note.title.ifBlank { p1.note.body }
                    }

                    3 -> {
                        p1.note.position
                    }

                    else -> {
                        // Any ordinal past 3 throws, so a new sorting type needs its own branch
                        // here.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            13 -> {
                // Entries are pairs whose second element is the Folder; ordinals 0, 1 and 2 give
                // position, creation date and title as the key, and any other ordinal throws.
                val p1 = p1 as Pair<*, *>
                val target = target as FolderListSortingType
                when (target.ordinal) {
                    0 -> {
                        (p1.second as Folder).position
                    }

                    1 -> {
                        (p1.second as Folder).creationDate
                    }

                    2 -> {
                        (p1.second as Folder).title
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            14 -> {
                val p1 = p1 as Throwable?
                (target as NewLabelDialogFragment).dismiss()
            }

            15 -> {
                val p1 = p1 as Throwable?
                (target as NoteDialogFragment).let {
                    // The snackbar needs both a context and the parent view, and uses a count of 1
                    // for the plural form; without a context neither the snackbar nor the widget
                    // update happens, yet the dialog is still dismissed below.
                    it.context?.let { context ->
                        it.parentView?.let { view ->
                            view.showSnackbar(
                                context.quantityStringResource(
                                    R.plurals.note_is_duplicated,
                                    1,
                                    1
                                ),
                                R.drawable.ic_round_control_point_duplicate_24,
                                it.anchorView,
                                it.snackbarColor
                            )
                        }
                        // Widgets are updated even when parentView is null, as long as a context
                        // exists.
                        context.updateWidgets()
                    }
                    it.dismiss()
                }
            }

            // The boolean is ignored; the wrapped ActionFunction0 runs on every call.
            16 -> {
                val p1 = p1 as Boolean
                (target as ActionFunction0).invoke()
                Unit
            }

            17 -> {
                val p1 = p1 as EpoxyController
                val target = target as NoteItem

                // One chip per label on the note, in the note's own label order, each tinted with
                // the item color; a note without labels adds nothing.
                target.note.labels.forEach { label ->
                    p1.add(NoteLabelItem_().apply {
                        id(label.id)
                        label(label)
                        color(target.color)
                    })
                }
            }

            18 -> {
                val p1 = p1 as Throwable?
                (target as NoteListViewDialogFragment).dismiss()
            }

            19 -> {
                val p1 = p1 as OnBackPressedCallback
                val target = target as NotePagerFragment
                // Pops one destination when a NavController can be found, otherwise nothing
                // happens; cases 23 and 27 repeat this for the reading mode and settings screens.
                val navController1 = target.findNavControllerOrNull()
                navController1?.popBackStack()
                Unit
            }

            20 -> {
                val p1 = p1 as Boolean
                // The target may be null, hence the safe calls. The splash action is invoked on
                // all three paths; only when p1 is false, isShowingAd is false and
                // CodeApp.currentActivity is set does App.appOpenManager first get asked to fetch
                // an ad.
                val context = target as SplashAction?
                when {
                    p1 -> {
                        context?.invoke()
                    }
                    !AppOpenManager.isShowingAd -> {
                        if (CodeApp.currentActivity != null) {
                            AppOpenManager.isShowingAd = false
                            val appOpenManager = App.appOpenManager
                            appOpenManager?.fetchAd(0)
                        }
                        context?.invoke()
                    }
                    else -> {
                        context?.invoke()
                    }
                }
                Unit
            }

            21 -> {
                // Either boolean value leads from the premium screen to AppActivity through
                // navigateTo.
                val p1 = p1 as Boolean
                (target as PremiumActivity).navigateTo(AppActivity::class.java)
                Unit
            }

            23 -> {
                val p1 = p1 as OnBackPressedCallback
                val target = target as ReadingModeSettingsFragment
                val navController1 = target.findNavControllerOrNull()
                navController1?.popBackStack()
                Unit
            }

            // p1 is ignored and the wrapped function's own result is returned unchanged.
            24 -> {
                (target as Function0<*>).invoke()
            }

            27 -> {
                val p1 = p1 as OnBackPressedCallback
                val target = target as SettingsFragment
                val navController1 = target.findNavControllerOrNull()
                navController1?.popBackStack()
                Unit
            }

            else -> Unit
        }
    }
}
