package app.prophets.ui;

import com.elrevio.prophetssalat.R;

/**
 * How to support the app.
 */
public class DonateFragment extends TextFragment {
    /**
     * No-argument constructor, so the fragment manager can recreate this fragment.
     */
    public DonateFragment() {
        super(R.string.donate_text);
    }
}
