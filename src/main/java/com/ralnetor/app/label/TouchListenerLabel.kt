package com.ralnetor.app.label

import android.view.HapticFeedbackConstants
import com.ralnetor.app.databinding.LayoutDialogReorderLabelBinding

/** What a drag in the reorder-labels list does: moves the label, and stores the order once dropped. */
class TouchListenerLabel(
    private val binding: LayoutDialogReorderLabelBinding,
    private val fragment: ReorderLabelDialogFragment,
) {
    fun onDragStarted() {
        binding.list.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    fun onMove(fromPosition: Int, toPosition: Int) {
        fragment.viewModel.moveLabel(fromPosition, toPosition)
    }

    fun onDragReleased() {
        fragment.viewModel.updateLabelsPosition()
    }
}
