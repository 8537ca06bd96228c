/*
 * Shows the book-info text in TextFragment's shared page layout.
 */
package app.prophets.ui;

import com.elrevio.prophetssalat.R;

/**
 * What the book is.
 */
public class BookInfoFragment extends TextFragment {
    public BookInfoFragment() {
        super(R.string.book_info_text);
    }
}
