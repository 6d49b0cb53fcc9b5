package com.ralnetor.app.filtered

import com.ralnetor.app.domain.model.NotoColor

/**
 * The filtered note lists (scheduled, archived, all and recent notes). [id] stands beside the folder
 * ids in the same choices (0 is none, -4 all folders), so it is negative; the settings key each list's
 * scrolling position by it. [color] is the colour the list's screen draws its items and snackbars in.
 */
enum class FilteredItemModel(val id: Long, val color: NotoColor) {
    All(-1, NotoColor.Black),
    Recent(-2, NotoColor.Blue),
    Scheduled(-3, NotoColor.Orange),
    Archived(-5, NotoColor.Gray),
}
