/*
 * ThreadFactory with two modes: kind 0 hands thread creation to MessagingServiceImpl.b, and any
 * other kind builds a daemon thread named "commons-io-read-ahead".
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.ReadAheadInputStream;

public final class DaemonThreadFactory implements ThreadFactory
{
    public final int kind;

    public DaemonThreadFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.kind) {
            case 0:
                return MessagingServiceImpl.b(runnable);
            default:
                final ThreadLocal threadLocal = ReadAheadInputStream.q;
                final Thread thread = new Thread(runnable, "commons-io-read-ahead");
                // As a daemon, this thread does not keep the JVM alive once all other threads end.
                thread.setDaemon(true);
                return thread;
        }
    }
}
