/*
 * Supplies NavDirections objects for five global navigation actions, each pairing a fixed action
 * id from R.id with a Bundle of arguments. Callers go through the companion factory functions,
 * which forward their parameters to the matching nested class and return it typed as
 * NavDirections. The outer class itself cannot be instantiated. Each nested class builds a new
 * Bundle on every read of arguments, using snake_case keys, and writes equals, hashCode and
 * toString out by hand over its constructor fields.
 */
package com.ralnetor.app

import android.os.Bundle
import androidx.navigation.NavDirections
import note.colornote.notepad.reminder.app.R

/**
 * The private constructor means only the nested classes and the companion functions are used.
 */
class NavGraphDirections private constructor() {
    /**
     * Carries a single folder id, which is sent under "folder_id".
     */
    class ActionGlobalFolderFragment(
        private val folderId: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_folderFragment

        /**
         * A new Bundle is built on every access, so changes made to a returned Bundle do not carry
         * over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", folderId)
                return result
            }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) return true
            // The runtime classes must match exactly, so an instance of any other class is never
            // equal.
            if (`object` == null || this::class != `object`::class) return false

            `object` as ActionGlobalFolderFragment
            if (folderId != `object`.folderId) return false

            return true
        }

        /**
         * Long.hashCode folds the high and low 32 bits together. For example, a folderId of 5
         * hashes to 5.
         */
        override fun hashCode(): Int = folderId.hashCode()

        override fun toString(): String = "ActionGlobalFolderFragment(folderId=$folderId)"
    }

