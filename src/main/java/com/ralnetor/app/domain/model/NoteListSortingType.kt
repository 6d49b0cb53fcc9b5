package com.ralnetor.app.domain.model

/**
 * How a folder's notes are sorted, stored in `folders.sorting` by ordinal (default 1). The ordinals
 * pick the key: creation date, modification date, title (the body when the title is blank), position.
 */
enum class NoteListSortingType { CreationDate, ModificationDate, Alphabetical, Manual }
