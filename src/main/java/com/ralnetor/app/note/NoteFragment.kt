/*
 * Edits one note in two inputs, together with a search field, a label list and toolbar actions.
 * NoteViewModel is the source of truth. The fragment waits for isLoaded, writes the note into the
 * inputs once, then collects note, labels, folder, settings, search results and focus while the
 * view is at least STARTED. Typing flows back through callbacks, and isUpdatingText blocks the
 * echo of the fragment's own setText calls. Search mode shows the query field and a second bottom
 * bar, and every query or body change reruns the search and repaints the highlights.
 */
package com.ralnetor.app.note

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.databinding.FragmentNoteBinding
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.util.CustomEditText
import com.ralnetor.app.util.OnFocusChangedCompositeListener
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely
import com.ralnetor.app.util.toDisplayString
import com.robinhood.ticker.TickerUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ActionFunction0
import unnamed.ClearListenerAction
import unnamed.ClickDispatcher
import unnamed.DispatchRunnable4
import unnamed.FocusRunnable
import unnamed.FocusSendListener
import unnamed.FragmentNoteFocusTask
import unnamed.ModelBuildLambda
import unnamed.MultiCaseAction
import unnamed.MultiCaseCallback
import unnamed.NoteActionClickListener
import unnamed.ProducerSendFunction

/** The note editor: title and body with undo/redo, labels, search in the body, reminder and options. */
class NoteFragment : Fragment() {

    val args by navArgs<NoteFragmentArgs>()

    /**
     * The parameters are ActionFunction0's result cast to a ParametersHolder. noteModule
     * destructures them in order as folderId, noteId, body and labelIds.
     */
    val viewModel by viewModel<NoteViewModel>(parameters = { ActionFunction0(this, 7).invoke() as ParametersHolder })

    /**
     * Set in onCreateView and cleared in onDestroyView. focusInput returns early while it is null.
     */
    private var binding: FragmentNoteBinding? = null

    // True while the screen writes the note's text into the inputs, so that is not taken as an edit.
    private var isUpdatingText = false

