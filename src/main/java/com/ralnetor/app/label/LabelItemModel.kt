package com.ralnetor.app.label

import com.ralnetor.app.domain.model.Label

/** A label as a list shows it: the label and whether it is selected (a filter of the notes shown). */
data class LabelItemModel(val label: Label, val isSelected: Boolean = false)
