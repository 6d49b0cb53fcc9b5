/*
 * Mirrors a list of strings into SharedPreferences: each overridden add, remove and set changes
 * the list through ArrayList, then b() rewrites the whole list as one JSON array string under key
 * b in c, so both fields must be set before the first change.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.sms_message_page;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;

public class QI_ extends ArrayList {
    public String b;
    public SharedPreferences c;

    @Override
    public final void add(int i, Object obj) {
        a(i, (String) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // The list is rewritten even when obj was absent and nothing changed.
        boolean remove = super.remove(obj);
        b();
        return remove;
    }

    // New messages go to the front of the list.
    @Override
    public final boolean add(Object newMessage) {
        a(0, (String) newMessage);
        return true;
    }

    @Override
    public final Object remove(int i) {
        String str = (String) super.remove(i);
        b();
        return str;
    }

    public final void a(int i, String str) {
        super.add(i, str);
        b();
    }

    // Stores the whole list as a JSON array under the preference key.
    public final void b() {
        c.edit().putString(b, new JSONArray(this).toString()).apply();
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) super.set(i, (String) obj);
        b();
        return str;
    }

}
