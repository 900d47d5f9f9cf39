/*
 * Two lists are kept: ArrayAdapter's displayed list and the full set in all. clear and addAll
 * change both, while the filter rebuilds only the displayed list from a snapshot of all, so the
 * full set survives any number of searches. Style setters return the adapter for chaining and are
 * applied on each getView.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.PhoneDataBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The phone's contacts, sorted by initial letter: the first contact of each letter shows the
 * letter above its name. Its filter keeps the contacts whose nickname contains the text.
 */
public class LocalContactAdapter extends ArrayAdapter<PhoneDataBean> {
    /**
     * Full set of contacts, copied from the constructor's list; locked whenever read or written
     * because the filter reads it on a background thread.
     */
    private final List<PhoneDataBean> all;
    /**
     * For the style fields, 0 means unset: getView then keeps the layout's own color or size.
     * primarySize is in pixels.
     */
    private int primaryColor;
    private int primarySize;
    private Drawable initialLetterBg;
    private int initialLetterColor;
    private Filter nameFilter;

    public LocalContactAdapter(Context context, int resource, List<PhoneDataBean> objects) {
        super(context, resource, objects);
        this.all = new ArrayList<>(objects);
    }

    public LocalContactAdapter setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public LocalContactAdapter setPrimarySize(int primarySize) {
        this.primarySize = primarySize;
        return this;
    }

    public LocalContactAdapter setInitialLetterBg(Drawable initialLetterBg) {
        this.initialLetterBg = initialLetterBg;
        return this;
    }

    public LocalContactAdapter setInitialLetterColor(int initialLetterColor) {
        this.initialLetterColor = initialLetterColor;
        return this;
    }

    /** The first position whose initial letter is the given character, or -1 if there is none. */
    public int getPositionForSection(int section) {
        // This searches the displayed items, so after filtering it finds positions in the filtered
        // list. The section is compared as a char: 'B' (66) matches the first contact whose
        // initial letter starts with B.
        for (int i = 0; i < getCount(); i++) {
            String letter = getItem(i).getInitialLetter();
            if (letter != null && letter.length() > 0 && letter.charAt(0) == section) return i;
        }
        return -1;
    }

    @Override
    public void clear() {
        synchronized (all) {
            all.clear();
        }
        super.clear();
    }

    @Override
    public void addAll(Collection<? extends PhoneDataBean> collection) {
        synchronized (all) {
            all.addAll(collection);
        }
        super.addAll(collection);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_local_contact, parent, false);
        }
        TextView header = convertView.findViewById(R.id.header);
        TextView name = convertView.findViewById(R.id.name);
        PhoneDataBean bean = getItem(position);
        String letter = bean.getInitialLetter();
        // A header belongs on the first row of each letter: position 0, or a letter that differs
        // from the row above. With letters A, A, B, rows 0 and 2 show headers.
        boolean first = position == 0 || letter == null || !letter.equals(getItem(position - 1).getInitialLetter());
        // Visibility is set on every bind because recycled rows may still show a header from an
        // earlier contact.
        header.setVisibility(first && letter != null ? View.VISIBLE : View.GONE);
        header.setText(letter);
        if (initialLetterBg != null) header.setBackgroundDrawable(initialLetterBg);
        if (initialLetterColor != 0) header.setTextColor(initialLetterColor);
        name.setText(bean.getNickname());
        if (primaryColor != 0) name.setTextColor(primaryColor);
        if (primarySize != 0) name.setTextSize(TypedValue.COMPLEX_UNIT_PX, primarySize);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (nameFilter == null) {
            nameFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<PhoneDataBean> found = new ArrayList<>();
                    List<PhoneDataBean> snapshot;
                    synchronized (all) {
                        // The copy is taken under the lock and the matching runs on the copy, so
                        // clear or addAll on the main thread can't change the list mid-loop.
                        snapshot = new ArrayList<>(all);
                    }
                    for (PhoneDataBean bean : snapshot) {
                        // An empty or null text keeps every contact; otherwise the match is a
                        // case-sensitive substring test on the nickname, and contacts without a
                        // nickname are left out.
                        if (constraint == null || constraint.length() == 0
                                || (bean.getNickname() != null && bean.getNickname().contains(constraint))) {
                            found.add(bean);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The super calls change only the displayed list; the overrides would also
                    // replace all with the results and lose the contacts filtered out.
                    LocalContactAdapter.super.clear();
                    LocalContactAdapter.super.addAll((List<PhoneDataBean>) results.values);
                    notifyDataSetChanged();
                }
            };
        }
        return nameFilter;
    }
}
