/*
 * Shows a list of CollectListData records in a RecyclerView, and the collectType passed at
 * construction fixes the kind of every row. getItemViewType turns collectType, plus the item's
 * classId for articles, into one of seven view types. onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder then picks its branch by the holder's class, copies fields
 * of the record at that position into the views and loads images through GlideImgManager. The four
 * article holders find their views with findViewById, while the video, book and broadcast holders
 * are filled by ButterKnife through the binding classes in this package.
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

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.CollectListData;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

/**
 * It is typed on the base RecyclerView.ViewHolder so that one adapter can return seven different
 * holder classes.
 */
public class MineCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    /**
     * The caller's list is held by reference, not copied, so the caller's edits show after a
     * notify call. The constructor replaces a null list with an empty one, which keeps
     * getItemCount at 0.
     */
    private List<CollectListData> collectListData;
    /**
     * Selects the group of view types every row gets, as mapped in getItemViewType: 1 articles, 2
     * videos, 3 books, 4 broadcasts.
     */
    private int collectType;

    /**
     * The seven view-type values must stay distinct, because onCreateViewHolder tells layouts
     * apart only by them.
     */
    private static final int ArticleType1 = 1; //文章收藏 视频
    private static final int ArticleType2 = 2; //文章收藏 文字
    private static final int ArticleType3 = 3; //文章收藏 第十专题
    private static final int ArticleType4 = 4; //文章收藏 单图
    private static final int VideoType = 5; //视频
    private static final int ListenbookType = 6; //听书收藏
    private static final int ListembroadType = 7; //听广播收藏

    public MineCollectAdapter(Context context, List<CollectListData> listData, int collectType) {
        this.mcontext = context;
        this.collectType = collectType;
        if (listData != null) {
            collectListData = listData;
        } else {
            collectListData = new ArrayList<>();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Articles are split by classId. For example, classId 5 gives ArticleType1 and the
        // three-image layout, 1 gives the text layout, 4 the tenth-module layout, and any other
        // id, such as 2 or 3, the single-image layout.
        if (collectType == 1) {
            if (collectListData.get(position).getClassId() == 5) {//视频
                return ArticleType1;
            } else if (collectListData.get(position).getClassId() == 1) {
                return ArticleType2;
            } else if (collectListData.get(position).getClassId() == 4) {
                return ArticleType3;
            }
            return ArticleType4;
        } else if (collectType == 2) {
            return VideoType;
        } else if (collectType == 3) {
            return ListenbookType;
        } else if (collectType == 4) {
            return ListembroadType;
        }
        // Reached only when collectType is outside 1 to 4.
        return -1;
    }

    private View getView(int resId) {
        // With a null parent, the layout root's own layout_ attributes are not applied to the row.
        return View.inflate(mcontext, resId, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // Each view type pairs one layout with one holder class. onBindViewHolder relies on that
        // pairing, because it dispatches on the holder's class, not on the type.
        if (type == ArticleType1) {
            View view = getView(R.layout.item_article_list_multi_layout);
            return new ViewHolder(view);
        } else if (type == ArticleType2) {
            View view = getView(R.layout.item_article_list_text_layout);
            return new TextViewHolder(view);
        } else if (type == ArticleType3) {
            View view = getView(R.layout.item_tenth_module_list);
            return new TenthPlateViewHolder(view);
        } else if (type == ArticleType4) {
            View view = getView(R.layout.item_article_list_single_layout);
            return new ViewHolderNew(view);
        } else if (type == VideoType) {
            View view = getView(R.layout.movie_details_recomed_itemlayout);
            return new VideoViewHolder(view);
        } else if (type == ListenbookType) {
            View view = getView(R.layout.item_child_listening_books1);
            return new ListenBookViewHolder(view);
        } else if (type == ListembroadType) {
            View view = getView(R.layout.radio_played_item_collect_layout);
            return new ListenBroadViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Branch order does not matter: every holder class here extends RecyclerView.ViewHolder
        // directly, so only one instanceof test can match.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Prefixing an empty string turns each value into text, and a null getter result shows
            // as the word null.
            holder1.item_title.setText("" + collectListData.get(i).getTitle());
            holder1.item_head.setText("" + collectListData.get(i).getHead());
            holder1.item_content.setText("" + collectListData.get(i).getContent());
            holder1.item_read.setText("" + collectListData.get(i).getRead());
            holder1.item_comment.setText("" + collectListData.get(i).getComment());
            holder1.item_time.setText(collectListData.get(i).getShowTime());
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getThumbnail(), holder1.image_1);
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getThumbnail2(), holder1.image_2);
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getThumbnail3(), holder1.image_3);
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder holder1 = (TextViewHolder) holder;
            holder1.item_title.setText("" + collectListData.get(i).getTitle());
            holder1.item_head.setText("" + collectListData.get(i).getHead());
            holder1.item_content.setText("" + collectListData.get(i).getContent());
            holder1.item_read.setText("" + collectListData.get(i).getRead());
            holder1.item_comment.setText("" + collectListData.get(i).getComment());
            holder1.item_time.setText(collectListData.get(i).getShowTime());
        } else if (holder instanceof ViewHolderNew) {
            ViewHolderNew holder1 = (ViewHolderNew) holder;
            holder1.item_title.setText("" + collectListData.get(i).getTitle());
            holder1.item_head.setText("" + collectListData.get(i).getHead());
            holder1.item_content.setText("" + collectListData.get(i).getContent());
            holder1.item_read.setText("" + collectListData.get(i).getRead());
            holder1.item_comment.setText("" + collectListData.get(i).getComment());
            holder1.item_time.setText(collectListData.get(i).getShowTime());
            // Both views are made visible first because holders are recycled. Without this reset,
            // a row that hid the corner for classId 2 would keep it hidden when rebound for
            // another item.
            holder1.layout_image_icon.setVisibility(View.VISIBLE);
            holder1.item_corner.setVisibility(View.VISIBLE);
            // Only classId 2 hides the corner; for classId 3 and any other id reaching this
            // holder, it stays visible from the reset above.
            if (collectListData.get(i).getClassId() == 2) {//专题
                holder1.item_corner.setVisibility(View.GONE);
            } else if (collectListData.get(i).getClassId() == 3) {//讲堂
                holder1.item_corner.setVisibility(View.VISIBLE);
            }
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getThumbnail(), holder1.item_thumbnail);
        } else if (holder instanceof TenthPlateViewHolder) {
            TenthPlateViewHolder holder1 = (TenthPlateViewHolder) holder;
            holder1.item_title.setText("" + collectListData.get(i).getTitle());
            holder1.item_head.setText("" + collectListData.get(i).getHead());
            holder1.item_content.setText("" + collectListData.get(i).getContent());
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getThumbnail(), holder1.item_thumbnail);
            holder1.item_read.setText("" + collectListData.get(i).getRead());
            holder1.item_comment.setText("" + collectListData.get(i).getComment());
            holder1.item_time.setText(collectListData.get(i).getShowTime());
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder holder1 = (VideoViewHolder) holder;
            holder1.title.setText(collectListData.get(i).getTitle());
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getCover(), holder1.image);
            // String.valueOf hands setText text, since an int passed directly would be read as a
            // string resource id.
            holder1.lookNum.setText(String.valueOf(collectListData.get(i).getPlayCount()));
            holder1.likeNum.setText(String.valueOf(collectListData.get(i).getCommentNum()));
            holder1.push_time.setText(collectListData.get(i).getBeginTime());
        } else if (holder instanceof ListenBookViewHolder) {
            ListenBookViewHolder holder1 = (ListenBookViewHolder) holder;
            holder1.tv_title.setText(collectListData.get(i).getTitle());
            holder1.tv_description.setText(collectListData.get(i).getDescription());
            // For popularity 120 and programCount 12, the rows read "120次" and "共12集".
            holder1.tv_listen_num.setText(collectListData.get(i).getPopularity() + "次");
            holder1.tv_listen_program_count.setText("共" + collectListData.get(i).getProgramCount() + "集");
            // The book cover comes from getZjPic and the broadcast picture from getSmall_thumb, so
            // each record kind uses its own image field.
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getZjPic(), holder1.img_item);
        } else if (holder instanceof ListenBroadViewHolder) {
            ListenBroadViewHolder holder1 = (ListenBroadViewHolder) holder;
            // The selection mark is hidden on every bind, so recycled rows never show it.
            holder1.item_select_state.setVisibility(View.GONE);
            holder1.item_content_title.setText(collectListData.get(i).getTitle());
            GlideImgManager.loadImage(mcontext, collectListData.get(i).getSmall_thumb(), holder1.item_show_pic);
        }

    }

    @Override
    public int getItemCount() {
        // collectListData is never null after the constructor, so this is just the list size.
        return collectListData != null ? collectListData.size() : 0;
    }


    /**
     * Holds views for the three-image article layout (ArticleType1). Views are found by id, so an
     * id missing from the layout leaves its field null and the bind step fails on it.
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

        public ViewHolder(View view) {
            super(view);
            article_list_multi_layout = (LinearLayout) view.findViewById(R.id.article_list_multi_layout);
            item_title = (TextView) view.findViewById(R.id.item_title);
            item_head = (TextView) view.findViewById(R.id.item_head);
            item_content = (TextView) view.findViewById(R.id.item_content);
            item_read = (TextView) view.findViewById(R.id.item_read);
            item_comment = (TextView) view.findViewById(R.id.item_comment);
            item_time = (TextView) view.findViewById(R.id.item_time);
            // The ids img_1 to img_3 fill image_1 to image_3, which receive thumbnail, thumbnail2
            // and thumbnail3 in that order.
            image_1 = (ImageView) view.findViewById(R.id.img_1);
            image_2 = (ImageView) view.findViewById(R.id.img_2);
            image_3 = (ImageView) view.findViewById(R.id.img_3);

        }
    }

    /**
     * Holds views for the text-only article layout, which has no image views.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout article_list_text_layout;
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;

        public TextViewHolder(View view) {
            super(view);
            article_list_text_layout = (LinearLayout) view.findViewById(R.id.article_list_text_layout);
            item_title = (TextView) view.findViewById(R.id.item_title);
            item_head = (TextView) view.findViewById(R.id.item_head);
            item_content = (TextView) view.findViewById(R.id.item_content);
            item_read = (TextView) view.findViewById(R.id.item_read);
            item_comment = (TextView) view.findViewById(R.id.item_comment);
            item_time = (TextView) view.findViewById(R.id.item_time);

        }
    }

    /**
     * Holds views for the single-image article layout used by classIds other than 1, 4 and 5.
     * onBindViewHolder shows or hides the corner icon for each item.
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
        RelativeLayout layout_image_icon;
        ImageView item_corner;

        public ViewHolderNew(View view) {
            super(view);
            article_list_single_layout = (LinearLayout) view.findViewById(R.id.article_list_single_layout);
            item_title = (TextView) view.findViewById(R.id.item_title);
            item_head = (TextView) view.findViewById(R.id.item_head);
            item_content = (TextView) view.findViewById(R.id.item_content);
            item_comment = (TextView) view.findViewById(R.id.item_comment);
            item_read = (TextView) view.findViewById(R.id.item_read);
            item_time = (TextView) view.findViewById(R.id.item_time);
            // Field names differ from ids here: R.id.thumbnail feeds item_thumbnail and
            // R.id.corner feeds item_corner.
            item_thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            item_corner = (ImageView) view.findViewById(R.id.corner);
            layout_image_icon = (RelativeLayout) view.findViewById(R.id.layout_image_icon);
        }
    }


    /**
     * Holds views for the tenth-module layout (classId 4), looking up the same ids as
     * ViewHolderNew.
     */
    class TenthPlateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout article_list_tenth_module_layout;
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;
        ImageView item_thumbnail;
        RelativeLayout layout_image_icon;
        ImageView item_corner;

        public TenthPlateViewHolder(View view) {
            super(view);
            article_list_tenth_module_layout = (LinearLayout) view.findViewById(R.id.article_list_tenth_module_layout);
            item_title = (TextView) view.findViewById(R.id.item_title);
            item_head = (TextView) view.findViewById(R.id.item_head);
            item_content = (TextView) view.findViewById(R.id.item_content);
            item_read = (TextView) view.findViewById(R.id.item_read);
            item_comment = (TextView) view.findViewById(R.id.item_comment);
            item_time = (TextView) view.findViewById(R.id.item_time);
            item_thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            item_corner = (ImageView) view.findViewById(R.id.corner);
            layout_image_icon = (RelativeLayout) view.findViewById(R.id.layout_image_icon);
        }
    }

    /**
     * Holds views for collectType 2; its five fields have no lookups here and are set by
     * MineCollectAdapter$VideoViewHolder_ViewBinding.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView lookNum;
        TextView likeNum;
        TextView push_time;


        public VideoViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class by this holder's class name plus
            // _ViewBinding and runs its constructor, which fills the fields.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds views for collectType 3 and is filled by
     * MineCollectAdapter$ListenBookViewHolder_ViewBinding, so binding fails if any of the six ids
     * is missing from item_child_listening_books1.
     */
    class ListenBookViewHolder extends RecyclerView.ViewHolder {
        ImageView img_item;//图片
        TextView tv_title;//大标题 或 内容
        TextView tv_description;//描述
        TextView tv_listen_num;//收听人数（热度）
        TextView tv_listen_program_count;//共几集
        TextView tv_upload_date;//上传日期//更新时间

        public ListenBookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds views for collectType 4 and is filled by
     * MineCollectAdapter$ListenBroadViewHolder_ViewBinding from the
     * radio_played_item_collect_layout views.
     */
    class ListenBroadViewHolder extends RecyclerView.ViewHolder {
        ImageView item_select_state;
        ImageView item_show_pic;
        TextView item_content_title;
        TextView item_content_lastplay;

        public ListenBroadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
