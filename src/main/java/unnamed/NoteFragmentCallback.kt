/*
 * Sends edited text to the fragment's view model: branch 0 sets the title, any other branch sets
 * the content.
 */
package unnamed

import com.ralnetor.app.note.NoteFragment

class NoteFragmentCallback(@JvmField val fragment: NoteFragment, @JvmField val branch: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // prepareEdit runs before each assignment.
            fragment.viewModel.prepareEdit()
            fragment.viewModel.title = (p1 as String)
            Unit
        }
        else -> {
            fragment.viewModel.prepareEdit()
            fragment.viewModel.content = (p1 as String)
            Unit
        }
    }

}
