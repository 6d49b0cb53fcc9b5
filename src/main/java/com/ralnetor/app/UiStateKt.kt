/*
 * Unwraps a UiState, returning the given default while it is loading.
 */
@file:JvmName("UiStateKt")

package com.ralnetor.app

fun <T> UiState<T>.valueOr(default: T) = when (this) {
    is UiState.Loading -> default
    is UiState.Success -> value
}
