/*
 * Callable that, for type 0, hands out the next job-scheduler id from a counter kept in the work
 * database, and for any other type loads a Lottie composition from a raw resource id for a
 * captured view.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class IdOrCompositionCallable implements Callable {
    public final int type;
    /**
     * Highest id allowed for type 0; the raw resource id otherwise.
     */
    public final int value;
    public final Object target;

    public IdOrCompositionCallable(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                IdGenerator idGenerator = (IdGenerator) this.target;
                WorkDatabase workDatabase = idGenerator.a;
                Long storedId = workDatabase.b().b("next_job_scheduler_id");
                int result = 0;
                // A missing stored value counts as 0; the long is narrowed to int.
                int longValue = storedId != null ? (int) storedId.longValue() : 0;
                // The counter wraps to 0 after Integer.MAX_VALUE rather than overflowing.
                int nextId = longValue == Integer.MAX_VALUE ? 0 : longValue + 1;
                workDatabase.b().a(new Preference("next_job_scheduler_id", (long) nextId));
                int maxId = this.value;
                // Ids out of range are not returned: the counter is reset to 1 and 0 is returned.
                // With maxId 100, a stored 5 stores 6 and returns 5, while a stored 101 stores
                // 102, then 1, and returns 0.
                if (longValue >= 0 && longValue <= maxId) {
                    result = longValue;
                } else {
                    idGenerator.a.b().a(new Preference("next_job_scheduler_id", (long) 1));
                }
                return Integer.valueOf(result);
            }
            default: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                boolean cache = lottieAnimationView.o;
                int rawRes = this.value;
                // When flag o is set, a key from i(rawRes, context) is passed as the third
                // argument; otherwise null is passed.
                if (cache) {
                    Context context = lottieAnimationView.getContext();
                    return LottieCompositionFactory.e(context, rawRes, LottieCompositionFactory.i(rawRes, context));
                }
                return LottieCompositionFactory.e(lottieAnimationView.getContext(), rawRes, (String) null);
            }
        }
    }
}
