package com.ralnetor.app.domain.model

/**
 * How the folder list is sorted; the ordinals pick the key: [Manual] by position, [CreationDate] by
 * creation date, [Alphabetical] by title. Stored by name; unset is [CreationDate].
 */
enum class FolderListSortingType { Manual, CreationDate, Alphabetical }
