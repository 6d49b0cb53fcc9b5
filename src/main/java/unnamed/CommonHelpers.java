/*
 * Stateless static helpers, each a short expression: mixing ints into hash values, filling
 * Bundles, maps and lists, reading a binder from a Parcel, building labels in a StringBuilder, and
 * writing log lines through several loggers. No method keeps state between calls. Callers own
 * every Bundle, map, list and builder passed in, and these are changed in place.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.applovin.impl.oc;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sj;
import com.calldorado.log.QI_;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdo;
import com.google.android.gms.internal.ads.zzgww;
import com.google.android.gms.internal.play_billing.zzgr;
import com.sun.xml.bind.v2.runtime.reflect.opt.Bean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CommonHelpers {
    /**
     * Adds i2 and i3 to the value zzgww.zzD derives from i; the int sum wraps on overflow instead
     * of failing.
     */
    public static int hashMixInts(int i, int i2, int i3) {
        return zzgww.zzD(i) + i2 + i3;
    }

    public static int hashMixIntsAlt(int i, int i2, int i3) {
        return zzgr.zzz(i) + i2 + i3;
    }

    /**
     * Adds i to the array's content hash and multiplies by i2, wrapping on overflow. An empty
     * array hashes to 1, so i=2 and i2=31 give (1+2)*31 = 93. A null array hashes to 0, giving
     * i*i2.
     */
    public static int hashLongArray(long[] jArr, int i, int i2) {
        return (Arrays.hashCode(jArr) + i) * i2;
    }

    public static Bundle makeBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    public static sj makeMillisParam(TimeUnit timeUnit, long j, String str) {
        return sj.a(str, Long.valueOf(timeUnit.toMillis(j)));
    }

    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from or reuse it after this
        // returns.
        parcel.recycle();
        return asInterface;
    }

    public static String appendBundleLabel(com.applovin.impl.mediation.g gVar, StringBuilder sb, String str,
            Bundle bundle) {
        sb.append(com.applovin.impl.mediation.g.c(gVar));
        sb.append(str);
        sb.append(bundle);
        // Returns the whole builder contents, including anything the caller appended earlier, not
        // just the three parts added here.
        return sb.toString();
    }

    public static String appendBooleanLabel(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static UnsupportedOperationException unsupportedOperation(Bean bean) {
        // getClass() throws NullPointerException for a null bean before anything is built. The
        // exception is returned, not thrown, so the caller must throw it.
        bean.getClass();
        return new UnsupportedOperationException();
    }

    public static JSONArray getJsonArray(JSONObject jSONObject, String str) {
        return JsonUtils.getJSONArray(jSONObject, str, new JSONArray());
    }

    public static void putColorEntry(int i, int i2, int i3, HashMap hashMap, String str) {
        // Color.rgb packs three 0-255 channels into an opaque ARGB int, e.g. (255, 0, 0) gives
        // 0xFFFF0000, which is boxed into the raw map.
        hashMap.put(str, Color.rgb(i, i2, i3));
    }

    public static void logFormattedInt(int i, String str, String str2) {
        oc.d(str2, new StringBuilder(str).append(i).toString());
    }

    public static void putIntPairEntries(int i, HashMap hashMap, String str, int i2,
            String str2) {
        // If str and str2 are equal, the second put overwrites the first value.
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void putCurrentTime(Bundle bundle, String str) {
        bundle.putLong(str, zzv.zzC().currentTimeMillis());
    }

    public static void logIoError(IOException iOException, String str, String str2) {
        // Logs the exception's class name after the prefix, not its message; e.g. prefix "read
        // failed: " gives "read failed: java.io.FileNotFoundException".
        Log.e(str2, str.concat(iOException.getClass().getName()));
    }

    public static void logExceptionName(String str, Exception exc, String str2) {
        Log.d(str2, str.concat(exc.getClass().getName()));
    }

    public static void trackConcatenated(String str, String str2, com.applovin.impl.sdk.n nVar, String str3) {
        nVar.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void logConcatenated(String str, String str2,
            String str3) {
        oc.d(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void appendAndLog(StringBuilder sb,
            String str, String str2) {
        sb.append(str);
        QI_.g(str2, sb.toString());
    }

    public static void addFourStrings(ArrayList arrayList, String str, String str2, String str3,
            String str4) {
        arrayList.add(str);
        arrayList.add(str2);
        arrayList.add(str3);
        arrayList.add(str4);
    }

    public static void logIntAndString(int i, String str, String str2) {
        zzdo.zzf(str2, new StringBuilder(str).append(i).toString());
    }

    public static void logStringPair(String str, String str2, String str3) {
        // str2 comes first and str is appended after it; String.valueOf turns a null str into the
        // text "null".
        zzdo.zzf(str3, str2.concat(String.valueOf(str)));
    }
}
