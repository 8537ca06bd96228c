/*
 * Shows a list of SalatItem entries taken from fragment arguments and opens PagerView at a page
 * number derived from the tapped row. newInstance packs the list and a title into the arguments.
 * onCreateView reads them, builds the RecyclerView with a custom divider, turns the toolbar's
 * drawer icon into a back action and installs the click listener. The static title sets the action
 * bar title in onResume and picks which of three fixed mappings turns a row index into the page
 * position.
 */
package app.prophets.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ItemClickSupport;

import app.ui.list.SalatListAdapter;
import app.model.SalatItem;

import com.elrevio.prophetssalat.MainActivity;
import com.elrevio.prophetssalat.R;
import com.elrevio.prophetssalat.pagerview.PagerView;

import java.util.ArrayList;

public class SubListFragment extends Fragment {
    //initVar
    public RecyclerView recyclerView;
    /**
     * Static, so every instance shares one title; the last fragment to build its view overwrites
     * it, and the click handler and onResume read that value.
     */
    public static String title;
    public ArrayList<SalatItem> items;
    public SalatListAdapter adapter;
    public Drawable divider;

    /**
     * The list and title travel only through the arguments bundle, so they survive the system
     * recreating the fragment; the keys ARRAY_DATA and TITLE must match those read in
     * onCreateView.
     */
    public static SubListFragment newInstance(ArrayList<SalatItem> passHowToAdapter, String passTitle) {
        SubListFragment fragment = new SubListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ARRAY_DATA", passHowToAdapter);
        args.putString("TITLE", passTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_list_container, container, false);
        recyclerView = view.findViewById(R.id.prophets_salat_sub_RV);
        //getData
        ArrayList<SalatItem> catData = getArguments().getParcelableArrayList("ARRAY_DATA");
        // Depends on the arguments set by newInstance. The list from the bundle goes to the
        // adapter as it is, so items and the adapter share one list.
        title = getArguments().getString("TITLE");
        //initVar
        items = new ArrayList<>();
        items = catData;
        //init RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SalatListAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        // The decoration draws between vertical rows, with its drawable replaced by
        // my_custom_divider, which can be loaded only while an activity is attached.
        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
        if (getActivity() != null) {
            this.divider = ContextCompat.getDrawable(getActivity(), R.drawable.my_custom_divider);
        }
        // If no activity is attached when the view is first created, the drawable field stays null
        // and view creation stops here. A drawable kept from an earlier onCreateView on the same
        // instance is reused.
        if (this.divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(this.divider);
        recyclerView.addItemDecoration(divider);
        // Disables the drawer indicator on the shared static toggle, so the navigation click
        // listener set next takes effect and sends taps to the activity's back handling.
        // SettingsFragment enables the indicator again when it resumes.
        MainActivity.drawerToggle.setDrawerIndicatorEnabled(false);
        MainActivity.drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        //getPositionItem
        RecyclerView clickTarget = recyclerView;
        // The listener below is written straight into the onItemClickListener field of whichever
        // click support object is chosen.
        ItemClickSupport clickSupport = (ItemClickSupport) clickTarget.getTag(R.id.item_click_support);
        // reuse the click support already attached to the list, else attach a new one
        (clickSupport == null ? new ItemClickSupport(clickTarget) : clickSupport).onItemClickListener =
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView recyclerView, int position, View view) {
                        // Each title check maps the adapter row to a page position and starts
                        // PagerView with it in the position extra. Here rows 0 to 2 become 1 to 3,
                        // so tapping row 2 opens position 3. A row with no case keeps its own
                        // index, and a title matching no check starts nothing.
                        if (title.equals("\u09aa\u09c7\u09b6 \u09b2\u09ab\u09af")) {
                            switch (position) {
                                case 0:
                                    position = 1;
                                    break;
                                case 1:
                                    position = 2;
                                    break;
                                case 2:
                                    position = 3;
                                    break;
                            }
                            Intent intent = new Intent(getActivity(), PagerView.class);
                            intent.putExtra("position", position);
                            if (getActivity() != null) {
                                getActivity().startActivity(intent);
                            }
                        }
                        // This check lowercases the title first. Rows 0 to 14 become 4 to 18, a
                        // shift of 4, so row 10 opens position 14.
                        if (title.toLowerCase().equals("\u09a8\u09ac\u09c0\u099c\u09c0 \u09b8. \u098f\u09b0 \u09ab\u09b0\u099c \u09a8\u09be\u09ae\u09be\u09af")) {
                            switch (position) {
                                case 0:
                                    position = 4;
                                    break;
                                case 1:
                                    position = 5;
                                    break;
                                case 2:
                                    position = 6;
                                    break;
                                case 3:
                                    position = 7;
                                    break;
                                case 4:
                                    position = 8;
                                    break;
                                case 5:
                                    position = 9;
                                    break;
                                case 6:
                                    position = 10;
                                    break;
                                case 7:
                                    position = 11;
                                    break;
                                case 8:
                                    position = 12;
                                    break;
                                case 9:
                                    position = 13;
                                    break;
                                case 10:
                                    position = 14;
                                    break;
                                case 11:
                                    position = 15;
                                    break;
                                case 12:
                                    position = 16;
                                    break;
                                case 13:
                                    position = 17;
                                    break;
                                case 14:
                                    position = 18;
                                    break;
                            }
                            Intent intent = new Intent(getActivity(), PagerView.class);
                            intent.putExtra("position", position);
                            if (getActivity() != null) {
                                getActivity().startActivity(intent);
                            }
                        }
                        // Rows 0 to 8 become 31 to 39, a shift of 31; row 5, for example, opens
                        // position 36.
                        if (title.equals("\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u09a8\u09be\u09ae\u09be\u09af")) {
                            switch (position) {
                                case 0:
                                    position = 31;
                                    break;
                                case 1:
                                    position = 32;
                                    break;
                                case 2:
                                    position = 33;
                                    break;
                                case 3:
                                    position = 34;
                                    break;
                                case 4:
                                    position = 35;
                                    break;
                                case 5:
                                    position = 36;
                                    break;
                                case 6:
                                    position = 37;
                                    break;
                                case 7:
                                    position = 38;
                                    break;
                                case 8:
                                    position = 39;
                                    break;
                            }
                            Intent intent = new Intent(getActivity(), PagerView.class);
                            intent.putExtra("position", position);
                            if (getActivity() != null) {
                                getActivity().startActivity(intent);
                            }
                        }
                    }
                };
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so it restores the title after another screen, such
        // as settings, has set its own.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
        }

    }
}
