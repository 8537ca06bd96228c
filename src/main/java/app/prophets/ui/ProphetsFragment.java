/*
 * Builds the home list of chapters from a string array and shows it through SalatListAdapter. A
 * tap swaps the main container for a SubListFragment that holds that chapter's sections, titled
 * with the chapter. The swap goes on the back stack, so back returns to this list. Each time the
 * list resumes, onResume resets the action bar title to the app name.
 */
package app.prophets.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ItemClickSupport;
import app.model.SalatItem;
import app.ui.list.SalatListAdapter;

import com.elrevio.prophetssalat.MainActivity;
import com.elrevio.prophetssalat.R;

import java.util.ArrayList;

/**
 * Home list: the book's chapters; a tap opens the chapter's sections in SubListFragment.
 */
public class ProphetsFragment extends Fragment {
    /** The sections of each chapter, in the order of R.array.chapters. */
    private static final int[] SECTIONS = {R.array.sections_1, R.array.sections_2, R.array.sections_3};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_list_container, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.prophets_salat_sub_RV);
        final ArrayList<SalatItem> chapters = items(R.array.chapters);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new SalatListAdapter(getActivity(), chapters));
        new ItemClickSupport(recyclerView).onItemClickListener = new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, int position, View view) {
                // The tapped position indexes both the chapter list and SECTIONS, so they must
                // match in length and order: position 1 opens R.array.sections_2 under the second
                // chapter's title, and a fourth chapter would run past the end of SECTIONS.
                SubListFragment fragment = SubListFragment.newInstance(items(SECTIONS[position]), chapters.get(position).title);
                getParentFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
            }
        };
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
    }

    /**
     * Makes one SalatItem per string of the array, in the array's order.
     */
    private ArrayList<SalatItem> items(int arrayId) {
        ArrayList<SalatItem> items = new ArrayList<>();
        for (String title : getResources().getStringArray(arrayId)) {
            items.add(new SalatItem(title));
        }
        return items;
    }
}
