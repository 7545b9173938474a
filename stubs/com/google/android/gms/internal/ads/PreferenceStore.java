// Stand-in for the ads SDK's preference store (under another name): the context, shared
// preferences, editor and change listener it works with, and whether it has loaded them.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    public boolean loaded;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Context context;
}
