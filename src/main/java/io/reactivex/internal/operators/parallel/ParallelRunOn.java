/*
 * Defines the subscriber types for a parallel stage that moves work onto a scheduler. An abstract
 * base holds the shared state: the upstream Subscription, a running request total, cancelled and
 * done flags, and the terminal error. Plain and conditional subclasses add onSubscribe and run.
 * The base extends AtomicInteger, and request, onError and onComplete each increment that counter.
 * Only a caller that finds the counter at zero takes the branch that follows; any later caller
 * just raises the count.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {


  /**
   * Serves as Subscription to downstream, as subscriber to upstream and as Runnable, so one object
   * carries both directions of the stream.
   */
  public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger
  implements FlowableSubscriber<T>, Subscription, Runnable {

    private static final long serialVersionUID = 9222303586456402150L;

    public Subscription upstream;

    public volatile boolean cancelled;

    public volatile boolean done;
    public Throwable error;

    public int g;

    /**
     * Holds the requested amount as a total that callers add to, kept apart from the inherited
     * counter.
     */
    public final AtomicLong requested = new AtomicLong();

    @Override
    public final void request(long n) {
        // validate rejects amounts of zero or less, so only positive n is added, and add caps the
        // total at Long.MAX_VALUE instead of letting it wrap.
        if (SubscriptionHelper.validate(n)) {
          BackpressureHelper.add(requested, n);
          if (getAndIncrement() == 0) {
            throw null;
          }
        }
    }

    @Override
    public final void cancel() {
        // The flag makes every call after the first do nothing, and upstream must already have
        // been set by onSubscribe.
        if (!cancelled) {
          cancelled = true;
          upstream.cancel();
          throw null;
        }
    }


    @Override
    public final void onNext(T t) {
      if (!done) {
        throw null;
      }
    }


    @Override
    public final void onError(Throwable t) {
      // A second terminal signal is not delivered again and goes to the global RxJavaPlugins error
      // handler instead.
      if (done) {
        RxJavaPlugins.onError(t);
        return;
      }

      // error is written before the volatile done flag, so a thread that reads done as true also
      // sees the error.
      error = t;
      done = true;
      if (getAndIncrement() == 0) {
        throw null;
      }
    }

    @Override
    public final void onComplete() {
        // A late onComplete is dropped silently, whereas a late onError is still reported.
        if (done) {
            return;
        }
        done = true;
        if (getAndIncrement() == 0) {
          throw null;
        }
    }
  }

  public static final class RunOnConditionalSubscriber<T>
  extends BaseRunOnSubscriber<T> {

  private static final long serialVersionUID = 1075119423897941642L;

  @Override
  public final void onSubscribe(Subscription s) {
    // validate accepts s only while upstream is unset, and otherwise cancels s, so a second
    // onSubscribe leaves the first subscription in place.
    if (SubscriptionHelper.validate(this.upstream, s)) {
      this.upstream = s;
      throw null;
    }
  }

  @Override
  public final void run() {
    throw null;
  }

  }

  public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

  private static final long serialVersionUID = 1075119423897941642L;

  @Override
  public final void onSubscribe(Subscription s) {
    if (SubscriptionHelper.validate(this.upstream, s)) {
      this.upstream = s;
      throw null;
    }
  }

  @Override
  public final void run() {
    throw null;
  }
}

  public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {

  }
}
