/*
 * Registers auto-size text and tint attributes with a layout inspector's PropertyMapper, one
 * static method per attribute. Each method returns the property id the mapper assigns, which is
 * needed later to read values. Each name is paired with the app's matching attribute resource id.
 * A separate helper turns off force dark on a view.
 */
package unnamed;

import android.view.View;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

import note.colornote.notepad.reminder.app.R;

public abstract class ViewPropertyMappers
{

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertymapper)
    {
        return propertymapper.mapInt("autoSizeMaxTextSize", R.attr.autoSizeMaxTextSize);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertymapper)
    {
        return propertymapper.mapInt("autoSizeMinTextSize", R.attr.autoSizeMinTextSize);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertymapper)
    {
        return propertymapper.mapInt("autoSizeStepGranularity", R.attr.autoSizeStepGranularity);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertymapper, IntFunction intfunction)
    {
        // mapIntEnum also takes the caller's IntFunction, which turns the stored int into the name
        // the inspector shows.
        return propertymapper.mapIntEnum("autoSizeTextType", R.attr.autoSizeTextType, intfunction);
    }

    public static int mapBackgroundTint(PropertyMapper propertymapper)
    {
        // The tints and tint modes are mapped as objects rather than ints, because they are
        // ColorStateList and PorterDuff.Mode values.
        return propertymapper.mapObject("backgroundTint", R.attr.backgroundTint);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
    }

    public static int mapButtonTint(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("buttonTint", R.attr.buttonTint);
    }

    public static int mapButtonTintMode(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("buttonTintMode", R.attr.buttonTintMode);
    }

    public static int mapDrawableTint(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("drawableTint", R.attr.drawableTint);
    }

    public static int mapDrawableTintMode(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("drawableTintMode", R.attr.drawableTintMode);
    }

    public static void disableForceDark(View view)
    {
        // With force dark disallowed, the system's automatic dark theme does not recolor this
        // view.
        view.setForceDarkAllowed(false);
    }
}
