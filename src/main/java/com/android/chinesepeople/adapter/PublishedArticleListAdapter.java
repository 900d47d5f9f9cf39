/*
 * Shows a list of published articles in a RecyclerView and picks one of four row layouts from each
 * item's class id. getItemViewType maps the class id to a view type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder tells the holders apart by their class
 * and fills titles, counts, a date and thumbnails. All rows share the item list and the click
 * listener, and a row gets a click handler only if a listener is set at the moment it is bound.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.PublishedArticleListResult;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.TimeStampUtils;

import java.util.List;

public class PublishedArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for text-only rows (class id 1). Types 0 and 3 are written as bare numbers in
     * getItemViewType and onCreateViewHolder, so the four values 0 to 3 must stay distinct and
     * match in both methods.
     */
    private final int TEXT_TYPE = 1;
    private final int PIC_TYPE = 2;
    private Context context;
    /**
     * Backing list, held by reference. getItemCount treats null as empty, and every other method
     * indexes into it by adapter position.
     */
    private List<PublishedArticleListResult> datas;

    public PublishedArticleListAdapter(Context context, List<PublishedArticleListResult> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Optional row-click callback. While it is null, rows are bound without any click handler.
     */
    private OnItemClickListener listener;

    /**
     * Handlers already attached read this field when clicked, so they call the newest listener.
     * Rows bound while the field was null stay unclickable until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps class id to view type: 5 gives 0 (several large images), 1 gives TEXT_TYPE, 4 gives
        // PIC_TYPE, and any other id, such as 2 or 3, gives 3. For example, an item with class id
        // 4 gets type 2 and is inflated with the tenth-module layout.
        if (datas.get(position).getClassId() == 5) {
            return 0;//多图大图
        } else if (datas.get(position).getClassId() == 1) {
            return TEXT_TYPE;//纯文本
        } else if (datas.get(position).getClassId() == 4) {
            return PIC_TYPE;//文章左侧有图片
        } else {
            return 3;//标题左侧有图片
        }
    }

    /**
     * Inflates with no parent, so the view comes back unattached and the RecyclerView adds it
     * itself.
     */
    private View getView(int layout) {
        return View.inflate(context, layout, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type from getItemViewType picks its own layout and holder. Type 3, and any
        // value not tested above, falls to the last branch.
        if (viewType == 0) {
            View view = getView(R.layout.item_article_list_multi_layout);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = getView(R.layout.item_article_list_text_layout);
            return new TextViewHolder(view);
        } else if (viewType == PIC_TYPE) {
            View view = getView(R.layout.item_tenth_module_list);
            return new TenthPlateViewHolder(view);
        } else {
            View view = getView(R.layout.item_article_list_single_layout);
            return new ViewHolderNew(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, fixed in onCreateViewHolder, decides which views exist and get
        // filled here.
        if (holder instanceof ViewHolder) {//多图大图
            ViewHolder viewHolder = (ViewHolder) holder;
            // Concatenating with an empty string hands setText a String, whatever type the getter
            // returns.
            viewHolder.item_title.setText("" + datas.get(position).getTitle());
            viewHolder.item_head.setText("" + datas.get(position).getHead());
            viewHolder.item_read.setText("" + datas.get(position).getRead());
            viewHolder.item_comment.setText("" + datas.get(position).getComment());
            // Passes the item's timestamp and a month-and-day pattern to TimeStampUtils.
            viewHolder.item_time.setText(TimeStampUtils.timeStamp2Date(datas.get(position).getTime(), "MM月dd日"));
            // Each of the three ImageViews loads its own thumbnail field, so this row shows up to
            // three pictures.
            GlideImgManager.loadImage(context, datas.get(position).getThumbnail(), viewHolder.image_1);
            GlideImgManager.loadImage(context, datas.get(position).getThumbnail2(), viewHolder.image_2);
            GlideImgManager.loadImage(context, datas.get(position).getThumbnail3(), viewHolder.image_3);
            // The handler reports the position captured when this row was bound.
            if (null!=listener){
                viewHolder.article_list_multi_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(position);
                    }
                });
            }
        } else if (holder instanceof TextViewHolder) {//纯文本
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.item_title.setText("" + datas.get(position).getTitle());
            textViewHolder.item_head.setText("" + datas.get(position).getHead());
            textViewHolder.item_read.setText("" + datas.get(position).getRead());
            textViewHolder.item_comment.setText("" + datas.get(position).getComment());
            textViewHolder.item_time.setText(TimeStampUtils.timeStamp2Date(datas.get(position).getTime(), "MM月dd日"));
            if (null!=listener){
                textViewHolder.article_list_text_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(position);
                    }
                });
            }
        } else if (holder instanceof ViewHolderNew) {//图片居左或居右
            ViewHolderNew viewHolder = (ViewHolderNew) holder;
            viewHolder.item_title.setText("" + datas.get(position).getTitle());
            viewHolder.item_head.setText("" + datas.get(position).getHead());
            viewHolder.item_read.setText("" + datas.get(position).getRead());
            viewHolder.item_comment.setText("" + datas.get(position).getComment());
            viewHolder.item_time.setText(TimeStampUtils.timeStamp2Date(datas.get(position).getTime(), "MM月dd日"));
            // Both views are reset to visible before the class id check, because a recycled holder
            // may still be hidden from an earlier row. Class id 2 then hides the corner, while 3
            // and every other id routed here keep it shown.
            viewHolder.layout_image_icon.setVisibility(View.VISIBLE);
            viewHolder.item_corner.setVisibility(View.VISIBLE);
            if (datas.get(position).getClassId()==2){
                viewHolder.item_corner.setVisibility(View.GONE);
            }else if (datas.get(position).getClassId()==3){
                viewHolder.item_corner.setVisibility(View.VISIBLE);
            }
            GlideImgManager.loadImage(context, datas.get(position).getThumbnail(), viewHolder.item_thumbnail);
            if (null!=listener){
                viewHolder.article_list_single_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(position);
                    }
                });
            }
        } else if (holder instanceof TenthPlateViewHolder) {
            // Fills the same text fields as the other rows plus one thumbnail. The corner and icon
            // container this holder finds are not touched here.
            TenthPlateViewHolder viewHolder = (TenthPlateViewHolder) holder;
            viewHolder.item_title.setText("" + datas.get(position).getTitle());
            viewHolder.item_head.setText("" + datas.get(position).getHead());
            GlideImgManager.loadImage(context, datas.get(position).getThumbnail(), viewHolder.item_thumbnail);
            viewHolder.item_read.setText("" + datas.get(position).getRead());
            viewHolder.item_comment.setText("" + datas.get(position).getComment());
            viewHolder.item_time.setText(TimeStampUtils.timeStamp2Date(datas.get(position).getTime(), "MM月dd日"));
            if (null!=listener){
                viewHolder.article_list_tenth_module_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView asks for no positions.
        return null != datas ? datas.size() : 0;
    }

    /**
     * Holder for the multi-image layout (view type 0). It looks up its views once, so binding
     * avoids repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout article_list_multi_layout;
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;
        ImageView image_1;
        ImageView image_2;
        ImageView image_3;

        public ViewHolder(View itemView) {
            super(itemView);
            article_list_multi_layout = itemView.findViewById(R.id.article_list_multi_layout);
            item_title = itemView.findViewById(R.id.item_title);
            item_head = itemView.findViewById(R.id.item_head);
            item_content = itemView.findViewById(R.id.item_content);
            item_read = itemView.findViewById(R.id.item_read);
            item_comment = itemView.findViewById(R.id.item_comment);
            item_time = itemView.findViewById(R.id.item_time);
            image_1 = itemView.findViewById(R.id.img_1);
            image_2 = itemView.findViewById(R.id.img_2);
            image_3 = itemView.findViewById(R.id.img_3);
        }
    }

    /**
     * Holder for the text-only layout (view type 1), with no image views.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout article_list_text_layout;
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;

        public TextViewHolder(View itemView) {
            super(itemView);
            article_list_text_layout = itemView.findViewById(R.id.article_list_text_layout);
            item_title = itemView.findViewById(R.id.item_title);
            item_head = itemView.findViewById(R.id.item_head);
            item_content = itemView.findViewById(R.id.item_content);
            item_read = itemView.findViewById(R.id.item_read);
            item_comment = itemView.findViewById(R.id.item_comment);
            item_time = itemView.findViewById(R.id.item_time);
        }
    }
    /**
     * Holder for the single-thumbnail layout (view type 3). It has a corner image and an icon
     * container whose visibility is reset on every bind.
     */
    class ViewHolderNew extends RecyclerView.ViewHolder {
        LinearLayout article_list_single_layout;
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_comment;
        TextView item_read;
        TextView item_time;
        ImageView item_thumbnail;
        ImageView item_corner;//转包栏目
        RelativeLayout layout_image_icon;
        public ViewHolderNew(View itemView) {
            super(itemView);
            article_list_single_layout=(LinearLayout) itemView.findViewById(R.id.article_list_single_layout);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_head =  (TextView) itemView.findViewById(R.id.item_head);
            item_content = (TextView) itemView.findViewById(R.id.item_content);
            item_comment = (TextView) itemView.findViewById(R.id.item_comment);
            item_read = (TextView) itemView.findViewById(R.id.item_read);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
            item_thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            item_corner = (ImageView) itemView.findViewById(R.id.corner);
            layout_image_icon = itemView.findViewById(R.id.layout_image_icon);
        }
    }

    /**
     * Holder for the PIC_TYPE layout (class id 4). It finds the same views as ViewHolderNew, but
     * under its own clickable root layout.
     */
    class TenthPlateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout article_list_tenth_module_layout;
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_comment;
        TextView item_read;
        TextView item_time;
        ImageView item_thumbnail;
        ImageView item_corner;
        RelativeLayout layout_image_icon;
        public TenthPlateViewHolder(View itemView) {
            super(itemView);
            article_list_tenth_module_layout=(LinearLayout) itemView.findViewById(R.id.article_list_tenth_module_layout);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_head =  (TextView) itemView.findViewById(R.id.item_head);
            item_content = (TextView) itemView.findViewById(R.id.item_content);
            item_read = (TextView) itemView.findViewById(R.id.item_read);
            item_comment = (TextView) itemView.findViewById(R.id.item_comment);
            item_time = (TextView) itemView.findViewById(R.id.item_time);
            item_thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            item_corner = (ImageView) itemView.findViewById(R.id.corner);
            layout_image_icon = itemView.findViewById(R.id.layout_image_icon);
        }
    }

    /**
     * 自定义Item的点击事件
     *
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the row whose root layout was tapped.
         */
        void onClick(int position);
    }
}
