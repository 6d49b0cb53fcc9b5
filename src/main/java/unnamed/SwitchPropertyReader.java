/*
 * Static helpers that mostly register switch attributes with a view-inspector PropertyMapper and
 * return the property id it assigns. Each pairs a property name with an attribute id taken either
 * from android.R or from the app's R. Two helpers instead set options on a ShortcutInfo.Builder.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.inspector.PropertyMapper;

import note.colornote.notepad.reminder.app.R;

public abstract class SwitchPropertyReader {
    /**
     * Framework attributes such as textOn, thumb and textOff use android.R ids; the rest use the
     * app's own R ids.
     */
    public static int readTrackTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTintMode", R.attr.trackTintMode);
    }

    public static int readTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int readThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    /**
     * The mapper method follows each attribute's value type: showText and splitTrack use
     * mapBoolean, padding and width use mapInt, and drawables, tints and text use mapObject.
     */
    public static int readShowText(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("showText", R.attr.showText);
    }

    public static int readTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    /**
     * Always passes false, so shortcuts built through this helper are not long-lived.
     */
    public static void disableLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    /**
     * The LocusId is passed straight to the builder with no check.
     */
    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static int readThumbTextPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("thumbTextPadding", R.attr.thumbTextPadding);
    }

    public static int readSplitTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("splitTrack", R.attr.splitTrack);
    }

    public static int readSwitchMinWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchMinWidth", R.attr.switchMinWidth);
    }

    public static int readSwitchPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", R.attr.switchPadding);
    }

    public static int readThumbTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTint", R.attr.thumbTint);
    }

    public static int readThumbTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTintMode", R.attr.thumbTintMode);
    }

    public static int readTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", R.attr.track);
    }

    public static int readTrackTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTint", R.attr.trackTint);
    }
}
