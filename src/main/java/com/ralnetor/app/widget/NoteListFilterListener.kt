package com.ralnetor.app.widget

import com.ralnetor.app.domain.model.FilteringType

/** Hands the filtering picked in [NoteListFilteringWidgetDialogFragment] to the widget being set up. */
class NoteListFilterListener(private val activity: NoteListWidgetConfigActivity) : (FilteringType) -> Unit {
    override fun invoke(filteringType: FilteringType) {
        activity.viewModel.filtering.value = filteringType
    }
}
