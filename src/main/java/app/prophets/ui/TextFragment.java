/*
 * Inflates the shared text_page layout and, once its view exists, sets the text view to the string
 * resource whose id the subclass passed in.
 */
package app.prophets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrevio.prophetssalat.R;

/**
 * A screen that shows one text of the app's.
 */
public class TextFragment extends Fragment {
    private final int textId;

    public TextFragment(int textId) {
        super(R.layout.text_page);
        this.textId = textId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.text)).setText(textId);
    }
}
