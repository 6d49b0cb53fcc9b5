package com.ralnetor.app.domain.model

/** The order of a folder's groups, stored in `folders.grouping_order` by ordinal (default 1). */
enum class GroupingOrder { Ascending, Descending }
