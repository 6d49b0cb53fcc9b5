package com.ralnetor.app

/**
 * Either still loading or holding a value; Loading is a UiState<Nothing>, so one object serves
 * every T.
 */
sealed interface UiState<out T> {
    object Loading : UiState<Nothing>

    data class Success<T>(val value: T) : UiState<T>
}
