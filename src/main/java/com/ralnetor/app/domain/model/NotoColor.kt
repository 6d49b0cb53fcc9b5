package com.ralnetor.app.domain.model

/**
 * A folder's colour, stored in `folders.color` by its ordinal (new constants go at the end). The
 * code names only [Black]; the others are the palette chosen for the colour picker.
 */
enum class NotoColor { Gray, Blue, Pink, Cyan, Purple, Red, Yellow, Orange, Green, Brown, Black }
