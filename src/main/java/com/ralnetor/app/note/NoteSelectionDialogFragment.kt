/*
 * Shows what can be done to the notes selected in one folder, and runs each action through
 * NoteSelectionViewModel. While the view is started, the notes, labels, folder and stored font
 * feed the title, a preview list of the notes, a label list and the archive button. Move and copy
 * first open the folder picker; its answer comes back through the back stack entry's saved state
 * and starts transfer. The status action and transfers disable the buttons before any work starts.
 */
package com.ralnetor.app.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.databinding.LayoutDialogNoteSelectionBinding
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.label.LabelItemModel
import com.ralnetor.app.label.LabelItem_
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ModelBuildLambda
import unnamed.NoteSelectionClickListener
import unnamed.NoteSelectionClickListener2
import unnamed.NoteSelectionLambda
import unnamed.NoteSelectionLazyProvider
import unnamed.NoteTransferResultCallback
import unnamed.SwitchingClickListener

/** What can be done to the notes selected in a folder: copy, share, archive, pin, labels, move, delete. */
class NoteSelectionDialogFragment : BaseDialogFragment() {

    @JvmField
    val lazyArgs: Lazy<NoteSelectionDialogFragmentArgs> = lazy { NoteSelectionDialogFragmentArgs.fromBundle(requireArguments()) }

    val viewModel by viewModel<NoteSelectionViewModel>(parameters = { NoteSelectionLazyProvider(this, 0).invoke() as ParametersHolder })

    @JvmField
    val clipboardManager: Lazy<Any?> = lazy(NoteSelectionLazyProvider(this, 1))

    @JvmField
    val alarmManager: Lazy<Any?> = lazy(NoteSelectionLazyProvider(this, 2))

    private val parentView: Lazy<Any?> = lazy(NoteSelectionLazyProvider(this, 3))

    /** The view the result snackbars are shown on: the screen under the dialog. */
    val snackbarView: View?
        get() = parentView.value as View?

    /** The screen's bottom bar, when it has one, so the snackbar stands above it. */
    val snackbarAnchor: Int?
        get() = R.id.bab.takeIf { snackbarView?.findViewById<View>(it) != null }

    val snackbarColor: NotoColor
        get() = NoteSelectionLazyProvider(this, 4).invoke() as NotoColor

    /**
     * Set only between onCreateView and onDestroyView, so disableButtons called after the view is
     * gone finds null and returns.
     */
    private var binding: LayoutDialogNoteSelectionBinding? = null

