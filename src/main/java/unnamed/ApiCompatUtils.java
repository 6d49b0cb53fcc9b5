/*
 * Static wrappers that each make one framework or library call and return its result, so callers
 * can reach newer APIs through a single class. Each DeletionRequest method takes a builder, sets
 * one field to null or 0 and returns what the setter returns, so the calls can be chained after
 * newDeletionRequestBuilder. The other methods create a topics request builder, set a
 * background-activity start mode on ActivityOptions, scope a JobScheduler to one fixed namespace
 * and set handwriting bounds offsets on a SearchBar.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.app.job.JobScheduler;

import com.google.android.material.search.SearchBar;

public abstract class ApiCompatUtils {
    public static void noOp() {
    }

    public static void noOpDefault() {
    }

    public static DeletionRequest.Builder clearOriginUris(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    public static DeletionRequest.Builder withDefaultDeletionMode(DeletionRequest.Builder builder) {
        return builder.setDeletionMode(0);
    }

    public static DeletionRequest.Builder withDefaultMatchBehavior(DeletionRequest.Builder builder) {
        return builder.setMatchBehavior(0);
    }

    public static DeletionRequest.Builder clearStart(DeletionRequest.Builder builder) {
        return builder.setStart(null);
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder clearEnd(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        // Mode value 1 is passed unchanged, and the caller receives whatever the setter returns.
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static JobScheduler forWorkManagerNamespace(JobScheduler scheduler) {
        // The namespace string is fixed, so every caller gets a scheduler for that same namespace.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float offsetXPixels, float offsetYPixels) {
        // The first value fills the left offset and the second fills the right offset; the top and
        // bottom offsets are always 0.
        searchBar.setHandwritingBoundsOffsets(offsetXPixels, 0.0f, offsetYPixels, 0.0f);
    }

    public static DeletionRequest.Builder clearDomainUris(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }
}
