/*
 * Configuration screen that the launcher opens when a folder-list widget is added. Checkboxes and
 * a slider edit the view model's state flows. Each flow is collected back into its control and
 * into a local preview. The create button saves the flows and redraws the widgets. RESULT_CANCELED
 * is set first, so any exit before saving makes the host drop the new widget, and only the create
 * path replaces it with RESULT_OK.
 */
package com.ralnetor.app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnetor.app.components.BaseActivity
import androidx.core.view.isVisible
import com.ralnetor.app.databinding.ActivityFolderListWidgetConfigBinding
import com.ralnetor.app.databinding.WidgetFolderItemBinding
import com.ralnetor.app.databinding.WidgetPreviewFolderListBinding
import com.ralnetor.app.util.getFolderTitle
import com.ralnetor.app.util.updateListWidgets
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ClickDispatcher
import unnamed.FolderWidgetCheckListener
import unnamed.FolderWidgetParamsProvider
import unnamed.SliderChangeListener

/** Sets up a folder-list widget: what its header and rows show, and its corners. */
class FolderListWidgetConfigActivity : BaseActivity() {

    /**
     * Computed once on first access in onCreate, then reused for both results sent back to the
     * host.
     */
    @JvmField
    val appWidgetId: Lazy<Int> = lazy(FolderWidgetParamsProvider(this, 1) as () -> Int)

    /**
     * Koin builds the view model on first access, with parameters supplied by
     * FolderWidgetParamsProvider.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel<FolderListWidgetConfigViewModel>(
        parameters = FolderWidgetParamsProvider(this, 0) as () -> ParametersHolder
    )

    /**
     * Assigned in onCreate only after the id check, so nothing may touch it when the activity
     * finishes early.
     */
    private lateinit var binding: ActivityFolderListWidgetConfigBinding

    /**
     * The preview is an ordinary view tree that imitates the widget; it is not a RemoteViews.
     */
    private lateinit var preview: WidgetPreviewFolderListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving without saving cancels adding the widget.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId.value))
        // With an invalid id there is no widget to set up, so the activity finishes and the
        // canceled result stands.
        if (appWidgetId.value == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        binding = ActivityFolderListWidgetConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // attachToRoot is true, so the preview is added under flPreview directly.
        preview = WidgetPreviewFolderListBinding.inflate(layoutInflater, binding.flPreview, true)
        binding.tvTitle.setOnClickListener(ClickDispatcher(binding, 10))
        binding.cbHeader.setOnCheckedChangeListener(FolderWidgetCheckListener(this, 0))
        binding.cbAppIcon.setOnCheckedChangeListener(FolderWidgetCheckListener(this, 1))
        binding.cbEditButton.setOnCheckedChangeListener(FolderWidgetCheckListener(this, 2))
        binding.cbNotesCount.setOnCheckedChangeListener(FolderWidgetCheckListener(this, 3))
        binding.cbSubFolders.setOnCheckedChangeListener(FolderWidgetCheckListener(this, 4))
        binding.sRadius.addOnChangeListener(SliderChangeListener(this, 0))
        binding.btnCreate.setOnClickListener {
            lifecycleScope.launch {
                // join waits until every setting write has finished, so the redraw below reads the
                // new values and sees the created flag set.
                viewModel.createOrUpdateWidget().join()
                // Redraws every folder-list widget, which makes this one leave its placeholder now
                // that it is marked created.
                updateListWidgets()
                setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId.value))
                finish()
            }
        }
        lifecycleScope.launch {
            // Collecting runs only while the screen is started and restarts on return; state flows
            // replay their latest value, so the controls are refreshed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isHeaderEnabled.collect {
                        // setChecked notifies its listener only when the state actually changes,
                        // so writing back the collected value doesn't loop.
                        binding.cbHeader.isChecked = it
                        preview.llHeader.isVisible = it
                    }
                }
                launch {
                    viewModel.isAppIconEnabled.collect {
                        binding.cbAppIcon.isChecked = it
                        preview.ivAppIcon.isVisible = it
                    }
                }
                launch {
                    viewModel.isEditButtonEnabled.collect {
                        binding.cbEditButton.isChecked = it
                        preview.ibNewFolder.isVisible = it
                    }
                }
                launch { viewModel.isSubFoldersEnabled.collect { binding.cbSubFolders.isChecked = it } }
                launch {
                    viewModel.radius.collect {
                        // A Material Slider rejects values outside valueFrom..valueTo, so the
                        // stored radius is clamped (with a range of 0 to 32, a stored 40 would
                        // show as 32); the preview background still uses the unclamped value.
                        binding.sRadius.value = it.toFloat().coerceIn(binding.sRadius.valueFrom, binding.sRadius.valueTo)
                        preview.root.background = widgetBackground(it)
                    }
                }
                launch {
                    // The folders and the count switch are combined, so a change to either
                    // rebuilds every row with the current visibility.
                    combine(viewModel.folders, viewModel.isNotesCountEnabled) { folders, isNotesCountEnabled ->
                        folders to isNotesCountEnabled
                    }.collect { (folders, isNotesCountEnabled) ->
                        binding.cbNotesCount.isChecked = isNotesCountEnabled
                        // Shows the size of the view model's already-filtered list.
                        preview.tvFoldersCount.text = folders.size.toString()
                        // Rows are rebuilt on every emission; without this, each update would
                        // append a second set.
                        preview.llFolders.removeAllViews()
                        folders.forEach { (folder, notesCount) ->
                            val item = WidgetFolderItemBinding.inflate(layoutInflater, preview.llFolders, true)
                            item.tvFolderTitle.text = getFolderTitle(folder)
                            item.tvFolderNotesCount.text = notesCount.toString()
                            item.tvFolderNotesCount.isVisible = isNotesCountEnabled
                        }
                    }
                }
            }
        }
    }
}
