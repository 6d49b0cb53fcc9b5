/*
 * Static wrappers around newer Android APIs. They build ApplicationMediaCapabilities with HDR
 * types and HEVC video, fill in TrackChangeEvent builders, read a display's rounded corner and
 * request package checksums. Each method forwards its arguments to a single platform call.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.media.metrics.TrackChangeEvent;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.ads.zzaxt;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class MediaHelpers {
    /**
     * Each add helper returns the builder it was given, so calls can be chained starting from
     * newMediaCapabilitiesBuilder().
     */
    public static ApplicationMediaCapabilities.Builder addHdr10Type(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static ApplicationMediaCapabilities.Builder addHdr10PlusType(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static ApplicationMediaCapabilities.Builder addHlgType(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static ApplicationMediaCapabilities.Builder addHevcVideoMimeType(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedVideoMimeType("video/hevc");
    }

    /**
     * i is the corner position passed straight to Display.getRoundedCorner, and the result may be
     * null.
     */
    public static RoundedCorner getRoundedCorner(int i, Display display) {
        return display.getRoundedCorner(i);
    }

    /**
     * Requests checksums for package str with includeSplits false and required type value 8,
     * treating the certificates in arrayList as trusted installers. Results arrive through the
     * callback, so zzatu must implement the platform's checksum listener.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzatu callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, callback);
    }

    /**
     * Makes the same request as the method above and differs only in the callback type.
     */
    public static void requestPackageChecksumsAlt(PackageManager packageManager, String str, ArrayList arrayList, zzaxt callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, callback);
    }

    /**
     * Passes 0 as the track state, while setTrackStateOn below passes 1.
     */
    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static ApplicationMediaCapabilities.Builder addDolbyVisionHdrType(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }
}
