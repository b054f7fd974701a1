/*
 * Checks the home tab from the grid to the detail screen. MainActivity is set up with consent
 * stored, and the home fragment's grid is laid out by hand. The first card's name is compared with
 * the adapter's first drama. A click on that card must start DramaDetailActivity with the same
 * drama id and the fixed unlock and duration extras.
 */
package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.freshPrefs;
import static com.caldedor.shortplay.AppRunner.nextStarted;
import static com.caldedor.shortplay.AppRunner.fragment;
import static com.caldedor.shortplay.AppRunner.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.caldedor.shortplay.activity.DramaDetailActivity;
import com.caldedor.shortplay.activity.MainActivity;
import com.caldedor.shortplay.adapter.DramaTabAdapter;
import com.caldedor.shortplay.fragment.DramaHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DramaHomeFragmentTest {

    @After
    public void tearDown() {
        AppRunner.clearPrefs();
    }

    @Test
    public void gridIsFilledAndATapOpensTheDetail() {
        freshPrefs(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        DramaHomeFragment home = fragment(main, DramaHomeFragment.class);
        RecyclerView grid = home.requireView().findViewById(R.id.rv_home);
        // Measuring and laying out the grid over a 1080 by 20000 area makes the RecyclerView
        // create its view holders, so findViewHolderForAdapterPosition(0) finds one.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 20000);

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        // getBindingAdapter returns the adapter that bound this holder, even if the grid combines
        // several adapters.
        DramaTabAdapter adapter = (DramaTabAdapter) first.getBindingAdapter();
        assertTrue(adapter.getItemCount() > 1);
        DPDrama drama = adapter.getItem(0);
        TextView name = first.itemView.findViewById(R.id.tv_name);
        assertEquals(drama.title, name.getText().toString());

        first.itemView.performClick();

        Intent intent = nextStarted();
        assertEquals(DramaDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(drama.id, ((DPDrama) intent.getSerializableExtra("key_drama")).id);
        // These are the values DramaDetailActivityTest passes when it opens the screen directly.
        // The default of -1 below makes a missing duration extra fail.
        assertEquals(5, intent.getIntExtra("key_drama_unlock_index", 0));
        assertEquals(0, intent.getIntExtra("drama_current_duration", -1));
    }
}
