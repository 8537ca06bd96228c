/*
 * Shows the preferences from R.xml.preferences and applies two of them as soon as they change: the
 * theme list value goes to App.applyTheme, and the KeepScreenOn switch sets or clears the
 * keep-screen-on flag on the activity window. While resumed, the fragment is registered for shared
 * preference changes. It also sets the action bar title to the settings string, marks menu item 4
 * through MainActivity and turns the drawer indicator back on.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;

import com.elrevio.prophetssalat.App;
import com.elrevio.prophetssalat.MainActivity;
import com.elrevio.prophetssalat.R;

public class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Unregisters in step with the registration made in onResume, so no callback arrives while
        // the screen is off.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference.equals(null)) {
            String stringValue = (String) newValue;
            Toast.makeText(getActivity(), "New value is " + stringValue, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed again in onPause.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.action_settings);
            ((MainActivity) getActivity()).setCheckedMenuItem(4);
        }
        //showDrawableToolBar
        MainActivity.drawerToggle.setDrawerIndicatorEnabled(true);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);

        getActivity();
        getActivity();

        // Both listeners below return true, which lets the preference library save the new value
        // after the side effect has run; returning false would reject the change.
        Preference statusBarPref = (ListPreference) findPreference("themePref");
        if (statusBarPref != null) {
            statusBarPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // For a list preference, newValue is the chosen entry value as a string, and
                    // the theme is applied before that value is stored.
                    String statusBar = (String) newValue;
                    App.applyTheme(statusBar);


                    return true;
                }
            });
        }

        PreferenceGroup currentRoot = getPreferenceScreen();
        // The switch is looked up from the root preference screen; if there is no root, or no such
        // key, no keep-screen listener is installed.
        Preference keepScreenPref = (SwitchPreferenceCompat) (currentRoot != null ? currentRoot.findPreference("KeepScreenOn") : null);
        if (keepScreenPref != null) {
            keepScreenPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The flag changes only the window of the activity that hosts this fragment.
                    boolean keepOn = (Boolean) newValue;
                    if (keepOn) {
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }

                    return true;
                }
            });
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }
}
