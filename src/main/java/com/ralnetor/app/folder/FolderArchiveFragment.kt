package com.ralnetor.app.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.UiState
import com.ralnetor.app.components.PlaceholderItem_
import com.ralnetor.app.databinding.FragmentFolderArchiveBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ClickDispatcher
import unnamed.DispatchFunction1
import unnamed.FolderArchiveCallback
import unnamed.FolderArchiveProvider
import unnamed.ItemLongClickListener
import unnamed.ModelBuildLambda

/** A folder's archived notes: select them to delete or unarchive them. */
class FolderArchiveFragment : Fragment() {

    val args by navArgs<FolderArchiveFragmentArgs>()

    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel<FolderViewModel>(parameters = FolderArchiveProvider(this, 0) as () -> ParametersHolder)

    @Suppress("UNCHECKED_CAST")
    val notoColor = lazy(FolderArchiveProvider(this, 1) as () -> NotoColor)

    /** The view snackbars sit above. */
    val snackbarOffset = lazy { R.id.recycler_view }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFolderArchiveBinding.inflate(inflater, container, false)
        val controller = ArchiveController()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = controller.adapter
        binding.backButton.setOnClickListener(ClickDispatcher(this, 7))
        binding.titleText.setOnClickListener(ClickDispatcher(binding, 6))
        binding.deleteButton.setOnClickListener {
            val notes = viewModel.selectedNotes
            val context = requireContext()
            val done = ModelBuildLambda(context, notes, binding, this, 1)
            viewModel.deleteSelectedNotes().invokeOnCompletion { done.invoke(it) }
        }
        binding.unarchiveButton.setOnClickListener { viewModel.unarchiveSelectedNotes() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            FolderArchiveCallback(this@FolderArchiveFragment, 1).invoke(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(viewModel.archivedNotes, viewModel.isSelection) { state, isSelection -> state to isSelection }
                    .collect { (state, isSelection) ->
                        binding.deleteButton.isVisible = isSelection
                        binding.unarchiveButton.isVisible = isSelection
                        controller.state = state
                        controller.isSelection = isSelection
                        controller.requestModelBuild()
                    }
            }
        }
        return binding.root
    }

    private inner class ArchiveController : EpoxyController() {
        var state: UiState<List<NoteItemModel>> = UiState.Loading
        var isSelection = false

        override fun buildModels() {
            val context = context ?: return
            val folder = viewModel.folder.value
            val state = state
            if (state !is UiState.Success) {
                DispatchFunction1(folder.color, 4).invoke(this)
                return
            }
            if (state.value.isEmpty()) {
                PlaceholderItem_().id("placeholder").text(context.getString(R.string.archive_is_empty)).addTo(this)
                return
            }
            val ids = state.value.map { it.note.id }.toLongArray()
            state.value.forEach { model ->
                NoteItem_()
                    .id(model.note.id)
                    .note(model)
                    .color(folder.color)
                    .previewSize(folder.previewSize)
                    .isCalendarVisible(folder.isCalendarVisible)
                    .apply { isSelectionMode = isSelection }
                    .onClickListener {
                        if (isSelection) {
                            if (model.isSelected) viewModel.deselectNote(model.note.id) else viewModel.selectNote(model.note.id)
                        } else {
                            findNavControllerOrNull()?.navigateSafely(
                                NavGraphDirections.actionGlobalNoteFragment(model.note.folderId, ids, model.note.id),
                                null,
                            )
                        }
                    }
                    .onLongClickListener(ItemLongClickListener(0, this@FolderArchiveFragment, model))
                    .addTo(this)
            }
        }
    }
}
