/*
 * Shows a Compose bottom sheet with an export entry and an import entry, and runs the chosen one
 * through SettingsViewModel. Export asks for a directory with the tree picker, creates
 * notes-backup.json of type LAUNCH_INPUT in it, and writes to that file. Import lets the user pick
 * a single file and reads it. Each launcher callback ends by setting exported or imported, and the
 * composition reacts through a LaunchedEffect keyed on that value. Both launchers are registered
 * as fields because the Activity Result API requires registration before the fragment is started.
 */
package com.ralnetor.app.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.ralnetor.app.components.AnnotatedText
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.BottomSheetDialog
import com.ralnetor.app.components.BottomSheetDialogItem
import com.ralnetor.app.theme.LocalDimensions
import com.ralnetor.app.theme.NotoTheme
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ExportImportCallback
import unnamed.MultiCaseAction
import androidx.compose.foundation.layout.padding

/** The type of file the import picker offers. */
const val LAUNCH_INPUT = "application/json"

/** Exports the folders and notes to a file in a chosen folder, or imports such a file. */
class ExportImportDialogFragment : BaseDialogFragment() {

    /**
     * One view model provides both the sheet's theme and the export and import work.
     */
    private val viewModel: SettingsViewModel by viewModel()

    /** The view the result's message is shown on: the screen under this sheet. */
    @Suppress("UNCHECKED_CAST")
    val parentView: View? by lazy(ExportImportCallback(this, 0) as () -> View?)

    /** Set to the written file once an export is done. */
    private val exported = mutableStateOf<Uri?>(null)

    /** Set to the read file once an import is done. */
    private val imported = mutableStateOf<Uri?>(null)

    /**
     * A null tree means the user cancelled the picker, and nothing is written.
     */
    @JvmField
    val uriLauncher: ActivityResultLauncher<Uri?> =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree ->
            if (tree == null) return@registerForActivityResult
            // The fragment may be detached by the time the picker returns. In that case context is
            // null and the export is dropped.
            val context = context ?: return@registerForActivityResult
            // When fromTreeUri or createFile gives null, no export runs. The document provider may
            // change the name if a file with that name already exists.
            val file = DocumentFile.fromTreeUri(context, tree)
                ?.createFile(LAUNCH_INPUT, BACKUP_FILE_NAME) ?: return@registerForActivityResult
            // exported is set only after exportNotes returns, so if the export throws, the value
            // stays as it was.
            lifecycleScope.launch {
                viewModel.exportNotes(context.contentResolver, file.uri)
                exported.value = file.uri
            }
        }

    /**
     * GetContent takes a MIME type string as its launch input.
     */
    @JvmField
    val inputLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@registerForActivityResult
            val context = context ?: return@registerForActivityResult
            lifecycleScope.launch {
                // As with export, imported changes only after importNotes has returned.
                viewModel.importNotes(context.contentResolver, uri)
                imported.value = uri
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed with the fragment's view lifecycle rather than with the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val theme by viewModel.theme.collectAsState()
                // The messages are resolved here because stringResource can only be called in
                // composition, not inside the effect bodies.
                val exportedMessage = stringResource(R.string.settings_notes_exported)
                val importedMessage = stringResource(R.string.settings_notes_imported)
                // Keyed on the URI, the effect runs once on first composition with null and again
                // each time a new file URI is set.
                LaunchedEffect(exported.value) {
                    MultiCaseAction(this@ExportImportDialogFragment, exportedMessage, 0, exported).invoke()
                }
                LaunchedEffect(imported.value) {
                    MultiCaseAction(this@ExportImportDialogFragment, importedMessage, 0, imported).invoke()
                }
                // The theme collected from the view model is applied to the whole sheet.
                NotoTheme(theme) {
                    BottomSheetDialog(
                        fragment = this@ExportImportDialogFragment,
                        title = stringResource(R.string.settings_export_import),
                        icon = painterResource(R.drawable.ic_settings_import_export),
                    ) {
                        AnnotatedText(
                            AnnotatedString(stringResource(R.string.settings_export_import_description)),
                            Modifier.padding(LocalDimensions.current.medium),
                        )
                        BottomSheetDialogItem(
                            title = stringResource(R.string.settings_export),
                            onClick = ExportImportCallback(this@ExportImportDialogFragment, 1).asUnit(),
                            icon = painterResource(R.drawable.ic_settings_file_upload),
                            modifier = Modifier,
                            enabled = true,
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                        BottomSheetDialogItem(
                            title = stringResource(R.string.settings_import),
                            onClick = ExportImportCallback(this@ExportImportDialogFragment, 2).asUnit(),
                            icon = painterResource(R.drawable.ic_round_file_download_24),
                            modifier = Modifier,
                            enabled = true,
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
            }
        }

    /**
     * Every export asks createFile for this same name.
     */
    private companion object {
        const val BACKUP_FILE_NAME = "notes-backup.json"
    }
}
