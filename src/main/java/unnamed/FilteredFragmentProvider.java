/*
 * Kotlin Function0 that produces a value from a FilteredFragment each time it is invoked, picked
 * by kind: Koin parameters wrapping the args' model, the alarm service, or the model's color. Each
 * call reads the fragment again, so the result follows the fragment's current args and context.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import com.ralnetor.app.filtered.FilteredFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class FilteredFragmentProvider implements Function0
{
    public final int kind;
    public final FilteredFragment fragment;

    public FilteredFragmentProvider(final FilteredFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Wraps the model from the fragment's navigation args as Koin injection
                // parameters.
                return ParametersHolderKt.parametersOf(this.fragment.getArgs().model);
            case 1:
                final Context context = this.fragment.getContext();
                Object systemService;
                // A fragment with no context yields null here instead of an exception.
                if (context == null) {
                    systemService = null;
                }
                else {
                    systemService = context.getSystemService("alarm");
                }
                return (AlarmManager) systemService;
            default:
                // Any kind other than 0 and 1 returns the model's color.
                return this.fragment.getArgs().model.getColor();
        }
    }
}