    /**
     * The listeners go on before the state collectors start, and both steps work on the local
     * binding rather than the field.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNoteBinding.inflate(inflater, container, false)
        this.binding = binding
        setupListeners(binding)
        setupState(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupListeners(binding: FragmentNoteBinding) {
        val titleCallback = unnamed.NoteFragmentCallback(this, 0)
        val contentCallback = unnamed.NoteFragmentCallback(this, 1)
        // searchInput holds the note's title, since showNote writes note.title into it. titleInput
        // is the search query field.
        binding.searchInput.doAfterTextChanged { if (!isUpdatingText) titleCallback(it.toString()) }
        binding.contentInput.doAfterTextChanged {
            if (!isUpdatingText) {
                contentCallback(it.toString())
                // While searching, a body edit reruns the search with the current query, so the
                // highlights follow the new text.
                if (viewModel.isSearching.value) viewModel.search(binding.titleInput.text.toString(), it.toString())
            }
        }
        binding.undoButton.setOnClickListener(NoteActionClickListener(this, binding, 0))
        binding.redoButton.setOnClickListener(NoteActionClickListener(this, binding, 1))
        // Long presses reuse the click listener with their own kinds and return true, so no click
        // follows.
        binding.undoButton.setOnLongClickListener { NoteActionClickListener(this, binding, 2).onClick(it); true }
        binding.redoButton.setOnLongClickListener { NoteActionClickListener(this, binding, 3).onClick(it); true }
        binding.secondaryButton.setOnClickListener(NoteActionClickListener(this, binding, 4))
        binding.primaryButton.setOnClickListener(NoteActionClickListener(binding, this, 5))
        // pinButton toggles search mode. Turning it on posts a focus task to run after the current
        // frame. Turning it off clears the results with an empty query and body.
        binding.pinButton.setOnClickListener {
            viewModel.isSearching.value = !viewModel.isSearching.value
            if (viewModel.isSearching.value) binding.root.post(FragmentNoteFocusTask(binding, 0))
            else viewModel.search("", "")
        }
        // The query field reruns the search on every change, including when the isSearching
        // collector clears it to an empty query.
        binding.titleInput.doAfterTextChanged { viewModel.search(it.toString(), binding.contentInput.text.toString()) }
        // A tap on the top bar brings the note back to its top.
        binding.toolbar.setOnClickListener(ClickDispatcher(binding, 16))
        binding.optionButton.setOnClickListener { binding.recyclerView.isVisible = !binding.recyclerView.isVisible }
        // The reminder, options and reading-mode buttons do nothing while the note's id is 0,
        // which is the default noteId a new note is opened with.
        binding.reminderButton.setOnClickListener {
            val noteId = viewModel.note.value.id
            if (noteId != 0L) {
                findNavControllerOrNull()?.navigateSafely(
                    NoteFragmentDirections.actionNoteFragmentToNoteReminderDialogFragment(args.folderId, noteId), null
                )
            }
        }
        // Passes R.id.noteFragment as the options dialog's destination argument.
        binding.moreButton.setOnClickListener {
            val noteId = viewModel.note.value.id
            if (noteId != 0L) {
                findNavControllerOrNull()?.navigateSafely(
                    NoteFragmentDirections.actionNoteFragmentToNoteDialogFragment(args.folderId, noteId, R.id.noteFragment), null
                )
            }
        }
        // The pager opens on the note's own folderId rather than args.folderId, and on whichever
        // side of the archive the note is on.
        binding.lockButton.setOnClickListener {
            val note = viewModel.note.value
            if (note.id != 0L) {
                findNavControllerOrNull()?.navigateSafely(
                    NoteFragmentDirections.actionNoteFragmentToNotePagerFragment(note.folderId, note.id, note.isArchived), null
                )
            }
        }
        // While searching, back ends the search; otherwise it leaves after the interstitial.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            MultiCaseCallback(8, this@NoteFragment, ActionFunction0(this@NoteFragment, 15)).invoke(null)
        }
        // The label list is rebuilt on requestModelBuild, which the labels and folder collectors
        // call. It reads the current label and folder values at build time.
        binding.recyclerView.withModels {
            ModelBuildLambda(viewModel.labels.value, binding, viewModel.folder.value, this@NoteFragment, 2).invoke(this)
        }
    }

    private fun setupState(binding: FragmentNoteBinding) {
        // The ticker animates through digit characters, which covers the character count it shows.
        binding.counterTicker.setCharacterLists(TickerUtils.provideNumberList())
        // Each input has its own composite; both hide the keyboard once neither input has the focus.
        val inputs = arrayOf<EditText>(binding.searchInput, binding.contentInput)
        // titleFocus belongs to searchInput and contentFocus to contentInput. focusChanges
        // installs each one as its view's focus listener.
        val titleFocus = OnFocusChangedCompositeListener().apply { listeners.add(FocusSendListener(inputs, 2)) }
        val contentFocus = OnFocusChangedCompositeListener().apply { listeners.add(FocusSendListener(inputs, 2)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the view model reports loaded, so the one-time setup below sees the
            // stored note rather than an initial value.
            viewModel.isLoaded.first { it }
            val note = viewModel.note.value
            showNote(binding, note)
            // A non-empty searchTerm argument opens search with that query. Setting the query text
            // fires its watcher, which runs the search.
            args.searchTerm?.takeIf { it.isNotEmpty() }?.let { term ->
                viewModel.isSearching.value = true
                binding.titleInput.setText(term)
            }
            // A new note with no saved selection gets focus according to the folder's setting: 0
            // for the title, 1 for the body. Otherwise DispatchRunnable4 receives the note and
            // whether no selection was passed.
            if (args.noteId == 0L && args.selection == -1) {
                binding.root.post(FocusRunnable(binding, this@NoteFragment, if (viewModel.folder.value.isSetNewNoteCursorOnTitle) 0 else 1))
            } else {
                binding.root.post(DispatchRunnable4(binding, note, this@NoteFragment, args.selection == -1, 3))
            }
            // These collectors stop below STARTED and start again on the next start, so every flow
            // here is collected anew each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.note.collect { showNote(binding, it) } }
                launch { viewModel.labels.collect { binding.recyclerView.requestModelBuild() } }
                launch { viewModel.folder.collect { binding.recyclerView.requestModelBuild() } }
                // The top bar scrolls away with the note while the settings' "Collapse toolbar" is on.
                launch {
                    // SCROLL with ENTER_ALWAYS lets the bar leave on scroll down and return on any
                    // scroll up. A value of 0 keeps it fixed.
                    get<SettingsRepositoryImpl>().switchSetting.collect { isCollapsing ->
                        binding.toolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
                            scrollFlags = if (isCollapsing) SCROLL_FLAG_SCROLL or SCROLL_FLAG_ENTER_ALWAYS else 0
                        }
                    }
                }
                launch {
                    // Ending search clears the query text, and through its watcher that reruns the
                    // search with an empty query.
                    viewModel.isSearching.collect { isSearching ->
                        binding.titleInput.isVisible = isSearching
                        binding.secondaryBottomAppBar.isVisible = isSearching
                        binding.bottomAppBar.isVisible = !isSearching
                        if (!isSearching) binding.titleInput.text = null
                    }
                }
                launch { viewModel.searchResults.collect { highlight(binding, it) } }
                // Every cursor move in the body is reported to the view model.
                launch { binding.contentInput.cursorPositionChanges().collect { viewModel.updateCursorPosition(it) } }
                launch {
                    // Each flow reports only its own input, so the other input's focus is read
                    // directly, and undo and redo stay enabled while either input has the focus.
                    // distinctUntilChanged drops repeated values from the same input.
                    binding.contentInput.focusChanges(contentFocus).distinctUntilChanged().collect { hasFocus ->
                        binding.undoButton.isEnabled = hasFocus || binding.searchInput.hasFocus()
                        binding.redoButton.isEnabled = hasFocus || binding.searchInput.hasFocus()
                    }
                }
                launch {
                    binding.searchInput.focusChanges(titleFocus).distinctUntilChanged().collect { hasFocus ->
                        binding.undoButton.isEnabled = hasFocus || binding.contentInput.hasFocus()
                        binding.redoButton.isEnabled = hasFocus || binding.contentInput.hasFocus()
                    }
                }
            }
        }
    }

    /**
     * Guarded by isUpdatingText so the watchers do not treat the writes as typing. Each input is
     * set only when its text differs, so an update that carries what the user just typed leaves
     * the text and the cursor alone.
     */
    private fun showNote(binding: FragmentNoteBinding, note: Note) {
        isUpdatingText = true
        if (binding.searchInput.text.toString() != note.title) binding.searchInput.setText(note.title)
        if (binding.contentInput.text.toString() != note.body) binding.contentInput.setText(note.body)
        isUpdatingText = false
        binding.dateText.text = note.creationDate.toDisplayString()
        binding.timeText.text = note.reminderDate?.toDisplayString()
        binding.timeText.isVisible = note.reminderDate != null
        // Words are runs of non-whitespace. "  hi there " splits into "", "hi", "there", "" and
        // counts 2, and an empty body counts 0.
        val words = note.body.split(Regex("\\s+")).count { it.isNotBlank() }
        binding.wordCountText.text = resources.getQuantityString(R.plurals.words_count, words, words)
        // The ticker shows the body's length in characters, spaces included.
        binding.counterTicker.setText(note.body.length.toString())
        binding.titleText.text = viewModel.folder.value.title
    }

