/*
 * Shows one note read-only and passes its scrolling on. While the view is started, the view
 * model's note flow fills the title and body. Each scroll change goes both to a CallbackRouter and
 * to the parent NotePagerFragment. Any value posted under "click_listener" in the current back
 * stack entry's saved state is handed to a MultiCaseCallback.
 */
package com.ralnetor.app.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnetor.app.databinding.FragmentNoteReadingModeBinding
import com.ralnetor.app.util.findNavControllerOrNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.CallbackRouter
import unnamed.MultiCaseCallback
import unnamed.ReadingModeParamsProvider

/** One note, read only: a page of the note pager. */
class NoteReadingModeFragment : Fragment() {

    @JvmField
    val folderId: Lazy<Any?> = lazy(ReadingModeParamsProvider(this, 1))

    @JvmField
    val noteId: Lazy<Any?> = lazy(ReadingModeParamsProvider(this, 2))

    /**
     * The view model's constructor parameters come from ReadingModeParamsProvider with index 0;
     * folderId and noteId use the same provider with indexes 1 and 2.
     */
    private val viewModel by viewModel<NoteReadingModeViewModel>(parameters = { ReadingModeParamsProvider(this, 0).invoke() as ParametersHolder })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNoteReadingModeBinding.inflate(inflater, container, false)
        // Without a NavController the handle is null, so the router is built with null and the
        // click_listener observer is never registered.
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
        val scrollRouter = CallbackRouter(15, handle, binding)
        // The parent is told only the new vertical offset, and only when this fragment is hosted
        // by a NotePagerFragment.
        binding.contentView.setOnScrollChangeListener { view: androidx.core.widget.NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
            scrollRouter.onScrollChange(view, x, y, oldX, oldY)
            (parentFragment as? NotePagerFragment)?.onPageScrolled(y)
        }
        // A tap on the pager's top bar brings the page back to its top.
        handle?.getLiveData<Int>("click_listener")?.observe(viewLifecycleOwner) {
            MultiCaseCallback(11, this, binding).invoke(it)
        }
        // Collection runs only while the view is at least STARTED and resumes when it returns, so
        // a stopped page does no UI work.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.note.collect { note ->
                    (binding.titleView as TextView).text = note?.title
                    // A null note or a blank title hides the title view; the body is still set, to
                    // null when there is no note.
                    binding.titleView.isVisible = !note?.title.isNullOrBlank()
                    (binding.bodyView as TextView).text = note?.body
                }
            }
        }
        return binding.root
    }
}
