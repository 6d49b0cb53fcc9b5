@file:JvmName("FlowUtilsKt")

package com.ralnetor.app.util

import kotlinx.coroutines.channels.SendChannel

/** Hands [value] to the channel when it can take it now; a closed channel drops it. For Java callers. */
fun <E> trySendValue(channel: SendChannel<E>, value: E) {
    channel.trySend(value)
}
