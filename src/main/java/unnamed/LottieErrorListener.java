/*
 * Lottie failure listener that sorts a Throwable by type. Network and connection errors are passed
 * to Logger.c and go no further. Every other error is thrown again as an IllegalStateException
 * that wraps the original as its cause.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        // trigger class initialization
        LottieErrorListener lottieErrorListener = LottieAnimationView.t;
        ThreadLocal threadLocal = Utils.a;
        // network failures are only logged; anything else is a parse error
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger.c("Unable to load composition.", th);
        } else {
            throw new IllegalStateException("Unable to parse composition", th);
        }
    }
}
