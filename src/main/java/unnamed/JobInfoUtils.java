/*
 * Static helper that sets a trace tag on a JobInfo builder.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobInfoUtils {

    public static void setTraceTag(final JobInfo.Builder builder, final String traceTag) {
        builder.setTraceTag(traceTag);
    }
}
