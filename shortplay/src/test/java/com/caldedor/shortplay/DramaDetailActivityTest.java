/*
 * Robolectric tests for the drama detail screen. Each test builds a DPDrama with id 3 and 45
 * episodes and launches DramaDetailActivity with the extras the home grid sends. It then reads the
 * first shown text in the player fragment. Episode 1 plays at once. With the unlock index set to
 * 5, episode 6 first shows a locked message, and clicking the confirm text in the window unlocks
 * and plays it. Consent is stored before each launch and cleared after each test.
 */
package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.app;
import static com.caldedor.shortplay.AppRunner.clickText;
import static com.caldedor.shortplay.AppRunner.freshPrefs;
import static com.caldedor.shortplay.AppRunner.launch;
import static com.caldedor.shortplay.AppRunner.settle;
import static com.caldedor.shortplay.AppRunner.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPDrama;
import com.caldedor.shortplay.activity.DramaDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DramaDetailActivityTest {

    @After
    public void tearDown() {
        AppRunner.clearPrefs();
    }

    /**
     * The episode goes into index, the episode the screen opens on. Unlock index 5 and start
     * duration 0 match what DramaHomeFragmentTest expects the grid to send.
     */
    private static DramaDetailActivity open(int episode) throws Exception {
        DPDrama drama = new DPDrama();
        drama.id = 3;
        drama.title = "都市神医";
        drama.total = 45;
        drama.index = episode;
        Intent intent = new Intent(app(), DramaDetailActivity.class)
                .putExtra("key_drama", drama)
                .putExtra("key_drama_unlock_index", 5)
                .putExtra("drama_current_duration", 0);
        return launch(intent);
    }

    private static String player(DramaDetailActivity detail) {
        // The player fragment sits in fl_container. Its first visible non-empty TextView holds the
        // title, the episode line and the state, joined by newlines.
        Fragment player = detail.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TextView view = texts(player.requireView()).get(0);
        return view.getText().toString();
    }

    @Test
    public void showsTheDramaItWasGiven() throws Exception {
        freshPrefs(true);
        DramaDetailActivity detail = open(1);
        assertEquals("都市神医\n第1集 / 共45集\n播放中", player(detail));
    }

    @Test
    public void episodesAfterTheFreeOnesAreUnlockedFirst() throws Exception {
        freshPrefs(true);
        // 6 is one past the unlock index of 5, so this episode starts locked.
        DramaDetailActivity detail = open(6);
        assertEquals("都市神医\n第6集 / 共45集\n未解锁，点击解锁", player(detail));

        clickText(detail.getWindow().getDecorView(), "确定");
        settle();
        assertEquals("都市神医\n第6集 / 共45集\n播放中", player(detail));
    }
}
