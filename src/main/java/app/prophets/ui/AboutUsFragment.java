/*
 * Shows the about-us text in TextFragment's shared page layout.
 */
package app.prophets.ui;

import com.elrevio.prophetssalat.R;

/**
 * Who makes the app.
 */
public class AboutUsFragment extends TextFragment {
    public AboutUsFragment() {
        super(R.string.about_us_text);
    }
}
