/*
 * Lists the device's videos in a three-column grid and returns the one tapped to the activity's
 * caller. onViewCreated sets up the title bar, calls loadVideos to fill the videos list from the
 * MediaStore and shows the empty view when nothing was found. It then binds the list to an adapter
 * that loads each thumbnail from the video file and prints the video's length.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos on the device, in a grid, for ImageGridActivity. A tap returns the video to the
 * activity's caller: RESULT_OK with "path" (the file) and "dur" (its length in ms).
 */
public class ImageGridFragment extends Fragment {
    /**
     * Filled only by loadVideos; the adapter and the click handler read it by position.
     */
    private final List<Video> videos = new ArrayList<>();

    /**
     * path is the file path from the DATA column, and duration is the video's length in
     * milliseconds from the DURATION column.
     */
    static class Video {
        String path;
        int duration;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle("选择视频");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Runs before the empty check and the adapter, because both read the filled list.
        loadVideos();
        view.findViewById(R.id.video_empty).setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView grid = view.findViewById(R.id.video_grid);
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        BaseRecyclerAdapter<Video> adapter = new BaseRecyclerAdapter<Video>(getActivity(), videos, R.layout.item_video_grid) {
            @Override
            public void convert(BaseRecyclerHolder holder, Video item, int position, boolean isScrolling) {
                ImageView thumb = holder.getView(R.id.video_thumb);
                GlideImgManager.loadImage(getActivity(), new File(item.path), thumb);
                // Milliseconds are cut to whole seconds and shown as minutes and two-digit
                // seconds. For example, 125400 ms gives 125 s, shown as "2:05".
                int seconds = item.duration / 1000;
                holder.setText(R.id.video_duration, String.format("%d:%02d", seconds / 60, seconds % 60));
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                Video video = videos.get(position);
                Intent data = new Intent();
                data.putExtra("path", video.path);
                data.putExtra("dur", video.duration);
                // The result goes to the host activity, which then closes so that its caller
                // receives path and dur.
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        });
        grid.setAdapter(adapter);
    }

    /** Reads the device's videos, newest first; none without the storage permission. */
    private void loadVideos() {
        videos.clear();
        // Only these two columns are requested, so in the loop below index 0 is the path and index
        // 1 the duration.
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            // A null cursor, which query can return, ends the loop at once and leaves the list
            // empty.
            while (cursor != null && cursor.moveToNext()) {
                Video video = new Video();
                video.path = cursor.getString(0);
                video.duration = cursor.getInt(1);
                videos.add(video);
            }
        } catch (SecurityException e) {
            // Drops any videos read before the permission failure, so the grid shows none.
            videos.clear();
        } finally {
            // Closed in finally, whether the loop ends normally or throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
