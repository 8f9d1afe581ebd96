/*
 * Opens the app-private SharedPreferences file named settings_ at construction; editor starts null
 * and is not set here.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
    public final SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SettingsStore(Context context) {
        preferences = context.getSharedPreferences("settings_", Context.MODE_PRIVATE);
    }
}
