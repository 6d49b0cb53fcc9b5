/*
 * Static wrappers around Android platform calls: setters for WindowInsets.Builder and
 * AudioAttributes.Builder, toolbar-style attribute mapping for the layout inspector, a view
 * transition-visibility setter and a Parcel read. Each wrapper makes one call and keeps no state,
 * and the builders are changed in place.
 */
package unnamed;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.os.Parcel;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import note.colornote.notepad.reminder.app.R;

public abstract class ViewAttributeHelper {
    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static int mapTitle(PropertyMapper propertyMapper) {
        // Registers the property under this name and app attribute, returning the int id that the
        // inspector later uses to read its value.
        return propertyMapper.mapObject("title", R.attr.title);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper) {
        // mapInt marks the property as an int value; the returned id is used the same way.
        return propertyMapper.mapInt("titleMarginBottom", R.attr.titleMarginBottom);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationContentDescription", R.attr.navigationContentDescription);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        // The new builder starts from the values of the given insets.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        // capturePolicy is expected to be one of the AudioAttributes ALLOW_CAPTURE constants.
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void skipBoolean(Parcel parcel) {
        // The value read is dropped, so this only moves the parcel position past one boolean.
        parcel.readBoolean();
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationIcon", R.attr.navigationIcon);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper) {
        // mapResourceId marks the value as a resource id rather than an object.
        return propertyMapper.mapResourceId("popupTheme", R.attr.popupTheme);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("subtitle", R.attr.subtitle);
    }
}
