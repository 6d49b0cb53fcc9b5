package com.ralnetor.app.domain.model

/** How a folder lists its notes, stored in `folders.layout_manager` by its ordinal (default 0). */
enum class Layout { Linear, Grid }
