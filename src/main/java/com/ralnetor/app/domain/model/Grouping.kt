package com.ralnetor.app.domain.model

/** How a folder's notes are grouped, stored in `folders.grouping` by ordinal (default 0). */
enum class Grouping { None, CreationDate, ModificationDate, Label }