    /**
     * Removes every background-colour span in the body, then paints each match: the entry marked
     * true in yellow, the rest in light grey.
     */
    private fun highlight(binding: FragmentNoteBinding, results: Map<IntRange, Boolean>) {
        val text = binding.contentInput.text ?: return
        text.getSpans(0, text.length, BackgroundColorSpan::class.java).forEach { text.removeSpan(it) }
        results.forEach { (range, isCurrent) ->
            if (range.last < text.length) {
                // IntRange is inclusive and spans take an exclusive end, so 4..7 becomes 4 to 8.
                text.setSpan(
                    BackgroundColorSpan(if (isCurrent) Color.YELLOW else Color.LTGRAY),
                    range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Scrolls to the first entry marked true. The scroll is posted so it runs after layout has
        // caught up, and it is skipped while the input has no layout yet. The offset is capped at
        // the text length.
        results.entries.firstOrNull { it.value }?.let { (range) ->
            binding.scrollView.post { binding.contentInput.layout?.let { layout ->
                val line = layout.getLineForOffset(range.first.coerceAtMost(text.length))
                binding.scrollView.smoothScrollTo(0, binding.contentInput.top + layout.getLineTop(line))
            } }
        }
    }

    /** Focuses the input with its cursor at [position], scrolls to it and shows the keyboard. */
    fun focusInput(editText: CustomEditText, position: Int) {
        // Returns quietly once the view is gone.
        val binding = binding ?: return
        editText.requestFocus()
        // The position must lie within the input's text, or setSelection throws.
        editText.setSelection(position)
        // Posts kind 1 for the title input and kind 2 for the body, to run after the current
        // frame.
        binding.root.post(FragmentNoteFocusTask(binding, if (editText === binding.searchInput) 1 else 2))
        activity?.let { com.ralnetor.app.util.showKeyboard(it, editText) }
    }

    /**
     * Registers a listener that sends each cursor position into the flow. The action given to
     * awaitClose runs when collection stops.
     */
    private fun CustomEditText.cursorPositionChanges(): Flow<Int> = callbackFlow {
        @Suppress("UNCHECKED_CAST")
        setOnCursorPositionChangedListener(ProducerSendFunction(this, 0) as (Int) -> Unit)
        @Suppress("UNCHECKED_CAST")
        awaitClose(ClearListenerAction(this@cursorPositionChanges, 0) as () -> Unit)
    }

    /**
     * Adds a per-flow listener to the shared composite and makes the composite the view's focus
     * listener, replacing any other. The awaitClose action runs when collection stops.
     */
    private fun View.focusChanges(composite: OnFocusChangedCompositeListener): Flow<Boolean> = callbackFlow {
        val listener = FocusSendListener(this, 0)
        composite.listeners.add(listener)
        onFocusChangeListener = composite
        @Suppress("UNCHECKED_CAST")
        awaitClose(MultiCaseAction(composite, listener, 11, this@focusChanges) as () -> Unit)
    }

    companion object {
        /** The steps an undo can go back to from [current], newest first. */
        fun undoHistory(current: String, history: List<Triple<Int, Int, String>>): List<Triple<Int, Int, String>> {
            // Finds the last entry whose text equals current. With texts a, b, c, d and current c
            // (index 2), the result is b, a. If current is the first entry or absent, there is
            // nothing to undo.
            val index = history.indexOfLast { it.third == current }
            return if (index <= 0) emptyList() else history.subList(0, index).reversed()
        }

        /** The steps a redo can go forward to from [current], nearest first. */
        fun redoHistory(current: String, history: List<Triple<Int, Int, String>>): List<Triple<Int, Int, String>> {
            // With texts a, b, c, d and current b, the result is c, d. Current d gives an empty
            // list, and so does a text that is not in the history.
            val index = history.indexOfLast { it.third == current }
            return if (index < 0) emptyList() else history.subList(index + 1, history.size)
        }
    }
}
