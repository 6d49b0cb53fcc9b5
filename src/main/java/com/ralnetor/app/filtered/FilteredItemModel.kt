package com.ralnetor.app.filtered

/**
 * The filtered note lists (scheduled, archived, all and recent notes). [id] stands beside the folder
 * ids in the same choices (0 is none, -4 all folders), so it is negative; the settings key each list's
 * scrolling position by it.
 */
enum class FilteredItemModel(val id: Long) {
    All(-1),
    Recent(-2),
    Scheduled(-3),
    Archived(-5),
}
