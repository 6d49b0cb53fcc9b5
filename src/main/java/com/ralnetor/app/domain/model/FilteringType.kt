package com.ralnetor.app.domain.model

/** How a folder's notes are filtered by its selected labels, stored in `folders.filtering_type` by ordinal (default 0). */
enum class FilteringType { Inclusive, Exclusive }
