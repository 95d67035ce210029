/*
 * Reads the chosen VideoBean from the "video" extra and its category's list from the "videolist"
 * extra, and fills the ListView with the list's titles. Every playback goes through play, whether
 * it is the first one or comes from a row tap; play sets the title text and starts the VideoView
 * on the bean's URL.
 */
package com.brisavik.excel.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisavik.excel.R;
import com.brisavik.excel.beans.VideoBean;
import com.brisavik.excel.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the video in the "video" extra and lists the whole "videolist" of its category by title;
 * tapping a row plays that video.
 */
public class PlayerActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_videos)
    ListView lvVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Must come after setContentView so that ButterKnife finds the three views in the inflated
        // layout; until then the fields are null.
        ButterKnife.bind(this);

        // This is an unchecked cast. A missing extra gives null and the loop below then throws a
        // NullPointerException, so every caller must send videolist.
        final List<VideoBean> videoList = (List<VideoBean>) getIntent().getSerializableExtra("videolist");
        List<String> titles = new ArrayList<>();
        for (VideoBean video : videoList) {
            titles.add(video.getTitle());
        }
        // The rows keep the list's order, so the click handler can index videoList directly with
        // the row position.
        lvVideos.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        lvVideos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                play(videoList.get(position));
            }
        });
        play((VideoBean) getIntent().getSerializableExtra("video"));
    }

    private void play(VideoBean video) {
        tvTitle.setText(video.getTitle());
        videoView.setVideoPath(video.getUrl());
        videoView.start();
    }
}
