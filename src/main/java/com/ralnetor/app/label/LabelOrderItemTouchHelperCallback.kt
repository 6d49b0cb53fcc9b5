/*
 * Configures an ItemTouchHelper for vertical dragging only, and mirrors each step of a drag into
 * the Epoxy controller and then into listener. Long-press dragging and swiping are off, so a drag
 * starts only when something calls the helper's startDrag. listener hears onDragStarted when a
 * drag begins, onMove for each swap, and onDragReleased when the row settles.
 */
package com.ralnetor.app.label

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController

/** Drags the reorder-labels rows up and down (from their handles only) and tells [listener]. */
class LabelOrderItemTouchHelperCallback(
    private val controller: EpoxyController,
    private val listener: TouchListenerLabel,
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // A holder that is being removed or is not yet laid out has no position. The move is
        // refused rather than applied to index -1.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) return false
        // The controller moves its model first so the adapter shows the swap. Then listener
        // updates its own order with the same two indices.
        controller.moveModel(fromPosition, toPosition)
        listener.onMove(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) listener.onDragStarted()
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs at the end of every interaction, so this can fire even when no onMove
        // came.
        listener.onDragReleased()
    }
}
