/*
 * A lifecycle observer whose behaviour depends on kind, each kind pairing a start action with a
 * stop action. Kinds 0 and 1 call a Compose lifecycle effect callback on resume or start and keep
 * its result in a shared Ref box. On pause or stop they call result.a() and clear the box. Any
 * other kind adds a MenuProvider to helper.b and runs helper.a on the start event, and removes it
 * and runs helper.a again on the stop event. On destroy it hands the provider to helper.c.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import kotlin.jvm.internal.Ref

class StateEffectObserver(
    val scope: Any,
    val state: Serializable,
    val callback: Any,
    val kind: Int,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val box = state as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                val scope = this.scope as LifecycleResumePauseEffectScope
                val callback = this.callback as (LifecycleResumePauseEffectScope)
                    -> LifecyclePauseOrDisposeEffectResult
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        box.element = callback(scope)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        val result = box.element
                        // The null check makes a pause with no stored result do nothing, and
                        // clearing the box keeps a() from running twice for one result.
                        if (result != null) {
                            result.a()
                            box.element = null
                        }
                    }
                    else -> { }
                }
            }
            1 -> {
                val box = state as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                val scope = this.scope as LifecycleStartStopEffectScope
                val callback = this.callback as (LifecycleStartStopEffectScope)
                    -> LifecycleStopOrDisposeEffectResult
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        box.element = callback(scope)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val result = box.element
                        // Same guard as the pause branch: a() runs at most once per stored result,
                        // and a stop with nothing stored is ignored.
                        if (result != null) {
                            result.a()
                            box.element = null
                        }
                    }
                    else -> { }
                }
            }
            else -> {
                // start and stop are recomputed on every event from the required state, using
                // Companion.c and Companion.a.
                val requiredState = state as Lifecycle.State
                val start = Lifecycle.Event.Companion.c(requiredState)
                val stop = Lifecycle.Event.Companion.a(requiredState)
                val helper = scope as MenuHostHelper
                val menuInvalidator = helper.a
                val incompleteProviderList = helper.b
                val callback = this.callback as MenuProvider
                // Branches are tested from top to bottom, so an event equal to start is handled as
                // start even if it is ON_DESTROY, and ON_DESTROY wins over stop. Events that match
                // no branch are ignored.
                when (event) {
                    start -> {
                        incompleteProviderList.add(callback)
                        menuInvalidator.run()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        helper.c(callback)
                    }
                    stop -> {
                        incompleteProviderList.remove(callback)
                        menuInvalidator.run()
                    }
                }
            }
        }
    }
}