    /** The stored font the preview notes are written in. */
    private var font = Font.Default

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogNoteSelectionBinding.inflate(inflater, container, false)
        this.binding = binding
        // The title counts the ids passed in, not the notes loaded, so with 3 ids it reads as 3
        // even before notes emits.
        val count = lazyArgs.value.selectedNoteIds.size
        binding.toolbar.titleText.text = resources.getQuantityString(R.plurals.notes_selected, count, count)
        binding.dateText.setOnClickListener(NoteSelectionClickListener(this, 0))
        binding.timeText.setOnClickListener(NoteSelectionClickListener(this, 2))
        binding.emptyText.setOnClickListener(NoteSelectionClickListener(this, 4))
        binding.hintText.setOnClickListener(NoteSelectionClickListener2(this, count, 0))
        binding.footerText.setOnClickListener(NoteSelectionClickListener2(this, count, 1))
        binding.statusText.setOnClickListener {
            disableButtons()
            // The notes are copied out first, so the action works on the selection as it stands at
            // the tap.
            NoteSelectionLambda(this, requireContext(), selectedNotes()).invoke(null)
        }
        binding.summaryText.setOnClickListener { pickFolder(MOVE_KEY) }
        binding.actionText.setOnClickListener { pickFolder(COPY_KEY) }
        // The preview is rebuilt from the current notes, font and folder on every
        // requestModelBuild; the collectors below request a rebuild whenever the notes or the font
        // change.
        binding.previewList.withModels {
            ModelBuildLambda(
                ArrayList(viewModel.notes.value.map { NoteItemModel(note = it) }),
                binding, font, viewModel.folder.value, 3
            ).invoke(this)
        }
        binding.recyclerView.withModels {
            // Each label item carries its selection state and the folder's color, and its click
            // listener gets a LabelItemModel holding the same label and state.
            viewModel.labels.value.forEach { (label, isSelected) ->
                LabelItem_()
                    .id(label.id)
                    .label(label)
                    .isSelected(isSelected)
                    .color(viewModel.folder.value.color)
                    .onClickListener(SwitchingClickListener(9, LabelItemModel(label = label, isSelected = isSelected), this@NoteSelectionDialogFragment))
                    .addTo(this)
            }
        }
        // The folder picker answers through this back stack entry's saved state: the chosen folder
        // id arrives under the key pickFolder passed, and its title is read from folder_title when
        // the id arrives.
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
        // The last argument to transfer picks the job: 0 copies the notes, and any other value
        // moves them.
        handle?.getLiveData<Long>(MOVE_KEY)?.observe(viewLifecycleOwner) { folderId -> transfer(folderId, handle.get<String>("folder_title"), 1) }
        handle?.getLiveData<Long>(COPY_KEY)?.observe(viewLifecycleOwner) { folderId -> transfer(folderId, handle.get<String>("folder_title"), 0) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.notes.collect { notes ->
                        val allArchived = notes.isNotEmpty() && notes.all { it.isArchived }
                        binding.counterText.setText(if (allArchived) R.string.unarchive else R.string.archive)
                        binding.counterText.setOnClickListener(NoteSelectionClickListener(this@NoteSelectionDialogFragment, if (allArchived) 1 else 3))
                        binding.previewList.requestModelBuild()
                    }
                }
                launch { viewModel.labels.collect { binding.recyclerView.requestModelBuild() } }
                // The font comes from the settings repository, fetched through Koin, and each new
                // value rebuilds the preview in that font.
                launch { get<SettingsRepositoryImpl>().font.collect { font = it; binding.previewList.requestModelBuild() } }
                launch { viewModel.folder.collect { binding.titleText.text = it.title } }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being held, and makes disableButtons
        // do nothing until the next onCreateView.
        binding = null
    }

    /** The selected notes, as they are now. */
    fun selectedNotes(): ArrayList<Note> = ArrayList(viewModel.notes.value)

    /** Keeps a second tap from starting another action while one runs. */
    fun disableButtons() {
        val binding = binding ?: return
        listOf(
            binding.dateText, binding.timeText, binding.counterText, binding.statusText, binding.hintText,
            binding.footerText, binding.summaryText, binding.actionText, binding.emptyText,
        ).forEach { it.isEnabled = false }
    }

    private fun pickFolder(key: String) {
        val folderId = lazyArgs.value.folderId
        // The current folder is passed as both the filtered id and the selected id. key is the
        // same saved-state key that onCreateView observes, so the picked id returns to the
        // matching move or copy observer.
        findNavControllerOrNull()?.navigateSafely(
            NavGraphDirections.actionGlobalSelectFolderDialogFragment(
                filteredFolderIds = longArrayOf(folderId),
                title = getString(if (key == MOVE_KEY) R.string.move_to_folder else R.string.copy_to_folder),
                isDismissible = true,
                selectedFolderId = folderId,
                isNoneEnabled = false,
                isMainInterface = false,
                key = key,
            ),
            null
        )
    }

    private fun transfer(folderId: Long, folderTitle: String?, action: Int) {
        // The notes are captured before the job starts: a move changes their folder id, and notes,
        // which is filtered by this folder, would then no longer hold them for the result
        // callback.
        val notes = selectedNotes()
        disableButtons()
        val job = if (action == 0) viewModel.copyNotes(folderId) else viewModel.moveNotes(folderId)
        val callback = NoteTransferResultCallback(requireContext(), notes, folderTitle.orEmpty(), this, action)
        // The callback runs when the job ends, receiving the job's failure if there was one,
        // together with the captured notes and the folder title.
        job.invokeOnCompletion { callback.invoke(it) }
    }

    private companion object {
        const val MOVE_KEY = "move_folder_id"
        const val COPY_KEY = "copy_folder_id"
    }
}
