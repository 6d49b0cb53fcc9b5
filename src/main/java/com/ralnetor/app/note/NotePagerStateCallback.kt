/*
 * Follows the pager's page changes: the newly selected page makes its note id current and resets
 * the remembered scroll position, and scrollToPage jumps without animation.
 */
package com.ralnetor.app.note

import androidx.viewpager2.widget.ViewPager2

/** Keeps the pager's page and the current note in step. */
class NotePagerStateCallback(
    private val viewPager: ViewPager2,
    private val viewModel: NotePagerViewModel,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * A position past the end of limitedNotes, such as while that list is still empty, leaves
     * currentNoteId as it was, but the scroll position is still reset.
     */
    override fun onPageSelected(position: Int) {
        viewModel.limitedNotes.value.getOrNull(position)?.let { viewModel.currentNoteId.value = it }
        viewModel.scrollPosition.value = 0
    }

    fun scrollToPage(position: Int) {
        viewPager.setCurrentItem(position, false)
    }
}
