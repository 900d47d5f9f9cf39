/*
 * Shows an article's body as a column of rows, one per content piece. getItemViewType sends pieces
 * whose type is exactly "1" to a text layout and all others to an image layout. onBindViewHolder
 * puts the piece's content either into the text view or, as an address, through GlideImgManager
 * into the image view. The list is kept as passed, so changes the caller makes show after it
 * notifies.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.PublishedBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

/**
 * The body of an article under review, piece by piece: a piece of type "1" is text, any other is
 * the address of a picture.
 */
public class AuditingCharacterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values only need to differ; they are compared in onCreateViewHolder.
     */
    private static final int TEXT = 1, IMAGE = 2;

    private final Context mContext;
    private final List<PublishedBean.ContentClass> list;

    public AuditingCharacterAdapter(Context context, List<PublishedBean.ContentClass> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal avoids a throw when type is null; a null type, or e.g.
        // "2", counts as an image.
        return "1".equals(list.get(position).getType()) ? TEXT : IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TEXT) {
            return new TextHolder(inflater.inflate(R.layout.item_auditing_character_text, parent, false));
        }
        return new ImageHolder(inflater.inflate(R.layout.item_auditing_character_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PublishedBean.ContentClass item = list.get(position);
        // Branches on the holder class rather than the view type; both come from getItemViewType,
        // so they agree.
        if (holder instanceof TextHolder) {
            ((TextHolder) holder).text.setText(item.getContent());
        } else {
            GlideImgManager.loadImage(mContext, item.getContent(), ((ImageHolder) holder).image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        TextView text;

        TextHolder(View view) {
            super(view);
            text = view.findViewById(R.id.content_text);
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.content_image);
        }
    }
}
