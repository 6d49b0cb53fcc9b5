/*
 * Runs one of two deferred lookups as a Callable, with its fields filled by whichever constructor
 * was used. Kind 0 comes from the Context constructor and returns LottieCompositionFactory.b for
 * the context, key and second string. Kind 1 comes from the Processor constructor: it reads the
 * key's tags from the processor's WorkDatabase, appends them to the caller's list, and returns the
 * database lookup for the same key.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask
    implements Callable
{

    @Override
    public final Object call()
    {
        switch (kind)
        {
        // Only the two constructors set kind, to 0 or 1, so this default branch handles kind 1.
        default:
            WorkDatabase workdatabase = ((Processor)source).e;
            WorkTagDao worktagdao = workdatabase.h();
            String s = key;
            ArrayList tags = worktagdao.a(s);
            ((ArrayList)payload).addAll(tags);
            return workdatabase.g().k(s);

        case 0:
            return LottieCompositionFactory.b((Context)source, key, (String)payload);
        }
    }

    public final int kind;
    public final Object source;
    public final String key;
    public final Serializable payload;

    public CallableTask(Context context, String s, String s1)
    {
        kind = 0;
        source = context;
        key = s;
        payload = s1;
    }

    public CallableTask(Processor processor, ArrayList list, String s)
    {
        kind = 1;
        source = processor;
        payload = list;
        key = s;
    }
}
