/*
 * Holds one shared handle to the app's default SharedPreferences, built from the Context given to
 * init and cached on first use. Each typed getter and setter goes through getDefaultPreferences.
 * Until init has been called with a non-null Context, getters return fixed values (false, 0, 0L or
 * "") instead of the caller's default, and setters do nothing. Setters write one key per edit and
 * save it through apply.
 */
package com.alibaba.wukong.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * keep some configs in the default shared preferences
 * 
 */
public class PrefsTools {

	private Context mContext;
	
	private SharedPreferences mDefaultPrefs = null;
	
	private PrefsTools() {}

    /**
     * Holder class: the JVM loads it, and so builds the single instance, only when getInstance
     * first reads the field.
     */
    static class InstanceHolder {
        public static PrefsTools instance = new PrefsTools();
    }

    public static PrefsTools getInstance() {
        return InstanceHolder.instance;
    }
	
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void apply(SharedPreferences.Editor editor) {
        if (AndroidTools.isCompatibleApiLevel(Build.VERSION_CODES.GINGERBREAD)) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = getDefaultPreferences();
        if (prefs == null) {
            return false;
        }
        return prefs.getBoolean(key, defaultValue);
    }

	/**
	 * A null Context also drops the cached preferences, so the first call after init rebuilds
	 * them. Once cached, the same object is returned even if init later supplies a different
	 * Context.
	 */
	public SharedPreferences getDefaultPreferences() {
		if (mContext == null) {
			mDefaultPrefs = null;
			return null;
		}
		
		if (mDefaultPrefs != null) {
			return mDefaultPrefs;
		}
		
        mDefaultPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return mDefaultPrefs;
	}

    public int getInt(String key, int defaultValue) {
        SharedPreferences prefs = getDefaultPreferences();
        if (prefs == null) {
            return 0;
        }
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences prefs = getDefaultPreferences();
        if (prefs == null) {
			return 0L;
		}
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences prefs = getDefaultPreferences();
        if (prefs == null) {
			return "";
		}
        return prefs.getString(key, defaultValue);
    }

	public void init(Context context) {
		mContext = context;
	}
    
	public void setBoolean(String key, boolean value) {
		SharedPreferences prefs = getDefaultPreferences();
		if (prefs == null) {
			return;
		}
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		apply(editor);
    }
	
    public void setInt(String key, int value) {
        if (getDefaultPreferences() == null) {
            return;
        }
        SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putInt(key, value);
        apply(editor);
    }

    public void setLong(String key, long value) {
		SharedPreferences prefs = getDefaultPreferences();
		if (prefs == null) {
			return;
		}
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		apply(editor);
    }
	
    public void setString(String key, String value) {
		// An empty key or a null value is ignored, so this method cannot store null to clear a
		// string.
		if (TextUtils.isEmpty(key) || value == null) {
			return;
		}
		
		SharedPreferences prefs = getDefaultPreferences();
		if (prefs == null) {
			return;
		}
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		apply(editor);
    }
}
