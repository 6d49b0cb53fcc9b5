/*
 * Models a value that is either still loading or has loaded.
 */
package com.ralnetor.app

sealed interface UiState<out T> {
    object Loading : UiState<Nothing>

    data class Success<T>(@JvmField val value: T) : UiState<T>
}
