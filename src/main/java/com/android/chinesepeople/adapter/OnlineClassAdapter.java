/*
 * Lists courses with one highlighted row. Each row shows the course name, red when its position
 * equals selectedIndex, and a badge picked from kjJq: free_icon for "0" and no_free_icon
 * otherwise. setSelectedIndex moves the highlight and refreshes every row, and every row uses the
 * one Holder type.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.CourseBean;
import com.android.chinesepeople.utils.IsNull;

import java.util.ArrayList;
import java.util.List;

public class OnlineClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex = 0;
    private List<CourseBean.Course> datas;

    public OnlineClassAdapter(Context context, List<CourseBean.Course> datas) {
        this.context = context;
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas = new ArrayList<>();
        }
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound to swap their colors.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root's own layout_ attributes are not applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.tea_class_item_layout, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CourseBean.Course bean = datas.get(i);
        Holder holder1 = (Holder) holder;
        holder1.class_name.setText("" + bean.getKjMc());
        if (selectedIndex == i) {
            holder1.class_name.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder1.class_name.setTextColor(context.getResources().getColor(R.color.comment_nickname_color));
        }

        String kjJq = bean.getKjJq();
        // The equals check runs only when IsNull.hasValue accepts kjJq. For example, "0" gives the
        // free badge, while "1" or a rejected value gives the other one.
        if (IsNull.hasValue(kjJq) && kjJq.equals("0")) {
            //免费
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dp_35),
                    (int) context.getResources().getDimension(R.dimen.dp_20));
            // The params above hold pixel sizes from getDimension, cast down by dropping any
            // fraction, so 52.5 becomes 52. These rules pin the badge to the right edge, centered
            // vertically.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // Fresh params are set on every bind, so a recycled row takes the badge size for its
            // current course.
            holder1.select_image.setLayoutParams(params);
            holder1.select_image.setImageResource(R.drawable.free_icon);
        } else {
            //非免费
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dp_22),
                    (int) context.getResources().getDimension(R.dimen.dp_30));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            holder1.select_image.setLayoutParams(params);
            holder1.select_image.setImageResource(R.drawable.no_free_icon);
        }

    }


    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView class_name;
        ImageView select_image;

        public Holder(View view) {
            super(view);
            // ButterKnife.bind finds OnlineClassAdapter$Holder_ViewBinding by this class's name
            // and fills class_name and select_image.
            ButterKnife.bind(this, view);
        }
    }
}
