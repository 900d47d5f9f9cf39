/*
 * Shows a list of EaseUser contacts and maps sidebar letters to list positions. getView fills each
 * recycled row and shows the letter header only where a contact's initial letter differs from the
 * one before, so grouping works only when contacts with one letter sit next to each other.
 * letters() scans every item to build the sections, and all three SectionIndexer methods rebuild
 * it on each call, so they always match the current items at the cost of a full pass.
 */
package com.android.chinesepeople.easeui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.EaseUser;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM contacts, sorted by initial letter, in the caller's row layout (header, avatar, name):
 * the first contact of each letter shows the letter. As a SectionIndexer its sections are those
 * letters, so a sidebar can jump to them.
 */
public class EaseContactAdapter extends ArrayAdapter<EaseUser> implements SectionIndexer {
    /**
     * Layout id used for every row; it must contain views with the ids header, avatar and name.
     */
    private final int res;

    public EaseContactAdapter(Context context, int resource, List<EaseUser> objects) {
        super(context, resource, objects);
        this.res = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with attachToRoot false leaves attaching to the ListView; a recycled row
            // is refilled as it is.
            convertView = LayoutInflater.from(getContext()).inflate(res, parent, false);
        }
        TextView header = convertView.findViewById(R.id.header);
        ImageView avatar = convertView.findViewById(R.id.avatar);
        TextView name = convertView.findViewById(R.id.name);
        EaseUser user = getItem(position);
        String letter = user.getInitialLetter();
        // Letters A, A, B at positions 0, 1, 2 give headers at 0 and 2; a null letter starts a new
        // run but is then hidden by the emptiness check below.
        boolean first = position == 0 || letter == null || !letter.equals(getItem(position - 1).getInitialLetter());
        header.setVisibility(first && !TextUtils.isEmpty(letter) ? View.VISIBLE : View.GONE);
        header.setText(letter);
        // An empty or null nickname falls back to the username.
        name.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        GlideImgManager.loadCircleImage(getContext(), user.getAvatar(), avatar);
        return convertView;
    }

    /**
     * Each non-null letter once, in order of first appearance, which is also the section order.
     */
    private List<String> letters() {
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            String letter = getItem(i).getInitialLetter();
            if (letter != null && !letters.contains(letter)) letters.add(letter);
        }
        return letters;
    }

    @Override
    public Object[] getSections() {
        return letters().toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        List<String> letters = letters();
        // An out-of-range section index gives -1, which EaseSidebar treats as no jump.
        if (sectionIndex < 0 || sectionIndex >= letters.size()) return -1;
        String letter = letters.get(sectionIndex);
        for (int i = 0; i < getCount(); i++) {
            if (letter.equals(getItem(i).getInitialLetter())) return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) return 0;
        // A contact whose letter is null or not among the sections gets indexOf -1, clamped to
        // section 0.
        return Math.max(0, letters().indexOf(getItem(position).getInitialLetter()));
    }
}
