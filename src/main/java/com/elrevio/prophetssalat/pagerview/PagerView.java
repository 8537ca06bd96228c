/*
 * Shows the book's pages in a ViewPager, reading the page strings once from a resource array. The
 * adapter inflates a fresh text_page for each position the pager asks for, adds it to the
 * container, and removes it when the pager drops it. The screen opens at the page given by the
 * intent's "position" extra. A menu item reports the current page out of the total in a dialog.
 * The base context is wrapped by ViewPump so that its inflation interceptors apply to this
 * screen's views.
 */
package com.elrevio.prophetssalat.pagerview;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dialog.PagerCloseListener;
import app.dialog.PagerDismissListener;

import com.elrevio.prophetssalat.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The reader: the book's pages, one a screen, swiped in a pager that opens at the "position" extra.
 */
public class PagerView extends AppCompatActivity {
    public ViewPager pager;
    public String[] pages;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        setSupportActionBar(findViewById(R.id.pager_toolbar));
        pages = getResources().getStringArray(R.array.pages);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its view, so a view belongs to an object only when
                // both are the same instance.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(R.layout.text_page, container, false);
                ((TextView) page.findViewById(R.id.text)).setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // A missing extra falls back to 0, the first page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pager_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The pager counts from zero, so the dialog shows the index plus one: index 4 of 12 pages
        // reads as page 5 of 12.
        if (item.getItemId() == R.id.page_info) {
            // Shows which page of how many is open.
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.page_of, pager.getCurrentItem() + 1, pages.length))
                    .setPositiveButton(android.R.string.ok, new PagerCloseListener(this))
                    .setNegativeButton(android.R.string.cancel, new PagerDismissListener(this))
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
