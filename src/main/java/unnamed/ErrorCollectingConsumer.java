/*
 * Wraps an IOConsumer as a plain Consumer that lets no IOException escape, so a whole sequence can
 * be processed and its errors reported together. Each failure becomes an indexed exception in a
 * list. The caller supplies the AtomicReference holding that list and the AtomicInteger counter,
 * and both are shared across calls.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class ErrorCollectingConsumer implements Consumer {
    public final IOConsumer consumer;
    public final AtomicReference errors;
    public final IndexedIoExceptionFactory exceptionFactory;
    public final AtomicInteger index;

    public ErrorCollectingConsumer(IOConsumer consumer, AtomicReference errors, IndexedIoExceptionFactory exceptionFactory, AtomicInteger index) {
        this.consumer = consumer;
        this.errors = errors;
        this.exceptionFactory = exceptionFactory;
        this.index = index;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        IOConsumer consumer = this.consumer;
        AtomicInteger index = this.index;
        try {
            consumer.accept(obj);
        } catch (IOException e) {
            AtomicReference errors = this.errors;
            // The list is created only on the first failure, so errors stays null when every
            // element succeeds.
            if (errors.get() == null) {
                errors.set(new ArrayList());
            }
            ((List) errors.get()).add(this.exceptionFactory.apply(Integer.valueOf(index.get()), e));
        }
        // The index advances after every element, failed or not. For example, a failure on the
        // third call is recorded with index 2.
        index.incrementAndGet();
    }
}
