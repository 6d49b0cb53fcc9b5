/*
 * Supplies values for NoteReadingModeFragment as lazy Kotlin callbacks. Index 0 builds Koin
 * parameters from the fragment's folder and note ids, index 1 reads folder_id from the arguments,
 * and any other index reads note_id.
 */
package unnamed;

import android.os.BaseBundle;

import com.ralnetor.app.note.NoteReadingModeFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ReadingModeParamsProvider
    implements Function0
{

    @Override
    public final Object invoke()
    {
        int i = index;
        Long long1 = null;
        BaseBundle bundle = null;
        // Case 0 and case 1 return directly; only the default case breaks out to the note_id read
        // below, with bundle set.
        switch (i)
        {
        case 0:
            return ParametersHolderKt.parametersOf(new Object[] {
                fragment.folderId.getValue(), fragment.noteId.getValue()
            });

        case 1:
            bundle = fragment.getArguments();
            if (bundle != null)
            {
                // If the arguments are null the result is null, but a bundle without the key gives
                // 0, because getLong defaults to 0.
                long1 = Long.valueOf(bundle.getLong("folder_id"));
            }
            return long1;

        default:
            bundle = fragment.getArguments();
            break;
        }
        if (bundle != null)
        {
            return Long.valueOf(bundle.getLong("note_id"));
        } else
        {
            return null;
        }
    }

    public final int index;
    public final NoteReadingModeFragment fragment;

    public ReadingModeParamsProvider(NoteReadingModeFragment notereadingmodefragment, int i)
    {
        index = i;
        fragment = notereadingmodefragment;
    }
}
