/*
 * Shows the menu dialog with archive, vault and settings entries, in that order, each with a
 * string title and a drawable icon. A click on an entry goes to a MainDialogClickListener built
 * from this fragment and that entry's index: 0, 1 and 2 in the order the entries are added.
 */
package com.ralnetor.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.addItem
import com.ralnetor.app.databinding.LayoutDialogMenuBinding
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MainDialogClickListener

/** The app's menu: the archive, the vault and the settings. */
class MainDialogFragment : BaseDialogFragment() {

    val viewModel by viewModel<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogMenuBinding.inflate(inflater, container, false)
        binding.titleText.setText(R.string.menu)
        binding.addItem(getString(R.string.archive), R.drawable.ic_round_archive_24, MainDialogClickListener(this, 0))
        binding.addItem(getString(R.string.vault), R.drawable.ic_round_lock_24, MainDialogClickListener(this, 1))
        binding.addItem(getString(R.string.settings), R.drawable.ic_round_settings_24, MainDialogClickListener(this, 2))
        return binding.root
    }
}
