/*
 * Five-slot holder that serves two separate callbacks; what each slot holds depends on which
 * callback is used. As a CallbackToFutureAdapter.Resolver, j() builds a
 * RoundedCornerKt$handlerThread$1 task from the tracer, label, Function0, MutableLiveData and
 * completer, and queues it on the SerialExecutor in the first slot. As a Tasks Continuation,
 * then() passes the two stored Tasks, the Date, the Map and the finished task to
 * ConfigFetchHandler.a and returns its result.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchResolver implements Continuation, CallbackToFutureAdapter.Resolver {

    public final Object target;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public FetchResolver(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.target = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object j(CallbackToFutureAdapter.Completer completer) {
        Function0 function0 = (Function0) this.fourth;
        MutableLiveData mutableLiveData = (MutableLiveData) this.fifth;
        ConfigurationKt$createDefaultTracer$tracer$1 tracer = (ConfigurationKt$createDefaultTracer$tracer$1) this.second;
        String label = (String) this.third;
        // The completer is handed on to the queued task instead of being used here, so this method
        // completes nothing itself; the trailing 3 is passed through as given.
        RoundedCornerKt$handlerThread$1 roundedCornerKt$handlerThread$1 = new RoundedCornerKt$handlerThread$1(tracer, label, function0, mutableLiveData, completer, 3);
        ((SerialExecutor) this.target).execute(roundedCornerKt$handlerThread$1);
        // CallbackToFutureAdapter uses a resolver's return value only as a debug label, so
        // returning Unit does not affect the future.
        return Unit.a;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Date date = (Date) this.fourth;
        Task task2 = (Task) this.second;
        Task task3 = (Task) this.third;
        return ConfigFetchHandler.a((ConfigFetchHandler) this.target, task2, task3, date, (Map) this.fifth, task);
    }
}
