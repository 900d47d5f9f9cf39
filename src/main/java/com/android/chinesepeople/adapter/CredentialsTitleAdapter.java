/*
 * Keeps one flat list in which entries with a null id are section titles and the rest are
 * documents, and picks the row layout from that. Document rows wire three click targets (content,
 * edit and delete), each reporting the row's adapter position read at tap time. That position
 * indexes the same list the adapter holds, title rows included. The caller decides what a delete
 * means; removeDataByPosition then drops the entry and rebinds the rows after it. updata swaps in
 * a new list and redraws every row.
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
import com.android.chinesepeople.bean.CredentialsBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's identity documents under section titles ("本人", "委托人"): a title row is an entry
 * without an id whose name is the title. A document row shows name, number and both sides, and
 * its swipe menu offers edit and delete; positions count the title rows.
 */
public class CredentialsTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values only need to differ; getItemViewType returns them and onCreateViewHolder compares
     * them.
     */
    private static final int TITLE = 1, CARD = 0;

    private final Context mcontext;
    /**
     * Never null, because both the constructor and updata replace null with an empty list, so
     * getItemCount reads it directly.
     */
    private List<CredentialsBean> beanList;
    private DeletedItemListener deletedItemListener;
    private OnItemClickListener onItemClickListener;

    public interface DeletedItemListener {
        void deleted(int position);

        void edit(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CredentialsTitleAdapter(Context context, List<CredentialsBean> list) {
        this.mcontext = context;
        this.beanList = list != null ? list : new ArrayList<CredentialsBean>();
    }

    public void setDelectedItemListener(DeletedItemListener listener) {
        this.deletedItemListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Shows list; the adapter keeps it, so the caller's later positions index the same list. */
    public void updata(List<CredentialsBean> list) {
        this.beanList = list != null ? list : new ArrayList<CredentialsBean>();
        notifyDataSetChanged();
    }

    public void removeDataByPosition(int position) {
        // Out-of-range positions, NO_POSITION (-1) included, are ignored.
        if (position < 0 || position >= beanList.size()) return;
        beanList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one; e.g. removing position 2 of 6 rebinds positions
        // 2 to 4 of the 5 left.
        notifyItemRangeChanged(position, beanList.size() - position);
    }

    @Override
    public int getItemViewType(int position) {
        // A title entry is recognised only by its null id; e.g. an entry named 本人 with no id shows
        // as the header 本人证件.
        return beanList.get(position).getId() == null ? TITLE : CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.item_credentials_header, parent, false));
        }
        return new CardHolder(inflater.inflate(R.layout.item_credentials_title, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CredentialsBean bean = beanList.get(position);
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).title.setText(bean.getName() + "证件");
            // Title rows get no click listeners, so taps on them report nothing.
            return;
        }
        CardHolder card = (CardHolder) holder;
        card.name.setText("姓名:" + bean.getName());
        card.code.setText("身份证号:" + bean.getCode());
        GlideImgManager.loadImage(mcontext, bean.getFront(), card.front);
        GlideImgManager.loadImage(mcontext, bean.getBack(), card.back);
        // Listeners are set anew on each bind and ask the holder for its position when tapped.
        card.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
        card.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (deletedItemListener != null && pos != RecyclerView.NO_POSITION) {
                    deletedItemListener.edit(pos);
                }
            }
        });
        card.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (deletedItemListener != null && pos != RecyclerView.NO_POSITION) {
                    deletedItemListener.deleted(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Holds the header layout's single text view.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView title;

        TitleHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    /**
     * Views of the document layout; content, edit and delete are kept as plain Views because only
     * their clicks are used.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        View content, edit, delete;
        TextView name, code;
        ImageView front, back;

        CardHolder(View view) {
            super(view);
            content = view.findViewById(R.id.item_content);
            edit = view.findViewById(R.id.item_edit);
            delete = view.findViewById(R.id.item_delete);
            name = view.findViewById(R.id.name);
            code = view.findViewById(R.id.code);
            front = view.findViewById(R.id.front);
            back = view.findViewById(R.id.back);
        }
    }
}
