/*
 * Shows Emojparser's emoji pictures as swipeable pages inside a vertical LinearLayout that holds
 * one ViewPager. Nothing appears until setAdapter runs. After that, buildPage builds each page on
 * demand by slicing the shared id array into a window and appending a delete cell. Taps go to the
 * listener from setOnEmoGridViewItemClick, which is read at tap time, so it can be set before or
 * after setAdapter.
 */
package com.android.chinesepeople.utils.emoj;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.AbsListView;

import com.android.chinesepeople.R;

/**
 * The emoji panel under a comment box: pages of 20 emoji in rows of 7, each page ending with a
 * delete key. A tap reports the emoji's place in Emojparser's list and the page; the delete key
 * reports the place just after the page's last emoji.
 */
public class EmojView extends LinearLayout {
    /**
     * Twenty emoji per page plus one delete cell make 21 cells, three full rows of seven.
     */
    private static final int PAGE_SIZE = 20;
    private static final int COLUMNS = 7;

    private final ViewPager pager;
    private OnEmoGridViewItemClick onEmoGridViewItemClick;

    public interface OnEmoGridViewItemClick {
        void onItemClick(int position, int pageCount);
    }

    public EmojView(Context context) {
        this(context, null);
    }

    public EmojView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnEmoGridViewItemClick(OnEmoGridViewItemClick listener) {
        this.onEmoGridViewItemClick = listener;
    }

    /** Fills the panel with the pages of Emojparser's emoji. */
    public void setAdapter() {
        final int[] ids = Emojparser.getInstance(getContext()).getResIdList();
        // Ceiling division: 20 ids give (20+19)/20 = 1 page, while 21 ids would give 2.
        final int pages = (ids.length + PAGE_SIZE - 1) / PAGE_SIZE;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                // Pages are built when the ViewPager asks for them and removed in destroyItem, so
                // a page's grid is rebuilt each time it comes back.
                GridView grid = buildPage(ids, page);
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private GridView buildPage(final int[] ids, final int page) {
        final int start = page * PAGE_SIZE;
        // The page covers ids from start up to but not including end: page 1 of 25 ids has start
        // 20 and end 25.
        final int end = Math.min(start + PAGE_SIZE, ids.length);
        GridView grid = new GridView(getContext());
        grid.setNumColumns(COLUMNS);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One cell more than the page's emoji, for the delete key at the end.
                return end - start + 1;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                int size = (int) (36 * getResources().getDisplayMetrics().density);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Positions at or past end draw the delete icon instead of an emoji.
                image.setImageResource(start + position < end ? ids[start + position] : R.drawable.emoji_delete);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onEmoGridViewItemClick != null) {
                    // Clamping to end makes the delete cell report end, the index just after the
                    // page's last emoji: on a full page 0 that is 20. The second argument is the
                    // page index.
                    onEmoGridViewItemClick.onItemClick(Math.min(start + position, end), page);
                }
            }
        });
        return grid;
    }
}
