/*
 * Static one-call wrappers around newer Android APIs: inspection attribute mapping, blend-mode
 * color filters, executor-based service binding, render nodes and blend-mode canvas fills. The
 * four map methods register an attribute name with a PropertyMapper and return the integer id it
 * assigns. A caller reads the property value later under that id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;

import note.colornote.notepad.reminder.app.R;

public abstract class ApiHelper {
    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTintMode", R.attr.checkMarkTintMode);
    }

    public static int mapTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tint", R.attr.tint);
    }

    public static int mapTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tintMode", R.attr.tintMode);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("checkMarkTint", R.attr.checkMarkTint);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // Context.bindService takes the flags before the executor and the connection, so this
        // wrapper reorders its arguments, and i is the bind flags.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void doNothing() {
    }

    public static RenderNode createEdgeEffectNode() {
        // The string passed to RenderNode only names the node for debugging; it does not affect
        // drawing.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodePosition(RenderNode renderNode, int i, int i2) {
        // The node is anchored at the origin: i becomes the right edge and i2 the bottom edge. For
        // example, (300, 200) gives a 300×200 node.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void drawColorWithMode(Canvas canvas, BlendMode blendMode) {
        // Color int 0 is fully transparent in ARGB, so the visible result depends entirely on the
        // blend mode passed in.
        canvas.drawColor(0, blendMode);
    }
}
