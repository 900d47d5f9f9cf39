// Stand-in for marqueen (com.gongwen.marqueen), written for this project, with only the members the
// app calls: turns each data item into the view a MarqueeView shows for it. Subclasses build a view
// per item in generateMarqueeItemView.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> datas;
    private MarqueeView<T, E> mMarqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas = datas;
        mViews = new ArrayList<>();
        if (datas != null) {
            for (E data : datas) {
                mViews.add(generateMarqueeItemView(data));
            }
        }
        if (mMarqueeView != null) {
            mMarqueeView.setMarqueeFactory(this);
        }
    }

    List<T> getMarqueeViews() {
        return mViews;
    }

    void attach(MarqueeView<T, E> view) {
        mMarqueeView = view;
    }
}