    /**
     * Takes no constructor arguments. Because exit is fixed at false, every instance sends "exit"
     * = false, and all instances compare equal.
     */
    class ActionGlobalMainFragment : NavDirections {
        private val exit: Boolean = false
        override val actionId: Int
            get() = R.id.action_global_mainFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("exit", exit)
                return result
            }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) return true
            if (`object` == null || this::class != `object`::class) return false

            `object` as ActionGlobalMainFragment
            if (exit != `object`.exit) return false

            return true
        }

        /**
         * false.hashCode() is 1237, so every instance hashes to 1237.
         */
        override fun hashCode(): Int = exit.hashCode()

        override fun toString(): String = "ActionGlobalMainFragment(exit=$exit)"
    }

    /**
     * Sends the folder id and the note count under "folder_id" and "note_count".
     */
    class ActionGlobalNewFolderFragment(
        private val folderId: Long,
        private val noteCount: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_newFolderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", folderId)
                result.putInt("note_count", noteCount)
                return result
            }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) return true
            if (`object` == null || this::class != `object`::class) return false

            `object` as ActionGlobalNewFolderFragment
            if (folderId != `object`.folderId) return false
            if (noteCount != `object`.noteCount) return false

            return true
        }

        /**
         * Combines the fields with a multiplier of 31. For example, folderId 2 and noteCount 3
         * give 31*2+3 = 65.
         */
        override fun hashCode(): Int {
            var result = folderId.hashCode()
            result = 31 * result + noteCount
            return result
        }

        override fun toString(): String =
            "ActionGlobalNewFolderFragment(folderId=$folderId, noteCount=$noteCount)"
    }

    /**
     * Only folderId, selectedNoteIds and noteId are required. The other fields default to null, -1
     * or false.
     */
    class ActionGlobalNoteFragment(
        private val folderId: Long,
        private val selectedNoteIds: LongArray,
        private val noteId: Long,
        private val body: String? = null,
        private val labelsIds: LongArray? = null,
        private val scrollPosition: Int = -1,
        private val isTitleVisible: Boolean = false,
        private val isBodyVisible: Boolean = false,
        private val searchTerm: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_noteFragment

        /**
         * All nine fields are written on every read. When they are not given, body, labelsIds and
         * searchTerm go in as null and scroll_position goes in as -1.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("folder_id", folderId)
                result.putLong("note_id", noteId)
                result.putString("body", body)
                result.putLongArray("labels_ids", labelsIds)
                result.putInt("scroll_position", scrollPosition)
                result.putBoolean("is_title_visible", isTitleVisible)
                result.putBoolean("is_body_visible", isBodyVisible)
                result.putLongArray("selected_note_ids", selectedNoteIds)
                result.putString("search_term", searchTerm)
                return result
            }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) return true
            if (`object` == null || this::class != `object`::class) return false

            `object` as ActionGlobalNoteFragment
            if (folderId != `object`.folderId) return false
            if (selectedNoteIds != `object`.selectedNoteIds) return false
            if (noteId != `object`.noteId) return false
            if (body != `object`.body) return false
            if (labelsIds != `object`.labelsIds) return false
            if (scrollPosition != `object`.scrollPosition) return false
            if (isTitleVisible != `object`.isTitleVisible) return false
            if (isBodyVisible != `object`.isBodyVisible) return false
            if (searchTerm != `object`.searchTerm) return false

            return true
        }

        override fun hashCode(): Int {
            var result = folderId.hashCode()
            // Arrays are hashed with contentHashCode, so two arrays holding the same ids in the
            // same order give the same value. A null labelsIds, body or searchTerm contributes 0.
            result = 31 * result + selectedNoteIds.contentHashCode()
            result = 31 * result + noteId.hashCode()
            result = 31 * result + (body?.hashCode() ?: 0)
            result = 31 * result + (labelsIds?.contentHashCode() ?: 0)
            result = 31 * result + scrollPosition
            result = 31 * result + isTitleVisible.hashCode()
            result = 31 * result + isBodyVisible.hashCode()
            result = 31 * result + (searchTerm?.hashCode() ?: 0)
            return result
        }

        /**
         * contentToString prints the array elements, and a null labelsIds prints as "null".
         */
        override fun toString(): String =
            "ActionGlobalNoteFragment(folderId=$folderId, selectedNoteIds=${selectedNoteIds.contentToString()}, " +
                    "noteId=$noteId, body=$body, labelsIds=${labelsIds.contentToString()}, " +
                    "scrollPosition=$scrollPosition, isTitleVisible=$isTitleVisible, " +
                    "isBodyVisible=$isBodyVisible, searchTerm=$searchTerm)"
    }

    /**
     * Every constructor field is required here, including a nullable key. The null default exists
     * only on the companion factory.
     */
    class ActionGlobalSelectFolderDialogFragment(
        private val filteredFolderIds: LongArray,
        private val title: String,
        private val isDismissible: Boolean,
        private val selectedFolderId: Long,
        private val isNoneEnabled: Boolean,
        private val isMainInterface: Boolean,
        private val key: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_selectFolderDialogFragment

        /**
         * The title is stored alongside the flags, and a null key is stored as a null string entry
         * under "key".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLongArray("filtered_folder_ids", filteredFolderIds)
                result.putBoolean("is_dismissible", isDismissible)
                result.putLong("selected_folder_id", selectedFolderId)
                result.putBoolean("is_none_enabled", isNoneEnabled)
                result.putBoolean("is_main_interface", isMainInterface)
                result.putString("title", title)
                result.putString("key", key)
                return result
            }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) return true
            if (`object` == null || this::class != `object`::class) return false

            `object` as ActionGlobalSelectFolderDialogFragment
            if (filteredFolderIds != `object`.filteredFolderIds) return false
            if (title != `object`.title) return false
            if (isDismissible != `object`.isDismissible) return false
            if (selectedFolderId != `object`.selectedFolderId) return false
            if (isNoneEnabled != `object`.isNoneEnabled) return false
            if (isMainInterface != `object`.isMainInterface) return false
            if (key != `object`.key) return false

            return true
        }

        /**
         * Starts from the array's content hash and folds in each remaining field with 31. A null
         * key adds 0.
         */
        override fun hashCode(): Int {
            var result = filteredFolderIds.contentHashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + isDismissible.hashCode()
            result = 31 * result + selectedFolderId.hashCode()
            result = 31 * result + isNoneEnabled.hashCode()
            result = 31 * result + isMainInterface.hashCode()
            result = 31 * result + (key?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionGlobalSelectFolderDialogFragment(filteredFolderIds=${filteredFolderIds.contentToString()}, " +
                    "title=$title, isDismissible=$isDismissible, selectedFolderId=$selectedFolderId, " +
                    "isNoneEnabled=$isNoneEnabled, isMainInterface=$isMainInterface, key=$key)"
    }

    /**
     * Each factory returns the NavDirections supertype, so its result can go straight to a
     * NavController's navigate call.
     */
    companion object {
        fun actionGlobalFolderFragment(folderId: Long): NavDirections =
            ActionGlobalFolderFragment(folderId)

        fun actionGlobalMainFragment(): NavDirections = ActionGlobalMainFragment()

        fun actionGlobalNewFolderFragment(
            folderId: Long,
            noteCount: Int
        ): NavDirections = ActionGlobalNewFolderFragment(folderId, noteCount)

        /**
         * The defaults match the class constructor's, so a call that passes only the three
         * required values gives the same arguments as building the class directly.
         */
        fun actionGlobalNoteFragment(
            folderId: Long,
            selectedNoteIds: LongArray,
            noteId: Long,
            body: String? = null,
            labelsIds: LongArray? = null,
            scrollPosition: Int = -1,
            isTitleVisible: Boolean = false,
            isBodyVisible: Boolean = false,
            searchTerm: String? = null
        ): NavDirections = ActionGlobalNoteFragment(
            folderId, selectedNoteIds, noteId, body,
            labelsIds, scrollPosition, isTitleVisible, isBodyVisible, searchTerm
        )

        /**
         * The key parameter defaults to null here, so callers may leave it out even though the
         * nested class requires it.
         */
        fun actionGlobalSelectFolderDialogFragment(
            filteredFolderIds: LongArray,
            title: String,
            isDismissible: Boolean,
            selectedFolderId: Long,
            isNoneEnabled: Boolean,
            isMainInterface: Boolean,
            key: String? = null
        ): NavDirections = ActionGlobalSelectFolderDialogFragment(
            filteredFolderIds, title, isDismissible, selectedFolderId, isNoneEnabled,
            isMainInterface, key
        )
    }
}
