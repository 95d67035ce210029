/*
 * Robolectric tests of the home screen inside MainActivity. They check the header image, the eight
 * tiles' labels and the four cards, then click tiles and cards against a local HTTPS VideoServer
 * fed from the videos file. After each click, awaitRequest waits for the loading dialog to close,
 * and assertPlayerOpenedOn compares the started PlayerActivity's extras with that category in the
 * same file. Every test gets a fresh MainActivity from setUp. tearDown stops any running server
 * and resets RxJava's global plugins, so an error handler set by one test does not reach the next.
 */
package com.brisavik.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brisavik.excel.beans.VideoBean;
import com.brisavik.excel.stubs.VideoServer;
import com.brisavik.excel.ui.activity.MainActivity;
import com.brisavik.excel.ui.activity.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The home screen as the app opens it, and its taps against the stand-in video service.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The path is relative, so the tests must run with the module root as the working directory.
     */
    private static final File VIDEOS = new File("stubs/videos.json");
    /**
     * The three tile arrays line up by index: tile i should show TILE_WORDS[i] and request
     * TILE_CATEGORIES[i].
     */
    private static final int[] TILES = {R.id.ll_home1, R.id.ll_home2, R.id.ll_home3, R.id.ll_home4,
            R.id.ll_home5, R.id.ll_home6, R.id.ll_home7, R.id.ll_home8};
    private static final String[] TILE_WORDS = {"基础大全", "办公优选", "公式函数", "数据验证", "财务会计",
            "图表管理", "数据透视图", "进阶必备"};
    private static final String[] TILE_CATEGORIES = {"jichudaquan", "bangongyouxuan", "gongshihanshu",
            "shujuyanzheng", "caiwukuaiji", "tubiaoguanli", "shujutoushitu", "jinjibibei"};
    /**
     * Cards use the same pairing by index, in the order that DataBean.getTestData builds them.
     */
    private static final String[] CARD_TITLES = {"基础大全", "进阶必备", "办公优选", "大神之路"};
    private static final String[] CARD_CATEGORIES = {"jichudaquan", "jinjibibei", "bangongyouxuan", "dashenzhilu"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private VideoServer server;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        RxJavaPlugins.reset();
    }

    @Test
    public void mainActivityShowsTheHeaderTilesAndCards() {
        assertTrue(activity.findViewById(R.id.iv_home_head).isShown());
        for (int i = 0; i < TILES.length; i++) {
            LinearLayout tile = activity.findViewById(TILES[i]);
            assertTrue(tile.isShown());
            assertEquals(TILE_WORDS[i], ((TextView) tile.getChildAt(0)).getText().toString());
        }
        RecyclerView grid = activity.findViewById(R.id.mRecycleView_NewsIndex);
        assertEquals(CARD_TITLES.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < CARD_TITLES.length; i++) {
            assertEquals(CARD_TITLES[i], ((TextView) card(i)).getText().toString());
        }
    }

    @Test
    public void eachTileOpensThePlayerOnItsCategory() throws Exception {
        server = VideoServer.start(VIDEOS);
        for (int i = 0; i < TILES.length; i++) {
            // Each click must finish its request before the next one, because awaitRequest reads
            // the newest dialog and takes only one started Intent.
            activity.findViewById(TILES[i]).performClick();
            assertPlayerOpenedOn(TILE_CATEGORIES[i]);
        }
    }

    @Test
    public void eachCardOpensThePlayerOnItsCategory() throws Exception {
        server = VideoServer.start(VIDEOS);
        for (int i = 0; i < CARD_CATEGORIES.length; i++) {
            card(i).performClick();
            assertPlayerOpenedOn(CARD_CATEGORIES[i]);
        }
    }

    @Test
    public void anEmptyCategoryOrAServerDownStaysOnTheHomeScreen() throws Exception {
        File empty = folder.newFile("empty.json");
        // The test's assertions take ll_home1 to request jichudaquan, which here has no videos, so
        // the screen should close the dialog and start nothing.
        Files.write(empty.toPath(), "{\"jichudaquan\": []}".getBytes(StandardCharsets.UTF_8));
        server = VideoServer.start(empty);
        activity.findViewById(R.id.ll_home1).performClick();
        assertNull(awaitRequest());

        // With the server stopped the request cannot connect; the dialog should still close and no
        // activity should start.
        server.stop();
        server = null;
        activity.findViewById(R.id.ll_home1).performClick();
        assertNull(awaitRequest());
    }

    @Test
    public void leavingTheScreenBeforeTheAnswerOpensNothing() throws Exception {
        final List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Collects the errors that RxJava would otherwise report as undeliverable, such as a
        // request that fails after disposal; the test expects none.
        RxJavaPlugins.setErrorHandler(errors::add);
        server = VideoServer.start(VIDEOS);
        activity.findViewById(R.id.ll_home1).performClick();
        // Destroys the screen while the request is still in flight, so the reply must be dropped
        // instead of starting PlayerActivity.
        controller.pause().stop().destroy();
        // Fifty rounds of 20 ms, about one second, give the reply time to arrive and let the main
        // looper run anything it posted.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(), errors);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private View card(int position) {
        RecyclerView grid = activity.findViewById(R.id.mRecycleView_NewsIndex);
        // Returns null for a position that has no laid-out holder, and the itemView access then
        // throws a NullPointerException.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits while the loading dialog shows, then returns the activity the request started. */
    private Intent awaitRequest() throws InterruptedException {
        // Takes the most recent dialog to be the loading one, so the click must already have shown
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Up to 500 rounds of 20 ms, about ten seconds. Sleeping lets the background request
        // progress, and idle runs whatever it posted to the main thread.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails when the request has not finished within the limit.
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertPlayerOpenedOn(String category) throws Exception {
        Intent intent = awaitRequest();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Re-reads the server's data file so the expectations follow it; the first video of the
        // category must be the one that plays.
        JSONArray expected = JSONObject.parseObject(new String(Files.readAllBytes(VIDEOS.toPath()),
                StandardCharsets.UTF_8)).getJSONArray(category);
        List<VideoBean> list = (List<VideoBean>) intent.getSerializableExtra("videolist");
        assertEquals(expected.size(), list.size());
        for (int i = 0; i < list.size(); i++) {
            assertEquals(expected.getJSONObject(i).getString("url"), list.get(i).getUrl());
            assertEquals(expected.getJSONObject(i).getString("title"), list.get(i).getTitle());
        }
        VideoBean video = (VideoBean) intent.getSerializableExtra("video");
        assertEquals(expected.getJSONObject(0).getString("url"), video.getUrl());
    }
}
