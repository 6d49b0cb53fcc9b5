/*
 * Shows a folder's notes as swipeable reading-mode pages, each a NoteReadingModeFragment keyed by
 * note id. NotePagerViewModel supplies the ordered ids and the current id. The fragment diffs each
 * new id list into the adapter and keeps the pager on the current note, while
 * NotePagerStateCallback reports page changes back. The stored reading-mode settings are applied
 * to the window while the view is started and undone in onStop.
 */
package com.ralnetor.app.note

import android.app.NotificationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.databinding.FragmentNotePagerBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.DispatchFunction1
import unnamed.MultiCaseCallback
import unnamed.NoteLongClickListener
import unnamed.NotePagerClickListener
import unnamed.NotePagerSupplier
import unnamed.NoteRemovalHandler

/** Pages through a folder's notes in reading mode, one page per note. */
class NotePagerFragment : Fragment() {

    val args by navArgs<NotePagerFragmentArgs>()

    /**
     * The supplier's result is cast to ParametersHolder and must match noteModule's order:
     * folderId, noteId, selectedNoteIds, isArchive.
     */
    val viewModel by viewModel<NotePagerViewModel>(parameters = { NotePagerSupplier(this, 0).invoke() as ParametersHolder })

    val folderColor: NotoColor by lazy { NotePagerSupplier(this, 1).invoke() as NotoColor }

    /**
     * May be null, and every use goes through a safe call.
     */
    private val insetsController by lazy { NotePagerSupplier(this, 2).invoke() as WindowInsetsControllerCompat? }

    private val settingsRepository by inject<SettingsRepositoryImpl>()

    private val notificationManager by lazy { NotePagerSupplier(this, 3).invoke() as NotificationManager }

    /** The snackbars of this screen stand above its bottom bar. */
    val anchorViewId: Int = R.id.bottom_app_bar

    /**
     * Set in onCreateView, and unregistered and cleared in onDestroyView.
     */
    @JvmField
    var pageCallback: NotePagerStateCallback? = null

    private var binding: FragmentNotePagerBinding? = null

    // Whether this screen turned do not disturb on, so leaving turns off only its own.
    private var isDoNotDisturbOn = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotePagerBinding.inflate(inflater, container, false)
        this.binding = binding
        val adapter = NotePagerAdapter()
        binding.viewPager.adapter = adapter
        // The callback is kept in pageCallback so showCurrent can scroll through it and
        // onDestroyView can unregister it.
        val callback = NotePagerStateCallback(binding.viewPager, viewModel)
        binding.viewPager.registerOnPageChangeCallback(callback)
        pageCallback = callback

