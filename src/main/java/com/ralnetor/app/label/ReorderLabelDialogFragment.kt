/*
 * Shows a folder's labels in a dialog whose title comes from a string resource. While the view is
 * at least started, it collects the view model's labels and folder together. Each new pair
 * rebuilds the list through ModelBuildLambda, which gets this fragment, the binding, the labels
 * and the folder's colour. Koin makes the view model with parameters from ActionFunction0, and the
 * navigation arguments are read lazily.
 */
package com.ralnetor.app.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.databinding.LayoutDialogReorderLabelBinding
import com.ralnetor.app.domain.model.NotoColor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ActionFunction0
import unnamed.ModelBuildLambda

/** The folder's labels in a list whose rows are dragged by their handles into a new order. */
class ReorderLabelDialogFragment : BaseDialogFragment() {

    /**
     * Read on first access; requireArguments throws if the fragment has no arguments.
     */
    val lazyArgs: Lazy<*> = lazy { ReorderLabelDialogFragmentArgs.fromBundle(requireArguments()) }

    val viewModel: LabelViewModel by viewModel(parameters = { ActionFunction0(this, 14).invoke() as ParametersHolder })

    /** Made by the first build of the list and attached to it; a drag handle's touch starts a drag. */
    @JvmField var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogReorderLabelBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.setText(R.string.reorder_labels)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits once both flows have a value, then again on each change of either;
                // a null folder falls back to Gray.
                combine(viewModel.labels, viewModel.folder) { labels, folder ->
                    ModelBuildLambda(this@ReorderLabelDialogFragment, binding, labels, folder?.color ?: NotoColor.Gray)
                }.collect { builder -> binding.list.withModels { builder.invoke(this) } }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the helper tied to the destroyed view's list.
        itemTouchHelper = null
    }
}
