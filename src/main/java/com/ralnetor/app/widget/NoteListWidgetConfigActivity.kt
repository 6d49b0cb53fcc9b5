/*
 * Configuration screen for a note-list widget. Switches, a slider, a folder radio group, a label
 * list and a filtering button edit the state in NoteListWidgetConfigViewModel. setupState collects
 * each flow back into its control and into a local preview while the screen is started.
 * RESULT_CANCELED is set first, so Back or any other exit before saving drops the widget.
 * completeConfiguration(true) waits for the save, redraws the note-list widgets and reloads their
 * rows, then returns RESULT_OK.
 */
package com.ralnetor.app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.epoxy.EpoxyController
import com.ralnetor.app.components.BaseActivity
import androidx.core.view.isVisible
import com.ralnetor.app.databinding.ActivityNoteListWidgetConfigBinding
import com.ralnetor.app.databinding.WidgetNoteItemBinding
import com.ralnetor.app.databinding.WidgetNoteLabelItemBinding
import com.ralnetor.app.databinding.WidgetPreviewNoteListBinding
import com.ralnetor.app.domain.model.FilteringType
import com.ralnetor.app.util.getFolderTitle
import com.ralnetor.app.util.updateNoteListWidgets
import com.ralnetor.app.util.updateNoteWidgets
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ClickDispatcher
import unnamed.FolderClickListener2
import unnamed.MultiCaseCallback
import unnamed.NoteListWidgetConfigClickListener
import unnamed.SliderChangeListener
import unnamed.SwitchedCallback
import unnamed.WidgetConfigSupplier
import unnamed.WidgetSwitchListener

/** Sets up a note-list widget: its folder, what its header shows, its corners and its label filter. */
class NoteListWidgetConfigActivity : BaseActivity() {

    /**
     * Resolved once on first access in onCreate, then reused for every result sent back.
     */
    @JvmField
    val appWidgetId: Lazy<Int> = lazy(WidgetConfigSupplier(this, 1) as () -> Int)

    /**
     * Read lazily; 0 means no folder was supplied, and the view model's folder is then left as it
     * is.
     */
    private val folderId: Lazy<Long> = lazy(WidgetConfigSupplier(this, 2) as () -> Long)

