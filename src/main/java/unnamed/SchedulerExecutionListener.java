/*
 * When WorkManager reports a finished execution, queues a DispatchRunnable2 of kind 5 on the
 * serial executor, built from the schedulers, configuration, database and the finished work's id.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;

public final class SchedulerExecutionListener implements ExecutionListener
{
    public final SerialExecutor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public SchedulerExecutionListener(SerialExecutor serialExecutor, List list, 
            Configuration configuration1, WorkDatabase workDatabase1)
    {
        executor = serialExecutor;
        schedulers = list;
        configuration = configuration1;
        workDatabase = workDatabase1;
    }

    @Override
    public final void onExecuted(WorkGenerationalId id, boolean flag)
    {
        String s;
        s = Schedulers.a;
        // The SerialExecutor runs tasks one at a time in submission order, so these dispatches
        // follow the order in which executions were reported. The boolean argument is not passed
        // on.
        executor.execute(new DispatchRunnable2(schedulers, id, configuration, workDatabase, 5));
    }
}
