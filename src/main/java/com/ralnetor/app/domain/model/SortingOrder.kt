package com.ralnetor.app.domain.model

/**
 * The direction of a sorting: stored by name in the settings (unset is [Descending]) and by ordinal in
 * `folders.sorting_order` (default 1, also [Descending]).
 */
enum class SortingOrder { Ascending, Descending }
