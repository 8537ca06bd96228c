package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import b.s.f_2;
import b.s.i;
import b.s.j;
import b.s.m;

import com.elrevio.prophetssalat.MainActivity;
import com.elrevio.prophetssalat.R;

/**
 * Preference screen that applies the theme and keep-screen-on choices as soon as they change.
 */
public class SettingsFragment extends f_2 implements Preference.OnPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void Y() {
        // Unregisters in step with the registration made in c0, so no callback arrives while the
        // screen is off.
        U.c().unregisterOnSharedPreferenceChangeListener(this);
        C = true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // equals(null) is false for any preference, so this method only accepts the change and
        // returns true.
        if (preference.equals(null)) {
            String stringValue = (String) newValue;
            Toast.makeText(j(), "New value is " + stringValue, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void c0() {
        C = true;
        // Registered on every resume and removed again in Y.
        U.c().registerOnSharedPreferenceChangeListener(this);
        if (j() != null) {
            ((MainActivity) j()).q().o(R.string.action_settings);
            ((MainActivity) j()).u(4);
        }
        //showDrawableToolBar
        MainActivity.drawerToggle.f(true);
    }

    @Override
    public void z0(Bundle savedInstanceState, String rootKey) {
        // The preference manager exists only after the fragment's onCreate, so calling this
        // earlier throws.
        j preferenceManager = U;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        PreferenceScreen preferenceScreen;

        Context context = m();

        // Writes made while the XML is inflated are collected in one editor and applied once after
        // the flag is reset.
        preferenceManager.e = true;
        i xmlInflater = new i(context, preferenceManager);
        XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
        Preference rootPref;
        try {
            rootPref = xmlInflater.c(parser, null);
        } finally {
            // The parser is closed even when inflation throws.
            parser.close();
        }
        preferenceScreen = (PreferenceScreen) rootPref;
        rootPref.w(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }

        preferenceManager.e = false;

        // A non-null rootKey must name a nested PreferenceScreen inside the inflated tree.
        if (rootKey != null) {
            Preference root = preferenceScreen.P(rootKey);
            if (root instanceof PreferenceScreen) {
                preferenceScreen = (PreferenceScreen) root;
            } else {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
        }

        final j preferenceManager1 = U;
        final PreferenceScreen newRoot = preferenceScreen;
        PreferenceGroup oldRoot = preferenceManager1.g;
        Preference preference = null;
        // The list is rebound only when the root actually changes; the old root is detached first.
        if (newRoot != oldRoot) {
            if (oldRoot != null) {
                oldRoot.A();
            }
            preferenceManager1.g = newRoot;
            preference = preferenceScreen;
        }
        // a new root was set: schedule binding the preferences to the list
        if (preference != null) {
            W = true;
            // Posts the bind message only once the view exists and no bind is already queued.
            if (X && !Z.hasMessages(1)) {
                Z.obtainMessage(1).sendToTarget();
            }
        }

        j();
        j();

        Preference statusBarPref = (ListPreference) e("themePref");
        if (statusBarPref != null) {
            statusBarPref.f = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String statusBar = (String) newValue;
                    // The chosen theme string is applied at once, before the value is saved.
                    m.c(statusBar);


                    return true;
                }
            };
        }

        PreferenceGroup currentRoot = U.g;
        // Looked up from the current root, which may be a nested screen that lacks this key.
        Preference keepScreenPref = (SwitchPreferenceCompat) (currentRoot != null ? currentRoot.P("KeepScreenOn") : null);
        if (keepScreenPref != null) {
            keepScreenPref.f = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    boolean keepOn = (Boolean) newValue;
                    if (keepOn) {
                        // The flag affects only the host window and does not outlast the activity.
                        j().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        j().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }

                    return true;
                }
            };
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }
}
