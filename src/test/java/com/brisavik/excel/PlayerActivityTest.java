/*
 * Starts PlayerActivity in Robolectric with a two-video list. It checks that the first video is
 * loaded and started with its title shown, then that tapping the second row switches both path and
 * title.
 */
package com.brisavik.excel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.brisavik.excel.beans.VideoBean;
import com.brisavik.excel.ui.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Test
    public void playsTheGivenVideoAndSwitchesOnARowTap() {
        // Declared as an ArrayList because putExtra takes a Serializable, which ArrayList is and
        // List is not.
        ArrayList<VideoBean> videos = new ArrayList<>();
        for (String name : new String[]{"first", "second"}) {
            VideoBean video = new VideoBean();
            video.setTitle(name + " title");
            video.setUrl("https://videos.example/media/" + name + ".mp4");
            videos.add(video);
        }
        Intent intent = new Intent();
        intent.putExtra("video", videos.get(0));
        intent.putExtra("videolist", videos);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowVideoView player = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        TextView title = activity.findViewById(R.id.tv_title);

        assertEquals("https://videos.example/media/first.mp4", player.getVideoPath());
        // ShadowVideoView only records start() as its current state; nothing actually plays.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals("first title", title.getText().toString());

        ListView list = activity.findViewById(R.id.lv_videos);
        // The adapter holds title strings, so the item at row 1 is the second video's title.
        assertEquals("second title", list.getItemAtPosition(1));
        // Calls the listener with position 1, which should switch playback to the second video.
        shadowOf(list).performItemClick(1);
        assertEquals("https://videos.example/media/second.mp4", player.getVideoPath());
        assertEquals("second title", title.getText().toString());
    }
}
