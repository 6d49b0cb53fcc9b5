/*
 * One class implements many single-method interfaces from Tink, Firebase, Volley, Compose, Apache
 * Commons IO and other libraries. Each instance holds one mode integer, and each interface method
 * either ignores it or switches on it. A method gives special handling only to its own listed
 * modes and sends every other value to its default branch, so a mode meant for one interface still
 * gets the default behaviour from another. Apart from the final mode, the class keeps no state
 * between calls.
 */
package unnamed;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.calldorado.log.QI_;
import com.calldorado.search.Search;
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.Range;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.vungle.ads.internal.util.FileUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.file.Counters;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.json.JSONObject;

// Shared implementation of many single-method callbacks; mode selects the behaviour.
public final class ProxyCallbacks implements FeatureManager.Callback, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, Function, Response.Listener, Response.ErrorListener, DoubleFunction, ComponentRegistrarProcessor, Transformer, Easing, FileUtility.ObjectInputStreamProvider, IOConsumer, LibraryVersionComponent.VersionExtractor, OnFailureListener, SuccessContinuation, Search.QI_, com.google.common.base.Function {

    /**
     * Values tested in the switches are 1, 5, 8, 11, 12, 15, 16 to 18, 21, 22, 26 and 28.
     */
    public final int mode;

    public ProxyCallbacks(int i) {
        this.mode = i;
    }

    private final void ignore(Object o) {
    }

