/*
 * Shows a list of Annex attachments in a RecyclerView, with one of three row layouts per item
 * chosen from its annex type: picture, video or audio. getItemViewType maps the type,
 * onCreateViewHolder inflates the matching layout into a holder filled by ButterKnife, and
 * onBindViewHolder fills it and wires the delete icon and the whole row to the
 * OnItemClickListener. Clicks report the holder's position at click time, so the listener acts on
 * the right item after the list shifts.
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
import com.android.chinesepeople.bean.Annex;
import com.android.chinesepeople.utils.GlideImgManager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class UploadWordAnnexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null after construction: a null list passed in is replaced by an empty one, which
     * getItemCount relies on.
     */
    private List<Annex> beanlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * View-type codes; they match annex type values 0 and 1, and every other annex type is shown
     * as audio.
     */
    private int IMAGE=0, VIDEO=1, AUDIO=2;

    public UploadWordAnnexAdapter(Context context, List<Annex> beas) {
        this.mcontext = context;
        // The caller's list is kept by reference, so later changes to it appear after a notify
        // call.
        if (beas != null) {
            beanlist = beas;
        } else {
            beanlist = new ArrayList<>();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (beanlist.get(position).getAnnexType() == 0) {
            return IMAGE;
        } else if (beanlist.get(position).getAnnexType() == 1) {
            return VIDEO;
        } else {
            return AUDIO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annex_image_layout, parent, false);
            return new ImageHolder(view);
        } else if (viewType == VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annex_video_layout, parent, false);
            return new VideoHolder(view);
        } else if (viewType == AUDIO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annex_audio_layout, parent, false);
            return new AudioHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageHolder) {
            ImageHolder holder1 = (ImageHolder) holder;
            // Forces the picture to fill the row width at a fixed height taken from the dp_215
            // dimension, which getDimension returns in pixels.
            holder1.imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) mcontext.getResources().getDimension(R.dimen.dp_215)));
            GlideImgManager.loadImage(mcontext, beanlist.get(position).getPath(), holder1.imageView);

            holder1.delateImg.setVisibility(View.VISIBLE);
            holder1.delateImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The listener is attached at bind time, but the position is read at click
                        // time so it stays right if rows were inserted or removed since.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.delateWork(((ImageHolder) holder).delateImg, pos);
                    }
                }
            });
        } else if (holder instanceof VideoHolder) {
            VideoHolder holder1 = (VideoHolder) holder;
            // Loads the annex path into the player in normal, not fullscreen, layout with an empty
            // title.
            holder1.video.setUp(beanlist.get(position).getPath()
                    , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
            // FIT_XY stretches the thumbnail to fill the player, ignoring its aspect ratio.
            holder1.video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder1.delateImg.setVisibility(View.VISIBLE);
            holder1.delateImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.delateWork(((VideoHolder) holder).delateImg, pos);
                    }
                }
            });
        } else if (holder instanceof AudioHolder) {
            AudioHolder holder1 = (AudioHolder) holder;
            holder1.audio_name.setText(beanlist.get(position).getAudioName());
            holder1.delateImg.setVisibility(View.VISIBLE);
            holder1.delateImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.delateWork(((AudioHolder) holder).delateImg, pos);
                    }
                }
            });
        }

        // Every row type also gets a whole-row click, set after the branches so it applies
        // whichever holder was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener == null) {
                    return;
                }
                int pos = holder.getLayoutPosition();
                // Passes the holder's view type (0, 1 or 2) and the Annex at the click-time
                // position, so a row now at position 3 reports beanlist.get(3).
                mOnItemClickListener.onItemClick(holder.itemView, pos,
                        holder.getItemViewType(), beanlist.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanlist != null ? beanlist.size() : null;
    }

    /**
     * Fields are package-visible because the ViewBinding class in the same package assigns them
     * directly.
     */
    class VideoHolder extends RecyclerView.ViewHolder {
        JCVideoPlayerStandard video;
        ImageView delateImg;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView delateImg;

        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AudioHolder extends RecyclerView.ViewHolder {
        TextView audio_name;
        ImageView delateImg;

        public AudioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick fires for a tap anywhere on a row, delateWork only for the delete icon; neither
     * is called while no listener is set.
     */
    public static interface OnItemClickListener {
        public void onItemClick(View view, int pos, int type, Annex bea);

        public void delateWork(View view, int pos);
    }
}
