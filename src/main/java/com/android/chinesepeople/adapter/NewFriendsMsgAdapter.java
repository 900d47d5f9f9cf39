/*
 * Rows are inflated once, and their text views are cached in a ViewHolder stored as the view's
 * tag, so reused rows skip the lookups. Each bind shows the sender, reason and time of the
 * InviteMessage at that position.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.InviteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The friend requests received: who asked, their message and when. The layout argument of the
 * constructor is not used; each row is item_new_friends_msg.
 */
public class NewFriendsMsgAdapter extends ArrayAdapter<InviteMessage> {
    private final Context context;

    public NewFriendsMsgAdapter(Context context, int textViewResourceId, List<InviteMessage> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_friends_msg, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.message = convertView.findViewById(R.id.message);
            holder.time = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            // A reused row carries the holder stored when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        InviteMessage msg = getItem(position);
        holder.name.setText(msg.getFrom());
        holder.message.setText(msg.getReason());
        // getTime is taken as milliseconds since the epoch and printed in the device's time zone
        // as year-month-day hour:minute; a new formatter is built on each bind.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(msg.getTime())));
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        TextView message;
        TextView time;
    }
}
