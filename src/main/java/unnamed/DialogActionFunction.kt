/*
 * Runs one of four dialog or list actions chosen by kind, casting the dialog and binding fields to
 * whatever that kind expects. Kind 0 reports a folder archive change and dismisses a
 * FolderDialogFragment. Kinds 1 and 2 fill an Epoxy controller for the archive and vault screens.
 * Any other kind finishes a VaultPasscodeDialogFragment. A kind paired with the wrong dialog or
 * binding type fails with a ClassCastException inside invoke.
 */
package unnamed

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.HeaderItem_
import com.ralnetor.app.components.PlaceholderItem_
import com.ralnetor.app.databinding.LayoutDialogVaultPasscodeBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.folder.FolderDialogFragment
import com.ralnetor.app.main.MainArchiveFragment
import com.ralnetor.app.main.MainVaultFragment
import com.ralnetor.app.util.forEachFolder
import com.ralnetor.app.util.hideKeyboard
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.showSnackbar
import com.ralnetor.app.util.stringResource
import com.ralnetor.app.util.updateListWidgets
import com.ralnetor.app.util.updateWidgets
import com.ralnetor.app.vault.VaultPasscodeDialogFragment
import note.colornote.notepad.reminder.app.R

class DialogActionFunction(
    val dialog: BaseDialogFragment,
    val binding: Any?,
    val isError: Boolean,
    val kind: Int,
) : ((Any?) -> Unit) {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val fr = dialog as FolderDialogFragment
                // Despite the name, this holds the folder's color, which is passed to showSnackbar
                // together with the message.
                val folder = fr.viewModel.folder.value.color
                // When isError is true, the unarchived text and icon are chosen; when it is false,
                // the archived ones are.
                val messageRes =
                    if (isError) R.string.folder_is_unarchived else R.string.folder_is_archived
                val iconRes =
                    if (isError) R.drawable.ic_round_unarchive_24 else R.drawable.ic_round_archive_24
                // The widgets are refreshed and the snackbar shown only while the fragment has a
                // context, but the dialog is dismissed either way.
                fr.context?.let {
                    it.updateWidgets()
                    it.updateListWidgets()
                    (binding as View?)?.let { v ->
                        v.showSnackbar(it.stringResource(messageRes), iconRes, fr.anchorView(), folder)
                    }
                }
                fr.dismiss()
            }
            1 -> {
                val c = arg as EpoxyController
                val fr = dialog as MainArchiveFragment
                // Without a context no models are added, so the controller builds an empty list.
                val context = fr.context ?: return
                // Each element is a Pair whose second value is a Folder.
                val folderList = binding as List<*>
                if (folderList.isEmpty()) {
                    c.add(PlaceholderItem_().apply {
                        id("placeholder")
                        text(context.stringResource(R.string.archive_is_empty))
                    })
                } else {
                    // Despite its name, archived holds the pinned folders and unarchived holds the
                    // rest, each in its original order. For example, three folders with only the
                    // second pinned give a pinned header and one model, then a folders header and
                    // two models.
                    val (archived, unarchived) = folderList.partition {
                        ((it as Pair<*, *>).second as Folder).isPinned
                    }
                    if (archived.isNotEmpty()) {
                        c.add(HeaderItem_().apply {
                            id("pinned")
                            title(context.stringResource(R.string.pinned))
                        })
                        // The last FolderModelFunction argument is 0 in this archive branch and 1
                        // in the vault branch.
                        forEachFolder(archived, 1, FolderModelFunction(c, fr, isError, 0))
                        // The folders header is added only under an existing pinned section, so
                        // when no folder is pinned the unpinned folders are listed with no header.
                        if (unarchived.isNotEmpty()) {
                            c.add(HeaderItem_().apply {
                                id("libraries")
                                title(context.stringResource(R.string.folders))
                            })
                        }
                    }
                    forEachFolder(unarchived, 1, FolderModelFunction(c, fr, isError, 0))
                }
            }
            // This branch builds the same layout as kind 1, but for MainVaultFragment, using the
            // vault-empty text and FolderModelFunction kind 1.
            2 -> {
                val c = arg as EpoxyController
                val fr = dialog as MainVaultFragment
                val context = fr.context ?: return
                val folderList = binding as List<*>
                if (folderList.isEmpty()) {
                    c.add(PlaceholderItem_().apply {
                        id("placeholder")
                        text(context.stringResource(R.string.vault_is_empty))
                    })
                } else {
                    val (archived, unarchived) = folderList.partition {
                        ((it as Pair<*, *>).second as Folder).isPinned
                    }
                    if (archived.isNotEmpty()) {
                        c.add(HeaderItem_().apply {
                            id("pinned")
                            title(context.stringResource(R.string.pinned))
                        })
                        forEachFolder(archived, 1, FolderModelFunction(c, fr, isError, 1))
                        if (unarchived.isNotEmpty()) {
                            c.add(HeaderItem_().apply {
                                id("libraries")
                                title(context.stringResource(R.string.folders))
                            })
                        }
                    }
                    forEachFolder(unarchived, 1, FolderModelFunction(c, fr, isError, 1))
                }
            }
            else -> {
                val fr = dialog as VaultPasscodeDialogFragment
                // The snackbar goes on the parent fragment's view; if that view is null, no
                // snackbar is shown.
                val parentView = fr.parentFragment?.view
                fr.context?.let { context ->
                    val messageRes =
                        if (isError) R.string.vault_is_enabled else R.string.vault_passcode_has_changed
                    val iconRes =
                        if (isError) R.drawable.ic_round_vault_enabled_24 else R.drawable.ic_round_key_24
                    parentView?.let { v -> v.showSnackbar(context.stringResource(messageRes), iconRes) }
                }
                val passcodeBinding = binding as LayoutDialogVaultPasscodeBinding
                // The keyboard is hidden for both passcode fields, whichever one had focus.
                fr.activity?.hideKeyboard(passcodeBinding.passcodeEditText)
                fr.activity?.hideKeyboard(passcodeBinding.currentPasscodeEditText)
                // Only when isError is true is IsPasscodeValid set to true in the previous back
                // stack entry's saved state, where the screen below can read it.
                if (isError) {
                    fr.findNavControllerOrNull()?.previousBackStackEntry?.savedStateHandle?.set("IsPasscodeValid", true)
                }
                fr.dismiss()
            }
        }
    }

    /**
     * This constructor fixes kind 0 and stores the anchor view as binding, which branch 0 casts
     * back to View for the snackbar.
     */
    constructor(dialog: FolderDialogFragment, isError: Boolean, anchor: View?) : this(dialog, anchor, isError, 0)
}