        binding.bottomAppBar.replaceMenu(R.menu.menu_note_pager)
        // Unarchive shows only when the pager was opened on archived notes.
        binding.bottomAppBar.menu.findItem(R.id.action_unarchive).isVisible = args.isArchive
        binding.bottomAppBar.setNavigationOnClickListener(NotePagerClickListener(this, 1))
        binding.appBar.setOnClickListener(NotePagerClickListener(this, 2))
        binding.bottomAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_previous -> NotePagerClickListener(this, 3).onClick(null)
                R.id.action_next -> NotePagerClickListener(this, 0).onClick(null)
                R.id.action_edit -> editCurrentNote()
                // The unarchive and delete Jobs get completion handlers, which run once the write
                // has ended.
                R.id.action_unarchive -> viewModel.unarchiveNote()
                    .invokeOnCompletion(NoteRemovalHandler(binding, requireContext(), this, 0))
                R.id.action_delete -> viewModel.deleteNote()
                    .invokeOnCompletion(NoteRemovalHandler(binding, requireContext(), this, 1))
            }
            // Every menu click is reported as handled, including ids not matched above.
            true
        }
        // Long presses on previous and next jump to the first and the last note.
        binding.bottomAppBar.post {
            binding.bottomAppBar.findViewById<View>(R.id.action_previous)?.setOnLongClickListener(NoteLongClickListener(this, 0))
            binding.bottomAppBar.findViewById<View>(R.id.action_next)?.setOnLongClickListener(NoteLongClickListener(this, 1))
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            DispatchFunction1(this@NotePagerFragment, 19).invoke(this)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The old list is captured before the adapter gets the new one, because
                    // DiffUtil reads both while the adapter already reports the new count.
                    // Contents always count as the same, so only insertions, removals and moves
                    // reach the adapter, and each page loads its own note.
                    viewModel.limitedNotes.collect { ids ->
                        val old = adapter.ids
                        adapter.ids = ids
                        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                            override fun getOldListSize() = old.size
                            override fun getNewListSize() = ids.size
                            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == ids[newPosition]
                            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = true
                        }).dispatchUpdatesTo(adapter)
                        // After the list changes, the pager is moved back to the current note if
                        // its index shifted.
                        showCurrent(binding)
                    }
                }
                launch {
                    // A change in any of the four settings reapplies all four. collect() with no
                    // action only keeps the combine running.
                    combine(
                        settingsRepository.otherTextFlag, settingsRepository.textFlag,
                        settingsRepository.screenBrightnessLevel, settingsRepository.flag,
                    ) { isFullScreen, isKeepScreenOn, brightness, isDoNotDisturb ->
                        applyReadingMode(isFullScreen, isKeepScreenOn, brightness.brightness, isDoNotDisturb)
                    }.collect()
                }
                launch {
                    viewModel.currentNoteId.collect { id ->
                        showCurrent(binding)
                        // Cancels any notification posted under this note's id, converted to Int.
                        id?.let { notificationManager.cancel(it.toInt()) }
                    }
                }
            }
        }
        return binding.root
    }

    private fun showCurrent(binding: FragmentNotePagerBinding) {
        // Nothing happens when the current id is null or not in the list (index -1), or when the
        // pager already shows it.
        val index = viewModel.limitedNotes.value.indexOf(viewModel.currentNoteId.value)
        if (index >= 0 && index != binding.viewPager.currentItem) pageCallback?.scrollToPage(index)
    }

    /** Called by the page shown when it scrolls: the bars follow the scroll direction. */
    fun onPageScrolled(scrollY: Int) {
        val binding = binding ?: return
        MultiCaseCallback(10, binding, this).invoke(scrollY)
    }

    private fun editCurrentNote() {
        // The edit flags come from the current back stack entry's saved state and are false when
        // absent.
        val noteId = viewModel.currentNoteId.value ?: return
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
        findNavControllerOrNull()?.navigateSafely(
            NavGraphDirections.actionGlobalNoteFragment(
                folderId = args.folderId,
                selectedNoteIds = args.selectedNoteIds,
                noteId = noteId,
                isTitleVisible = handle?.get<Boolean>("IsTitleVisible") ?: false,
                isBodyVisible = handle?.get<Boolean>("IsBodyVisible") ?: false,
            ),
            null
        )
    }

    /**
     * The stored reading-mode settings: full screen hides the system bars, keep screen on holds the
     * screen, the brightness is the window's, do not disturb lets only priority interruptions through
     * (when the app may change that) while the screen is shown.
     */
    private fun applyReadingMode(isFullScreen: Boolean, isKeepScreenOn: Boolean, brightness: Float, isDoNotDisturb: Boolean) {
        // Nothing is applied while the fragment has no activity.
        val window = activity?.window ?: return
        if (isFullScreen) insetsController?.hide(WindowInsetsCompat.Type.systemBars())
        else insetsController?.show(WindowInsetsCompat.Type.systemBars())
        if (isKeepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The attributes are assigned back so the window picks up the new brightness.
        window.attributes = window.attributes.apply { screenBrightness = brightness }
        // Do not disturb changes only when the wanted state differs from what this screen set and
        // policy access is granted. Turning it on also needs the current filter to be ALL, which
        // leaves a mode the user chose untouched. Example: the filter is already PRIORITY and the
        // setting asks for on. Nothing happens and isDoNotDisturbOn stays false, so a later
        // turn-off leaves the user's mode alone too.
        if (isDoNotDisturb != isDoNotDisturbOn && notificationManager.isNotificationPolicyAccessGranted &&
            (!isDoNotDisturb || notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL)
        ) {
            notificationManager.setInterruptionFilter(
                if (isDoNotDisturb) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL
            )
            isDoNotDisturbOn = isDoNotDisturb
        }
    }

    /**
     * Undoes every reading-mode change once the screen stops: the bars are shown, keep-screen-on
     * is cleared, brightness follows the system again, and do not disturb is turned off if this
     * screen turned it on.
     */
    override fun onStop() {
        super.onStop()
        applyReadingMode(isFullScreen = false, isKeepScreenOn = false, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, isDoNotDisturb = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered while the binding can still reach the pager.
        pageCallback?.let { binding?.viewPager?.unregisterOnPageChangeCallback(it) }
        pageCallback = null
        binding = null
    }

    /**
     * Pages are keyed by note id, since getItemId and containsItem both use ids. After a diff, the
     * adapter keeps the fragments for ids still present and drops the rest.
     */
    private inner class NotePagerAdapter : FragmentStateAdapter(this@NotePagerFragment) {
        var ids: List<Long> = emptyList()

        override fun getItemCount(): Int = ids.size

        override fun getItemId(position: Int): Long = ids[position]

        override fun containsItem(itemId: Long): Boolean = itemId in ids

        /**
         * Each page gets the pager's folder id and its own note id.
         */
        override fun createFragment(position: Int): Fragment = NoteReadingModeFragment().apply {
            arguments = bundleOf("folder_id" to args.folderId, "note_id" to ids[position])
        }
    }
}
