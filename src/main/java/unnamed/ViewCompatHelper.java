/*
 * Static helpers, each forwarding to a single Android framework call on ContentInfo builders, view
 * translation requests and responses, or window insets. Calls to these framework classes stay
 * behind small named methods here instead of appearing inline in callers.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewCompatHelper
{

    /**
     * Takes no arguments and has an empty body.
     */
    public static void doNothing() {}

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipdata, int i)
    {
        return new ContentInfo.Builder(clipdata, i);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillid, long l)
    {
        return new ViewTranslationRequest.Builder(autofillid, l);
    }

    /**
     * getTranslationText and setTranslationText both use the key android:text, so they address the
     * same text value.
     */
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewtranslationresponse)
    {
        return viewtranslationresponse.getValue("android:text");
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationrequestvalue)
    {
        builder.setValue("android:text", translationrequestvalue);
    }

    public static RoundedCorner getLeftRoundedCorner(WindowInsets windowinsets)
    {
        // 0 is RoundedCorner.POSITION_TOP_LEFT and the 1 below is POSITION_TOP_RIGHT, and
        // getRoundedCorner returns null when the display has no such corner.
        return windowinsets.getRoundedCorner(0);
    }

    public static RoundedCorner getRightRoundedCorner(WindowInsets windowinsets)
    {
        return windowinsets.getRoundedCorner(1);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle)
    {
        // The three setters below each change one property of a builder the caller already holds
        // and return nothing, so the caller keeps that builder for build.
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i)
    {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri)
    {
        builder.setLinkUri(uri);
    }
}
