/*
 * Drives the chat screens against the backend served by BackendRule. It covers the contact list
 * fragment, the address book and profile, a chat with replies, the red-pack group with its timed
 * messages and ad unlocks, and the novel screen. Fragments are hosted in a bare FragmentActivity,
 * rows are read through Looks.row, and most steps pump the main looper until the backend's answer
 * shows. One test swaps RxJava's computation scheduler for a TestScheduler to step time by hand,
 * and another wraps the reward listener so rewards never arrive. tearDown resets the RxJava hooks
 * and removes the date key that one test stores in SPUtils.
 */
package com.caldedor.look.ui;

import static com.caldedor.look.Looks.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.blankj.utilcode.util.SPUtils;
import com.caldedor.look.BackendRule;
import com.caldedor.look.Looks;
import com.caldedor.look.Popups;
import com.caldedor.look.R;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.ui.activity.AddressBookActivity;
import com.caldedor.look.ui.activity.AiChatDetailsActivity;
import com.caldedor.look.ui.activity.AiChatInformationActivity;
import com.caldedor.look.ui.activity.NovelActivity;
import com.caldedor.look.ui.activity.RedPackGroupActivity;
import com.caldedor.look.ui.activity.VideoPlayActivity;
import com.caldedor.look.ui.adapter.AIChatDetailsAdapter;
import com.caldedor.look.ui.adapter.AiChatAdapter;
import com.caldedor.look.ui.adapter.RedPackGroupAdapter;
import com.caldedor.look.ui.dialog.OpenGroupRedPop;
import com.caldedor.look.ui.fragment.chat.AIChatFragment;
import com.google.gson.Gson;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void tearDown() {
        // Runs even when a test fails before its own reset, so a replaced scheduler or handler
        // never reaches the next test.
        RxJavaPlugins.reset();
        // Removes the key anAdClosedBeforeItsRewardUnlocksNothing stores, which would otherwise
        // stay in the SPUtils store for later tests.
        SPUtils.getInstance().remove(today());
    }

    @Test
    public void contactListShowsTheContactsAndOpensThem() {
        FragmentActivity activity = host(AIChatFragment.getInstance());
        RecyclerView rv = activity.findViewById(R.id.rv_chat);
        Looks.waitUntil(false, () -> rv.getAdapter().getItemCount() == 3);
        // Position 2 shows the VIP badge and position 1 does not, so the lock state is decided per
        // contact.
        View locked = row(rv, 2);
        assertEquals("阿哲", ((TextView) locked.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_chat_vip).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.iv_chat_vip).getVisibility());

        // An unlocked contact opens the chat screen with its own bean, whose id is 2 for position
        // 1.
        row(rv, 1).findViewById(R.id.layout_content).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2, ((AiChatBean) chat.getSerializableExtra("chatBean")).getId());
        // Position 0 opens the red-pack group instead of a chat.
        row(rv, 0).findViewById(R.id.layout_content).performClick();
        assertEquals(RedPackGroupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After the click on the locked row, the badge has to disappear before the row is clicked
        // again. The chat started by that second click carries this contact.
        row(rv, 2).findViewById(R.id.layout_content).performClick();
        Looks.waitUntil(false, () -> row(rv, 2).findViewById(R.id.iv_chat_vip).getVisibility() == View.GONE);
        row(rv, 2).findViewById(R.id.layout_content).performClick();
        assertEquals("阿哲", ((AiChatBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("chatBean")).getName());
    }

    @Test
    public void deletingAContactRemovesItsRow() {
        FragmentActivity activity = host(AIChatFragment.getInstance());
        RecyclerView rv = activity.findViewById(R.id.rv_chat);
        AiChatAdapter adapter = (AiChatAdapter) rv.getAdapter();
        Set<AiChatBean> answers = Collections.newSetFromMap(new IdentityHashMap<>());   // each answer brings new rows
        // onChanged fires on notifyDataSetChanged. Keying on the identity of item 0 counts each
        // newly delivered list once, even if the adapter is notified for it more than once.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getItemCount() == 3) answers.add(adapter.getItem(0));
            }
        });
        Looks.waitUntil(false, () -> answers.size() == 2);   // the list of the first view and of the resume
        row(rv, 1).findViewById(R.id.tv_delete).performClick();
        // Runs the work the delete click posted, so the confirmation popup is attached before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The row's own button only opens the popup; the popup's tv_delete is what confirms.
        Popups.shown(activity).findViewById(R.id.tv_delete).performClick();
        Looks.waitUntil(false, () -> rv.getAdapter().getItemCount() == 2);
        // With the row at position 1 gone, the contact formerly at position 2 moves up to 1.
        assertEquals("阿哲", ((TextView) row(rv, 1).findViewById(R.id.tv_name)).getText().toString());

        // A new activity and fragment load the list again, so finding two rows shows the deletion
        // outlives the first screen.
        FragmentActivity again = host(AIChatFragment.getInstance());
        RecyclerView reloaded = again.findViewById(R.id.rv_chat);
        Looks.waitUntil(false, () -> reloaded.getAdapter().getItemCount() == 2);
    }

    @Test
    public void addressBookOpensAProfileWhoseAddFriendOpensTheChat() {
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        RecyclerView rv = book.findViewById(R.id.rv_address);
        Looks.waitUntil(false, () -> rv.getAdapter().getItemCount() == 4);
        // Position 3 is the last of the four entries, and the profile it opens is checked below.
        row(rv, 3).performClick();
        Intent profile = shadowOf(book).getNextStartedActivity();
        assertEquals(AiChatInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("from", 0));

        AiChatInformationActivity info = Robolectric.buildActivity(AiChatInformationActivity.class, profile).setup().get();
        TextView name = info.findViewById(R.id.tv_name);
        // The profile fields fill in only after the backend answers, so the name is waited for
        // before anything is read.
        Looks.waitUntil(false, () -> name.getText().length() > 0);
        assertEquals("婉清", name.getText().toString());
        assertEquals("地区：西安", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());
        info.findViewById(R.id.iv_head).performClick();
        // Clicking the avatar shows the XPopup image viewer over the profile.
        assertTrue(Popups.shown(info) instanceof ImageViewerPopupView);
        info.findViewById(R.id.ll_send).performClick();
        // The profile finishes once the send click's work is done. The chat it started stays
        // queued on its shadow and is read after that.
        Looks.waitUntil(false, info::isFinishing);
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(AiChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the profile's contact, whose id is 4.
        assertEquals(4, ((AiChatBean) chat.getSerializableExtra("chatBean")).getId());
    }

    @Test
    public void sendingAMessageShowsTheReply() {
        // Only id and name are set; every other field keeps Gson's default.
        AiChatBean xiaoya = new Gson().fromJson("{\"id\":2,\"name\":\"小雅\"}", AiChatBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiChatDetailsActivity.class).putExtra("chatBean", xiaoya);
        AiChatDetailsActivity chat = Robolectric.buildActivity(AiChatDetailsActivity.class, intent).setup().get();
        RecyclerView rv = chat.findViewById(R.id.rv_chat);
        AIChatDetailsAdapter adapter = (AIChatDetailsAdapter) rv.getAdapter();
        // At least three items means the history has loaded; row 1 holds the contact's greeting,
        // checked on the next line.
        Looks.waitUntil(false, () -> adapter.getItemCount() >= 3);
        assertEquals("你好呀，我是小雅，今天想聊哪部剧？", ((TextView) row(rv, 1).findViewById(R.id.tv_content)).getText().toString());

        ((EditText) chat.findViewById(R.id.et_content)).setText("你好");
        chat.findViewById(R.id.tv_send).performClick();
        // Read right after the click with no looper pumping, so the user's message and the loading
        // item must be added synchronously, in that order at the end.
        int sent = adapter.getItemCount();
        assertEquals(AIChatDetailsAdapter.loading, adapter.getItemViewType(sent - 1));
        assertEquals(AIChatDetailsAdapter.userText, adapter.getItemViewType(sent - 2));

        // Once the last item is text, the one before it is the user's message again, so the reply
        // takes the loading item's place rather than following it.
        Looks.waitUntil(false, () -> adapter.getItemViewType(adapter.getItemCount() - 1) == AIChatDetailsAdapter.text);
        int last = adapter.getItemCount() - 1;
        assertEquals("你好", ((TextView) row(rv, last - 1).findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) row(rv, last).findViewById(R.id.tv_content)).getText().toString().startsWith("你说“你好”，小雅记住啦。"));
    }

    @Test
    public void redPackGroupRevealsMessagesAndUnlocksAVideoAfterTheAd() {
        TestScheduler clock = new TestScheduler();
        // Every use of the computation scheduler, such as interval or delay operators that default
        // to it, now runs on clock, so messages appear only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RedPackGroupActivity group = Robolectric.buildActivity(RedPackGroupActivity.class).setup().get();
        RecyclerView rv = group.findViewById(R.id.rv_chat);
        // Each round with an empty list moves the test clock one second, and the looper then
        // delivers what came due.
        Looks.waitUntil(false, () -> {
            if (rv.getAdapter().getItemCount() == 0) clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return rv.getAdapter().getItemCount() > 0;
        });
        // Worked timeline: the first message is in; one more second gives two; three more seconds
        // give five, one message per second.
        assertEquals(1, rv.getAdapter().getItemCount());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, rv.getAdapter().getItemCount());
        // Restores the real scheduler before the clicks, so the unlock work below runs on normal
        // time.
        RxJavaPlugins.reset();

        // Item 3 is of type 4 and starts locked, with its unlock overlay visible.
        RedGroupBean video = ((RedPackGroupAdapter) rv.getAdapter()).getItem(3);
        assertEquals(4, video.getType());
        assertEquals(View.VISIBLE, row(rv, 3).findViewById(R.id.ll_unlock).getVisibility());
        // The first click runs the unlock; once the bean reports unlocked, the overlay is gone.
        row(rv, 3).performClick();
        Looks.waitUntil(false, video::isUnlock);
        assertEquals(View.GONE, row(rv, 3).findViewById(R.id.ll_unlock).getVisibility());
        // The second click on the now unlocked item opens the player. The loop skips any other
        // starts queued before it.
        row(rv, 3).performClick();
        Intent play = shadowOf(group).getNextStartedActivity();
        while (play != null && !VideoPlayActivity.class.getName().equals(play.getComponent().getClassName())) {
            play = shadowOf(group).getNextStartedActivity();
        }
        assertNotNull(play);
        assertEquals(4, ((RedGroupBean) play.getSerializableExtra("redGroupBean")).getId());
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // The player is already playing right after setup, with no further input.
        assertTrue(((GSYBaseVideoPlayer) player.findViewById(R.id.detail_player)).isInPlayingState());
        // Item 4 unlocks with one click in the same way, without being opened.
        RedGroupBean novel = ((RedPackGroupAdapter) rv.getAdapter()).getItem(4);
        row(rv, 4).performClick();
        Looks.waitUntil(false, novel::isUnlock);

        // Item 1 is a red pack: its click shows OpenGroupRedPop, id_iv_lq in that popup claims it,
        // and the row's label then changes to the claimed text.
        RedGroupBean redPack = ((RedPackGroupAdapter) rv.getAdapter()).getItem(1);
        row(rv, 1).performClick();
        assertTrue(Popups.shown(group) instanceof OpenGroupRedPop);
        Popups.shown(group).findViewById(R.id.id_iv_lq).performClick();
        Looks.waitUntil(false, redPack::isUnlock);
        assertEquals("已领取", ((TextView) row(rv, 1).findViewById(R.id.tv_unlock_type)).getText().toString());

        // A second visit builds a new screen, and it must also reach all five messages.
        RedPackGroupActivity secondVisit = Robolectric.buildActivity(RedPackGroupActivity.class).setup().get();
        RecyclerView all = secondVisit.findViewById(R.id.rv_chat);
        Looks.waitUntil(false, () -> all.getAdapter().getItemCount() == 5);
    }

    // 用户看到一半就关掉广告：没有播完和奖励的回调
    private static void closeAdsEarly(Fragment fragment) throws Exception {
        // Reaches the reward-video object through two private fields, by name; renaming either
        // field breaks this with NoSuchFieldException.
        Object manage = Looks.field(fragment, "rewardVideoManage");
        Object video = Looks.field(manage, "rewardVideo");
        Field listener = video.getClass().getDeclaredField("autoEventListener");
        listener.setAccessible(true);
        Object real = listener.get(video);
        // The proxy implements the listener interface and drops onReward and
        // onRewardedVideoAdPlayEnd, forwarding every other call to the real listener. matches
        // needs the whole method name to equal one of the two.
        listener.set(video, Proxy.newProxyInstance(ATRewardVideoAutoEventListener.class.getClassLoader(), new Class<?>[]{ATRewardVideoAutoEventListener.class},
                (proxy, method, args) -> method.getName().matches("onReward|onRewardedVideoAdPlayEnd") ? null : method.invoke(real, args)));
    }

    private static String today() {
        // The current local date as yyyy-MM-dd; tearDown builds the same key to remove it.
        return new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
    }

    @Test
    public void anAdClosedBeforeItsRewardUnlocksNothing() throws Exception {
        SPUtils.getInstance().put(today(), true);   // 今天来过：消息一次全出
        RedPackGroupActivity group = Robolectric.buildActivity(RedPackGroupActivity.class).setup().get();
        RecyclerView rv = group.findViewById(R.id.rv_chat);
        Looks.waitUntil(false, () -> rv.getAdapter().getItemCount() == 5);
        RedGroupBean video = ((RedPackGroupAdapter) rv.getAdapter()).getItem(3);
        RedGroupBean novel = ((RedPackGroupAdapter) rv.getAdapter()).getItem(4);
        row(rv, 3).performClick();
        Looks.waitUntil(false, video::isUnlock);   // 看完的一条

        // The ad fragment is found in fl_container of the group screen; only ads shown after this
        // line lose their reward.
        closeAdsEarly(group.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        row(rv, 4).performClick();
        // Pumps the looper for half a second of real time, the window in which an unlock would
        // otherwise have landed.
        long end = System.currentTimeMillis() + 500;
        Looks.waitUntil(false, () -> System.currentTimeMillis() > end);
        assertFalse(novel.isUnlock());
    }

    @Test
    public void novelShowsTheStoryText() {
        // Only id and type are set; the screen loads the story text itself, which is waited for
        // below.
        RedGroupBean share = new Gson().fromJson("{\"id\":5,\"type\":5}", RedGroupBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelActivity.class).putExtra("redGroupBean", share);
        NovelActivity novel = Robolectric.buildActivity(NovelActivity.class, intent).setup().get();
        TextView content = novel.findViewById(R.id.tv_content);
        Looks.waitUntil(false, () -> content.getText().length() > 0);
        assertTrue(content.getText().toString().startsWith("长安城的月亮很圆。"));
    }

    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment to the content view synchronously, so its views exist when
        // host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
