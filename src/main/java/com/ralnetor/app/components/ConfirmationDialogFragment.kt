package com.ralnetor.app.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnetor.app.databinding.LayoutDialogMenuBinding
import note.colornote.notepad.reminder.app.R
import unnamed.ActionFunction0

/**
 * Asks to confirm an action (arguments "title" and "btn_text"); the confirmation is handed to the
 * previous screen under "click_listener".
 */
class ConfirmationDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogMenuBinding.inflate(inflater, container, false)
        binding.titleText.text = arguments?.getString("title")
        val buttonText = arguments?.getString("btn_text") ?: getString(R.string.confirm)
        val confirm = ActionFunction0(this, 1)
        binding.addItem(buttonText, R.drawable.ic_round_check_24) { confirm.invoke() }
        return binding.root
    }
}
