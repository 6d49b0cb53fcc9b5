/*
 * Static helpers, most of which register Toolbar attributes with an Android PropertyMapper for
 * view inspection. Each helper pairs a property name with its resource attribute id and returns
 * the id the mapper assigns. Inset and margin values use mapInt, while the logo, descriptions,
 * menu and collapse icon use mapObject. One extra helper reads LTE cell signal strengths.
 */
package unnamed;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

import note.colornote.notepad.reminder.app.R;

public abstract class ToolbarPropertyMapper {

    public static List getCellSignalStrengthsLte(
            final SignalStrength signalStrength) {
        // Returns only the LTE entries from the signal strength's per-cell list, which can be
        // empty.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static int mapContentInsetLeft(final PropertyMapper propertyMapper) {
        // The returned int is the mapper's id for this property, which is later used to write the
        // property's value.
        return propertyMapper.mapInt("contentInsetLeft", R.attr.contentInsetLeft);
    }

    public static int mapContentInsetRight(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetRight", R.attr.contentInsetRight);
    }

    public static int mapTitleMarginStart(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginStart", R.attr.titleMarginStart);
    }

    public static int mapContentInsetStart(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStart", R.attr.contentInsetStart);
    }

    public static int mapLogo(final PropertyMapper propertyMapper) {
        // The logo is an object rather than an int, so it goes through mapObject.
        return propertyMapper.mapObject("logo", R.attr.logo);
    }

    public static int mapLogoDescription(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("logoDescription", R.attr.logoDescription);
    }

    public static int mapCollapseContentDescription(final PropertyMapper propertyMapper) {
        return propertyMapper
                .mapObject("collapseContentDescription", R.attr.collapseContentDescription);
    }

    public static int mapMenu(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("menu", R.attr.menu);
    }

    public static int mapContentInsetStartWithNavigation(final PropertyMapper propertyMapper) {
        // The name string is the label the inspector shows, and it mirrors the attribute name.
        return propertyMapper.mapInt("contentInsetStartWithNavigation",
                R.attr.contentInsetStartWithNavigation);
    }

    public static int mapCollapseIcon(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("collapseIcon", R.attr.collapseIcon);
    }

    public static int mapTitleMarginEnd(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginEnd", R.attr.titleMarginEnd);
    }

    public static int mapTitleMarginTop(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginTop", R.attr.titleMarginTop);
    }

    public static int mapContentInsetEnd(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEnd", R.attr.contentInsetEnd);
    }

    public static int mapContentInsetEndWithActions(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEndWithActions",
                R.attr.contentInsetEndWithActions);
    }
}
