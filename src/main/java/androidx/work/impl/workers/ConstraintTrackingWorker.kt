/*
 * Suspends until tracking of a work spec's constraints reports that they are not met, then returns
 * the reason code from that state; every emitted state is logged as it arrives.
 */
package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal val logTag = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal suspend fun awaitConstraintsNotMet(
    constraintsTracker: WorkConstraintsTracker,
    workSpec: WorkSpec
): Int {
    // Each emission is logged before filtering, so met states are logged too; first() cancels the
    // tracking flow after the first not-met state.
    return constraintsTracker.track(workSpec)
        .onEach {
            Logger.get().debug(logTag, "Constraints changed for $workSpec")
        }
        .filterIsInstance<ConstraintsState.ConstraintsNotMet>()
        .first()
        .reason
}
