/*
 * Backs a RecyclerView grid of picked images or one video for upload, adding an add cell at the
 * end while there is room. getItemCount decides how many cells show. onBindViewHolder decides for
 * each position whether it shows a picked file or the add cell, and wires its clicks to the
 * OnMyItemClick listener set through setOnMyItemClick. The adapter never edits the list itself; it
 * only reports add, open and delete requests.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.UploadImgAndVideoBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.io.File;
import java.util.List;

public class UploadImgAndVideoAdpter extends RecyclerView.Adapter {
    private List<UploadImgAndVideoBean> lists;
    private Context mContext;
    /**
     * May be null; each callback call below checks it first.
     */
    private OnMyItemClick onMyItemClick;

    public void setOnMyItemClick(OnMyItemClick onMyItemClick) {
        this.onMyItemClick = onMyItemClick;
    }

    public UploadImgAndVideoAdpter(Context context, List<UploadImgAndVideoBean> lists) {
        this.mContext = context;
        this.lists = lists;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.upload_img_video_item, parent, false);

        return new ImgAndVideoHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImgAndVideoHodler hodler = (ImgAndVideoHodler) holder;
        hodler.icon_cancel.setTag(position);

        if (lists == null || lists.size() == 0) {//当list为空或者size=0的时候（也就是说什么也没加的时候）
            hodler.icon_cancel.setVisibility(View.GONE);
            GlideImgManager.loadImage(mContext, R.drawable.ic_add_picture, hodler.tu_pian);
            hodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onMyItemClick) {
                        onMyItemClick.addData();
                    }
                }
            });
        } else {
            // With 9 or more items, each of the 9 cells shows a picked file and there is no add
            // cell.
            if (lists.size() >= 9) {//当大小大于等于9的时候(最多也就9个)
                hodler.icon_cancel.setVisibility(View.VISIBLE);
                GlideImgManager.loadImage(mContext, new File(lists.get(position).path), hodler.tu_pian);

                hodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onMyItemClick) {
                            onMyItemClick.ImageClick(position);
                        }
                    }
                });
            } else {//当大小小于9的时候
                // Below 9 items the count is size + 1, so position == size is the trailing add
                // cell. For example, 3 images give cells 0 to 2 as images and cell 3 as the add
                // cell. With a video first the count is 1, so position 0 is not equal to size and
                // the video's file is shown.
                if (position != lists.size()) {//加过图片或者视频的时候
                    hodler.icon_cancel.setVisibility(View.VISIBLE);
                    GlideImgManager.loadImage(mContext, new File(lists.get(position).path), hodler.tu_pian);

                    hodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != onMyItemClick) {
                                onMyItemClick.ImageClick(position);
                            }
                        }
                    });
                } else {
                    hodler.icon_cancel.setVisibility(View.GONE);
                    // This add cell asks for addDataNoVideo, while the empty-list cell asks for
                    // addData.
                    GlideImgManager.loadImage(mContext, R.drawable.add_pic, hodler.tu_pian);
                    hodler.tu_pian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != onMyItemClick) {
                                onMyItemClick.addDataNoVideo();
                            }
                        }
                    });
                }
            }
        }

        // The listener keeps the position from bind time, so the owner gets the index as it was
        // when the cell was last bound.
        hodler.icon_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onMyItemClick) {
                    onMyItemClick.deleteItem(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives one add cell, and a video first gives one cell for it. Otherwise the
        // count is capped at 9, with one extra add cell below 9: 8 images give 9 cells, and 12
        // give 9 cells, so items 9 to 11 are never shown.
        if (lists == null || lists.size() == 0 || lists.get(0).isVideo) {//没有内容或只有1个视频
            return 1;
        } else {
            if (lists.size() >= 9) {
                return 9;
            } else {
                return lists.size() + 1;
            }
        }
    }

    public interface OnMyItemClick {
        void addData();

        void addDataNoVideo();

        void VideoClick();

        void ImageClick(int i);

        void deleteItem(int position);
    }

    public class ImgAndVideoHodler extends RecyclerView.ViewHolder {
        public ImageView tu_pian;
        public ImageView icon_cancel;

        /**
         * Looks up the picture and delete icon once per holder, so binding does not search the
         * view tree.
         */
        public ImgAndVideoHodler(View itemView) {
            super(itemView);

            tu_pian = (ImageView) itemView.findViewById(R.id.tu_pian);
            icon_cancel = (ImageView) itemView.findViewById(R.id.delete_iv);
        }
    }
}