    /**
     * Mode 1 casts the key to AesCmacKey and every other mode casts it to HmacKey, so the wrong
     * key type throws ClassCastException. The key is only cast and is never passed to the
     * constructor. The object is built before the FIPS check, and the check decides whether it is
     * returned or a GeneralSecurityException is thrown.
     */
    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.mode) {
            case 1: {
                AesCmacKey aesCmacKey = (AesCmacKey) key;
                ChunkedAesCmacImpl chunkedAesCmacImpl = new ChunkedAesCmacImpl();
                // AES-CMAC tests the ALGORITHM_NOT_FIPS level, while HMAC tests the level that
                // needs BoringCrypto, so the two key types can fail under different conditions.
                if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                    throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
                }
                return chunkedAesCmacImpl;
            }
            default: {
                HmacKey hmacKey = (HmacKey) key;
                ChunkedHmacImpl chunkedHmacImpl = new ChunkedHmacImpl();
                if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                    throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                }
                return chunkedHmacImpl;
            }
        }
    }

    /**
     * Mode 15 deletes a File, mode 26 does nothing with any argument, and every other mode casts
     * to ThresholdingOutputStream and then throws IllegalArgumentException whatever the stream's
     * state.
     */
    @Override
    public final void accept(Object obj) throws IOException {
        switch (this.mode) {
            case 15: {
                File file = (File) obj;
                int unused = FileUtils.a;
                Objects.requireNonNull(file, "file");
                Counters.PathCounters counters;
                try {
                    // OVERRIDE_READ_ONLY lets read-only files be deleted too; an IOException from
                    // the delete is rethrown, wrapped, with the file named in its message.
                    counters = PathUtils.b(file.toPath(), PathUtils.d, StandardDeleteOption.OVERRIDE_READ_ONLY);
                } catch (IOException e) {
                    throw new IOException("Cannot delete file: " + file, e);
                }
                // When the values from both c() and b() are below 1, the missing file is reported
                // as FileNotFoundException rather than passed over silently.
                if (counters.c().get() < 1L && counters.b().get() < 1L) {
                    throw new FileNotFoundException("File does not exist: " + file);
                }
                return;
            }
            case 26:
                return;
            default: {
                ThresholdingOutputStream stream = (ThresholdingOutputStream) obj;
                byte[] unused = IOUtils.a;
                throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Integer.valueOf(Integer.MAX_VALUE)));
            }
        }
    }

    /**
     * Mode 12 is a curve made of four parabolas, each equal to 7.5625 times the squared distance
     * from a centre, plus an offset; every other mode returns the input unchanged.
     */
    @Override
    public final float transform(float f) {
        switch (this.mode) {
            case 12: {
                int unused = EasingFunctionsKt.a;
                float result;
                // The segments meet at 1.0: just below 0.36363637 the first gives 7.5625 × 0.1322
                // ≈ 1.0, and the second starts at 7.5625 × 0.0331 + 0.75 ≈ 1.0, dips to 0.75 at
                // 0.54545456, then rises again.
                if (f < 0.36363637f) {
                    result = 7.5625f * f * f;
                } else {
                    float curve;
                    float offset;
                    if (f < 0.72727275f) {
                        float shifted = f - 0.54545456f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.75f;
                    } else if (f < 0.90909094f) {
                        float shifted = f - 0.8181818f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.9375f;
                    } else {
                        // At f = 1 this gives 7.5625 × 0.0454546² + 0.984375 ≈ 0.015625 + 0.984375
                        // = 1.0, so the curve ends at 1.
                        float shifted = f - 0.95454544f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.984375f;
                    }
                    result = curve + offset;
                }
                return result;
            }
            default: {
                CubicBezierEasing unused = EasingKt.a;
                return f;
            }
        }
    }

    /**
     * Ignores mode and forwards the completion flag to ActivityLifecycleTracker.d.
     */
    @Override
    public final void onCompleted(boolean z) {
        ActivityLifecycleTracker.d(z);
    }

    /**
     * Ignores mode; logs the HTTP status code when one is present, so a 503 reply logs "Volley
     * error 503".
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        CalldoradoCommunicationWorker.Companion companion = CalldoradoCommunicationWorker.n;
        // Errors such as timeouts carry no network response.
        QI_.l("CalldoradoCommunication", "Volley error " + (volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : volleyError));
    }

    @Override
    public final void onFailure(Exception exc) {
        FirebaseCrashlytics.a(exc);
    }

    /**
     * Ignores mode; the response must be a JSONObject or the cast throws.
     */
    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        CalldoradoCommunicationWorker.Companion companion = CalldoradoCommunicationWorker.n;
        QI_.g("CalldoradoCommunication", "res=" + jSONObject);
    }

    /**
     * Mode 22 expects a ConfigContainer and calls d; mode 21 calls g and any other mode calls f,
     * both with a FetchResponse. An input whose type does not match the mode fails the cast.
     */
    @Override
    public final Task then(Object obj) {
        switch (this.mode) {
            case 21:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) obj);
            case 22:
                return FirebaseRemoteConfig.d((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    /**
     * Ignores mode and returns the registrar's own component list with no filtering.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.a(inputStream);
    }

    /**
     * Every implemented interface that declares apply(Object) lands here, so mode alone picks the
     * branch: 5 and 11 delegate to helpers, 28 returns a Range's field b, and any other mode
     * returns its field c.
     */
    @Override
    public final Object apply(Object arg0) {
        switch (this.mode) {
            case 5:
                return AppLovinNativeAdImpl.x((tl) arg0);
            case 11:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) arg0);
            case 28:
                return ((Range) arg0).b;
            default:
                return ((Range) arg0).c;
        }
    }

    /**
     * The cast comes before the switch, so an argument that is not a Context fails in every
     * branch; modes 16, 17 and 18 call c, b and d, and all others call a.
     */
    @Override
    public final String extract(Object any) {
        Context context = (Context) any;
        switch (this.mode) {
            case 16:
                return FirebaseCommonRegistrar.c(context);
            case 17:
                return FirebaseCommonRegistrar.b(context);
            case 18:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * The two branches are inverses: the default maps x to 0.07739938·x below 0.04045 and to
     * (0.94786730·x + 0.05213270)^2.4 above it, and mode 8 undoes each piece. The default sends
     * 0.02 to about 0.0015480, and mode 8 sends that back to 0.02.
     */
    @Override
    public final double invoke(double d2) {
        switch (this.mode) {
            case 8: {
                float[] unused = ColorSpaces.a;
                double abs = d2 < 0.0d ? -d2 : d2;
                // The threshold 0.0031308 equals 0.04045 × 0.07739938, the point where the
                // default's linear piece ends, so both directions switch pieces at matching
                // points.
                return Math.copySign(abs >= 0.0031308049535603718d
                        ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : abs / 0.07739938080495357d, d2);
            }
            default: {
                float[] unused = ColorSpaces.a;
                // The curve works on the absolute value and copySign restores the sign, so -0.02
                // here gives about -0.0015480.
                double abs = d2 < 0.0d ? -d2 : d2;
                return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d)
                        : 0.07739938080495357d * abs, d2);
            }
        }
    }
}
