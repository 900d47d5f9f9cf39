/*
 * Shows a mixed list of upload items (text, image, video and audio) in a RecyclerView and passes
 * delete taps back to the owner. getItemViewType turns each item's type value into one of four row
 * kinds, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from the
 * same list. Two flags set at construction shape every row: delate shows delete icons and makes
 * media load from local paths instead of content, and istext makes text rows read-only. Text typed
 * into rows is written straight back into the list's items, so getData returns the user's current
 * content.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.CharacterUpload;
import com.android.chinesepeople.utils.DensityUtils;
import com.android.chinesepeople.utils.GlideImgManager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class CharacterUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself is kept, not a copy, so insertData and text edits also change the
     * caller's list.
     */
    private List<CharacterUpload> datalists;
    private Context context;
    private OnItemDelateListener mOnItemDelateListener;
    /**
     * These view type codes equal the item type values 1 to 4 that getItemViewType compares.
     */
    private final static int Edit_Text = 1;
    private final static int IMAGE = 2;
    private final static int Audio = 3;
    private final static int Video = 4;
    /**
     * When true, rows show a delete icon and images and videos load from getLocalPath. When false,
     * icons are hidden and media load from getContent.
     */
    private boolean delate;
    /**
     * When true, text rows become read-only display. Other row kinds ignore this flag.
     */
    private boolean istext;

    public CharacterUploadAdapter(Context context, List<CharacterUpload> datalists,boolean delate,boolean istext) {
        this.context = context;
        this.delate = delate;
        this.datalists = datalists;
        this.istext = istext;
    }

    public void setOnItemDelateListener(OnItemDelateListener listener) {
        mOnItemDelateListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A type outside 1 to 4 gives -1, which the final else in onCreateViewHolder turns into an
        // audio row.
        if (datalists.get(position).getType() == 1) {
            return Edit_Text;
        } else if (datalists.get(position).getType() == 2) {
            return IMAGE;
        }else if (datalists.get(position).getType() == 3) {
            return Audio;
        }else if (datalists.get(position).getType() == 4) {
            return Video;
        }

        return -1;
    }

    /**
     * Appends at the end. notifyDataSetChanged rebinds every visible row, not only the new one.
     */
    public void insertData(CharacterUpload characterUpload) {
        datalists.add(characterUpload);
        notifyDataSetChanged();
    }

    public List<CharacterUpload> getData() {
        return datalists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Audio (3) has no branch of its own. It and any unknown type fall through to the audio
        // layout.
        if (viewType == Edit_Text) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annex_edittext_layout, parent, false);
            return new EditHolder(view);
        } else if (viewType == IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annex_image_layout, parent, false);
            return new ImageHolder(view);
        }else if (viewType == Video) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annex_video_layout, parent, false);
            return new VideoHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.annex_audio_layout, parent, false);
            return new AudioHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Captured for the listeners made below. Each rebind replaces them, so they refer to the
        // item bound last.
        final CharacterUpload upload = datalists.get(position);

        if (holder instanceof EditHolder) {
            // Read-only mode removes the field's background, blocks focus so it cannot be edited,
            // and hides the delete icon.
            if(istext){
                ((EditHolder) holder).inputText.setBackground(null);
                ((EditHolder) holder).inputText.setFocusable(false);
                ((EditHolder) holder).inputText.setFocusableInTouchMode(false);
                ((EditHolder) holder).inputText.setText(upload.getContent());
                ((EditHolder) holder).inputText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
                ((EditHolder) holder).delateImg.setVisibility(View.GONE);
            }else{
                ((EditHolder) holder).inputText.setFocusable(true);
                ((EditHolder) holder).inputText.setFocusableInTouchMode(true);
                ((EditHolder) holder).inputText.setTag(upload.getUid());
                ((EditHolder) holder).inputText.setText(TextUtils.isEmpty(upload.getContent()) ? "" : upload.getContent());

                // The field's tag was just set to this item's uid, so the watcher can check that
                // the holder still shows this item.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes only while the tag is still this item's uid and the field has
                        // focus. The setText during a bind happens without focus, and a holder
                        // reused for another item carries a different tag, so neither writes into
                        // the wrong item. The instanceof test means only a Long tag can match.
                        if (((EditHolder) holder).inputText.getTag() instanceof Long && ((EditHolder) holder).inputText.getTag().equals(upload.getUid())) {
                            if (((EditHolder) holder).inputText.hasFocus()) {
                                upload.setContent(s.toString());
                            }
                        }
                    }
                };

                // Removing the watcher kept from the last bind leaves one watcher per field.
                // Without this, each rebind would stack another watcher.
                if (((EditHolder) holder).textWatcher != null) {
                    ((EditHolder) holder).inputText.removeTextChangedListener(((EditHolder) holder).textWatcher);
                }
                ((EditHolder) holder).inputText.addTextChangedListener(textWatcher);
                ((EditHolder) holder).textWatcher = textWatcher;
                ((EditHolder) holder).inputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // Losing focus saves the full text as well, so the item holds the final
                        // text once the user leaves the field.
                        if (b == false) {
                            upload.setContent(((EditHolder) holder).inputText.getText().toString());
                        }
                    }
                });

                // Visibility follows delate, but the click listener below is attached in both
                // cases.
                if(delate){
                    ((EditHolder) holder).delateImg.setVisibility(View.VISIBLE);
                }else{
                    ((EditHolder) holder).delateImg.setVisibility(View.GONE);
                }

                ((EditHolder) holder).delateImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemDelateListener != null) {
                            // The position is read when the tap happens, not at bind time, so it
                            // stays correct after rows above were inserted or removed.
                            final int layoutPosition1 = holder.getLayoutPosition();
                            //这里delateImg就是我们声明的删除图片
                            mOnItemDelateListener.delateWork(((EditHolder) holder).delateImg, layoutPosition1);
                        }
                    }
                });


            }
        } else if (holder instanceof ImageHolder) {

            // Example: if dp2px(10) gives 30 and the display is 1080 px wide, itemPadding is 60
            // and imgWidth is 1020.
            float dp = 10;
            int itemPadding = DensityUtils.dp2px(dp) * 2;
            int imgWidth = DensityUtils.getDisplayWidth() - itemPadding;
            // Width over height of the source image. With 800 and 600 the ratio is about 1.333, so
            // imgHeight becomes 765 and the aspect ratio is kept.
            Float imgBl = Float.valueOf(upload.getWidth()) / Float.valueOf(upload.getHeight());
            int imgHeight = (int) (imgWidth / imgBl);

            // The 10dp side margins match the padding subtracted above, so image plus margins span
            // the display width.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
            layoutParams.leftMargin = DensityUtils.dp2px(dp);
            layoutParams.rightMargin = DensityUtils.dp2px(dp);
            ((ImageHolder) holder).imageView.setLayoutParams(layoutParams);

            // Delete mode shows the local file being prepared; otherwise the item's content is
            // loaded.
            if(delate){
                GlideImgManager.loadImage(context,upload.getLocalPath(), ((ImageHolder) holder).imageView);
            }else{
                GlideImgManager.loadImage(context,upload.getContent(), ((ImageHolder) holder).imageView);
            }

            if(delate){
                ((ImageHolder) holder).delateImg.setVisibility(View.VISIBLE);
            }else{
                ((ImageHolder) holder).delateImg.setVisibility(View.GONE);
            }

            ((ImageHolder) holder).delateImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDelateListener != null) {
                        final int layoutPosition1 = holder.getLayoutPosition();
                        //这里delateImg就是我们声明的删除图片
                        mOnItemDelateListener.delateWork(((ImageHolder) holder).delateImg, layoutPosition1);
                    }
                }
            });
        }else if(holder instanceof VideoHolder){

            // Same source rule as images: the local path in delete mode, content otherwise.
            if(delate){
                ((VideoHolder) holder).video.setUp(upload.getLocalPath(),0,"");
            }else{
                ((VideoHolder) holder).video.setUp(upload.getContent(),0,"");

            }
            ((VideoHolder) holder).video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // A thumbnail is loaded into the player's thumb view only outside delete mode.
            if(!delate){
                GlideImgManager.loadImage(context,upload.getWidth(), ((VideoHolder) holder).video.thumbImageView);
            }


            if(delate){
                ((VideoHolder) holder).delateImg.setVisibility(View.VISIBLE);
            }else{
                ((VideoHolder) holder).delateImg.setVisibility(View.GONE);
            }

            ((VideoHolder) holder).delateImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDelateListener != null) {
                        final int layoutPosition1 = holder.getLayoutPosition();
                        //这里delateImg就是我们声明的删除图片
                        mOnItemDelateListener.delateWork(((VideoHolder) holder).delateImg, layoutPosition1);
                    }
                }
            });
        }else if(holder instanceof AudioHolder){

            ((AudioHolder) holder).audio_name.setText(TextUtils.isEmpty(upload.getTitle())?"音频文件":upload.getTitle());
            // The audio title above falls back to a fixed label when the item has no title.
            if(delate){
                ((AudioHolder) holder).delateImg.setVisibility(View.VISIBLE);
            }else{
                ((AudioHolder) holder).delateImg.setVisibility(View.GONE);
            }

            ((AudioHolder) holder).delateImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDelateListener != null) {
                        final int layoutPosition1 = holder.getLayoutPosition();
                        //这里delateImg就是我们声明的删除图片
                        mOnItemDelateListener.delateWork(((AudioHolder) holder).delateImg, layoutPosition1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datalists != null ? datalists.size() : 0;
    }

    /**
     * Holder for text rows. textWatcher remembers the watcher added at the last bind so the next
     * bind can remove it.
     */
    class EditHolder extends RecyclerView.ViewHolder {

        EditText inputText;
        ImageView delateImg;
        TextWatcher textWatcher;

        public EditHolder(View itemView) {
            super(itemView);
            // Fills inputText and delateImg from the row view by id.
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

    class VideoHolder extends RecyclerView.ViewHolder {
        JCVideoPlayerStandard video;
        ImageView delateImg;

        public VideoHolder(View itemView) {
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
     * Receives the tapped delete icon and the row's layout position at tap time. The adapter
     * removes nothing itself, so the listener must change the list and notify the adapter.
     */
    public interface OnItemDelateListener {
        void delateWork(View view, int poition);
    }
}
