/*
 * Static one-call wrappers over Android framework APIs. Some set transforms, position, outline,
 * clipping and shadow colours on a RenderNode. Others register layout attributes such as
 * orientation, gravity and weightSum with a PropertyMapper and return their property ids. The rest
 * act on a WebView and a foreground service.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import com.calldorado.receivers.LegacyForegroundService;

import java.util.function.IntFunction;

import note.colornote.notepad.reminder.app.R;

public abstract class ViewPropertyHelper {
    public static void applyTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static int readDivider(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("divider", R.attr.divider);
    }

    public static int readDividerPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("dividerPadding", R.attr.dividerPadding);
    }

    public static int readMeasureWithLargestChild(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("measureWithLargestChild", R.attr.measureWithLargestChild);
    }

    public static int readBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    /**
     * The caller supplies the IntFunction that turns a stored orientation int back into its name
     * for the inspector.
     */
    public static int readOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    /**
     * Each call creates a new RenderNode named graphicsLayer with nothing cached, so the caller
     * keeps the returned node.
     */
    public static RenderNode createGraphicsLayer() {
        return new RenderNode("graphicsLayer");
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void applyTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void applyAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    /**
     * Arguments pass through in setPosition order (left, top, right, bottom); for example (0, 0,
     * 100, 50) gives a node 100 wide and 50 tall.
     */
    public static void applyPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    public static void applyOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Passing null removes any render-process client set earlier.
     */
    public static void clearWebViewRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    /**
     * Passes the fixed id 11553353 and the value 4 as given; because the id is fixed, repeated
     * calls refer to the same notification.
     */
    public static void startForegroundNotification(LegacyForegroundService legacyForegroundService, Notification notification) {
        legacyForegroundService.startForeground(11553353, notification, 4);
    }

    public static int readBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    /**
     * showDividers is mapped as flags, so the IntFunction returns a set of names, since several
     * flags can be set at once.
     */
    public static int readShowDividers(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", R.attr.showDividers, intFunction);
    }

    public static void applyRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static int readGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static void applyRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static int readWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }
}