    /**
     * Koin builds the view model on first access, with parameters supplied by
     * WidgetConfigSupplier.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel<NoteListWidgetConfigViewModel>(
        parameters = WidgetConfigSupplier(this, 0) as () -> ParametersHolder
    )

    private lateinit var binding: ActivityNoteListWidgetConfigBinding

    private lateinit var preview: WidgetPreviewNoteListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving without saving cancels adding the widget.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId.value))
        if (appWidgetId.value == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        binding = ActivityNoteListWidgetConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preview = WidgetPreviewNoteListBinding.inflate(layoutInflater, binding.flPreview, true)
        // This runs only on first creation, because after a rotation the view model outlives the
        // activity and already holds the user's pick, which a second preselect would overwrite.
        if (savedInstanceState == null && folderId.value != 0L) viewModel.selectFolder(folderId.value)
        setupListeners()
        setupState()
    }

    private fun setupListeners() {
        binding.tvTitle.setOnClickListener(ClickDispatcher(binding, 17))
        binding.swShowText.setOnCheckedChangeListener(WidgetSwitchListener(this, 0))
        binding.swShowTitle.setOnCheckedChangeListener(WidgetSwitchListener(this, 1))
        binding.swShowIcons.setOnCheckedChangeListener(WidgetSwitchListener(this, 2))
        binding.swShowCheckboxes.setOnCheckedChangeListener(WidgetSwitchListener(this, 3))
        binding.sRadius.addOnChangeListener(SliderChangeListener(this, 1))
        binding.btnCreate.setOnClickListener(NoteListWidgetConfigClickListener(this, 0))
        binding.btnFiltering.setOnClickListener(NoteListWidgetConfigClickListener(this, 1))
        // Back is routed through completeConfiguration(false), which finishes without saving and
        // leaves the canceled result in place.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = completeConfiguration(false)
        })
    }

    private fun setupState() {
        // One callback shared by every folder button built below.
        val onFolderSelected = SwitchedCallback(this, 2)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.showText.collect {
                        // setChecked notifies its listener only on a real change, so writing back
                        // the collected value doesn't loop.
                        binding.swShowText.isChecked = it
                        preview.tvNotesCount.isVisible = it
                    }
                }
                launch {
                    viewModel.showTitle.collect {
                        binding.swShowTitle.isChecked = it
                        preview.llHeader.isVisible = it
                    }
                }
                launch {
                    viewModel.showIcons.collect {
                        binding.swShowIcons.isChecked = it
                        preview.ivAppIcon.isVisible = it
                    }
                }
                launch {
                    viewModel.showCheckboxes.collect {
                        binding.swShowCheckboxes.isChecked = it
                        preview.ibNewNote.isVisible = it
                    }
                }
                launch {
                    viewModel.radius.collect {
                        // Clamped because a Material Slider rejects values outside its range; the
                        // preview background uses the unclamped value.
                        binding.sRadius.value = it.toFloat().coerceIn(binding.sRadius.valueFrom, binding.sRadius.valueTo)
                        preview.root.background = widgetBackground(it)
                    }
                }
                // A null folder clears the title instead of leaving the previous one.
                launch { viewModel.folder.collect { preview.tvFolderTitle.text = it?.let { folder -> getFolderTitle(folder) }.orEmpty() } }
                launch {
                    viewModel.notes.collect { notes ->
                        preview.tvNotesCount.text = notes.size.toString()
                        // Rows are rebuilt on every emission; without this, each update would
                        // append duplicates.
                        preview.llNotes.removeAllViews()
                        // A note whose title is empty or whitespace shows its body instead.
                        notes.forEach { note ->
                            WidgetNoteItemBinding.inflate(layoutInflater, preview.llNotes, true).text.text =
                                note.title.ifBlank { note.body }
                        }
                    }
                }
                launch {
                    viewModel.filtering.collect {
                        // Any value other than Exclusive is labelled as inclusive.
                        binding.btnFiltering.text = getString(
                            R.string.widget_filtering_value,
                            getString(if (it == FilteringType.Exclusive) R.string.widget_filtering_exclusive else R.string.widget_filtering_inclusive)
                        )
                    }
                }
                launch {
                    viewModel.selectedLabels.collect { labels ->
                        preview.llLabels.removeAllViews()
                        // Only labels mapped to true become chips in the preview: {Work=true,
                        // Home=false} shows only Work.
                        labels.filterValues { it }.keys.forEach { label ->
                            WidgetNoteLabelItemBinding.inflate(layoutInflater, preview.llLabels, true).rootView.text = label.title
                        }
                        // withModels builds the label list's models again from the whole map on
                        // each emission.
                        @Suppress("UNCHECKED_CAST")
                        binding.rvLabels.withModels(
                            MultiCaseCallback(9, labels, this@NoteListWidgetConfigActivity) as (EpoxyController) -> Unit
                        )
                    }
                }
                launch {
                    // Recomputed when either the folder list or the selected folder changes, so
                    // the checked button follows the view model.
                    combine(viewModel.folders, viewModel.folder) { folders, folder -> folders to folder }
                        .collect { (folders, folder) ->
                            binding.rgFolders.removeAllViews()
                            // All buttons are recreated each time; a button is checked by id
                            // equality, so no button is checked when folder is null.
                            folders.forEachIndexed { index, item ->
                                val button = RadioButton(this@NoteListWidgetConfigActivity)
                                button.text = getFolderTitle(item)
                                button.isChecked = item.id == folder?.id
                                button.setOnClickListener(
                                    FolderClickListener2(onFolderSelected, index to item, this@NoteListWidgetConfigActivity, 1)
                                )
                                binding.rgFolders.addView(button)
                            }
                        }
                }
            }
        }
    }

    /** Saves the widget and draws it when [isSaved]; either way the screen closes. */
    fun completeConfiguration(isSaved: Boolean) {
        // Without saving, the RESULT_CANCELED set in onCreate stands.
        if (!isSaved) {
            finish()
            return
        }
        lifecycleScope.launch {
            // join makes sure every write has finished before the widgets are redrawn.
            viewModel.createOrUpdateWidget().join()
            // The update broadcast redraws the header and settings, while updateNoteWidgets makes
            // the rows reload; a new folder or filter changes the rows, so both are needed.
            updateNoteListWidgets()
            updateNoteWidgets()
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId.value))
            finish()
        }
    }
}
