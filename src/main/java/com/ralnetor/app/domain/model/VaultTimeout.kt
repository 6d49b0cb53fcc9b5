package com.ralnetor.app.domain.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * When the opened vault closes again, stored by name in the settings; unset is [Immediately].
 * [duration] counts from its opening; [OnAppClose] has none: the vault stays open while the app runs.
 */
enum class VaultTimeout(val duration: Duration?) {
    Immediately(Duration.ZERO),
    OnAppClose(null),
    After1Hour(1.hours),
    After4Hours(4.hours),
    After12Hours(12.hours),
}
