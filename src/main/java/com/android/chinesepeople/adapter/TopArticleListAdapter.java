/*
 * Fills a ListView of article rows from a list of ArticleListResult, picking one of four row
 * layouts per item from its class id and category id. getItemViewType maps each item to a type
 * from 0 to 3. getView inflates the matching layout, keeps its child views in a holder stored as
 * the view's tag, then a switch on the class id fills that holder with text, counts, a relative
 * time and thumbnails. The list given to the constructor is the one the adapter reads and edits,
 * so the add and delete methods change the caller's list in place. None of them calls
 * notifyDataSetChanged, so the caller must do that for the rows to update.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.utils.GlideImgManager;
import com.bumptech.glide.Glide;
import com.android.chinesepeople.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class TopArticleListAdapter extends BaseAdapter {

    /**
     * The same list object passed to the constructor or to setMlist, never copied here, so edits
     * made outside the adapter show up the next time getView runs.
     */
    private List<ArticleListResult> mlist;
    private Context mContext;
    /**
     * Created once from the context, so getView does not look it up for every row.
     */
    private LayoutInflater inflater;

    public TopArticleListAdapter(Context context,List<ArticleListResult> list){
        mContext = context;
        mlist = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the raw time string of item 0, not the formatted one, or an empty string when the
     * list is empty.
     */
    public String getFirstItemTime(){
        if(mlist.size() >= 1){
            return mlist.get(0).getTime();
        }
        return "";
    }

    /**
     * Returns the raw time string of the last item, or an empty string when the list is empty, so
     * callers can read the end of the loaded range.
     */
    public String getLastItemTime(){
        if(mlist.size() >= 1){
            return mlist.get(mlist.size() -1).getTime();
        }
        return "";
    }
    /**
     * Appends the batch after the current items and ignores an empty batch; a null batch throws on
     * size().
     */
    public void addEndItem(List<ArticleListResult> list){
        if(list.size() > 0){
            mlist.addAll(list);
        }
    }

    /**
     * Inserts the batch at the front and keeps its order, because item i goes to index i: existing
     * [C] with batch [A, B] gives [A, C] after the first step and [A, B, C] after the second.
     */
    public void addFirstItem(List<ArticleListResult> list){
        for (int i = 0;i < list.size();i++){
            mlist.add(i,list.get(i));
        }
    }

    /**
     * Empties the shared list object itself, so the caller's reference to it is emptied too.
     */
    public void deleteAllItem(){
        mlist.clear();
    }

    /**
     * Class id 5 gives type 0 (multi-image layout), class id 1 gives type 1 (text layout), class
     * id 4 with category id 10 gives type 2, and everything else gives type 3 (single-image
     * layout). For example, class id 4 with category id 7 gets type 3, the same type as class ids
     * 2 and 3. getView uses these numbers to pick both the layout and the holder class.
     */
    @Override
    public int getItemViewType(int position) {
        int i = mlist.get(position).getClassId();
        if(i == 5){
            return 0;
        }else if(i == 1){
            return 1;
        }else if (i == 4 && mlist.get(position).getCatId() == 10){
            return 2;
        }else {
            return 3;
        }
    }

    /**
     * Must equal the number of distinct values getItemViewType returns (0 to 3), so the ListView
     * hands back only a recycled view of the same type and the holder cast in getView matches the
     * tag.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public ArticleListResult getItem(int position) {
        return mlist.get(position);
    }

    /**
     * The position doubles as the id, so an item's id changes when items are inserted in front of
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder for type 0 rows, with three image slots.
     */
    class ViewHolder{
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;
        ImageView image_1;
        ImageView image_2;
        ImageView image_3;
    }

    /**
     * Holder for type 1 rows: text and counts only, no images.
     */
    class TextViewHolder{
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;
    }

    /**
     * Holder for type 2 rows. It has the same fields as ViewHolderNew but is bound to the tenth
     * module layout.
     */
    class TenthPlateViewHolder{
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;
        ImageView item_thumbnail;
        ImageView item_corner;
        RelativeLayout layout_image_icon;
    }

    /**
     * Holder for type 3 rows. It is shared by class ids 2 and 3, by class id 4 outside category
     * 10, and by any unknown class id.
     */
    class ViewHolderNew{
        TextView item_title;
        TextView item_head;
        TextView item_content;
        TextView item_read;
        TextView item_comment;
        TextView item_time;
        ImageView item_thumbnail;
        ImageView  item_corner;
        RelativeLayout layout_image_icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder for this row's type gets a value below; the other three stay null.
        ViewHolder viewHolder = null;
        TextViewHolder textViewHolder = null;
        TenthPlateViewHolder tenthPlateViewHolder = null;
        ViewHolderNew viewHolderNew = null;
        ArticleListResult item = mlist.get(position);
        int itemViewType = getItemViewType(position);
        int catId = item.getCatId();
        int classId = item.getClassId();

        // A null convertView means there is nothing to recycle, so the layout for this type is
        // inflated and its views are looked up once. Otherwise the holder saved in the tag is
        // reused. The cast in the else branch holds because recycling is per view type.
        if(convertView == null){
            if(itemViewType == 0) {
                convertView = inflater.inflate(R.layout.item_article_list_multi_layout, null);
                viewHolder = new ViewHolder();
                viewHolder.item_title = (TextView) convertView.findViewById(R.id.item_title);
                viewHolder.item_head = (TextView) convertView.findViewById(R.id.item_head);
                viewHolder.item_content = (TextView) convertView.findViewById(R.id.item_content);
                viewHolder.item_read = (TextView) convertView.findViewById(R.id.item_read);
                viewHolder.item_comment = (TextView) convertView.findViewById(R.id.item_comment);
                viewHolder.item_time = (TextView) convertView.findViewById(R.id.item_time);
                viewHolder.image_1 = (ImageView) convertView.findViewById(R.id.img_1);
                viewHolder.image_2 = (ImageView) convertView.findViewById(R.id.img_2);
                viewHolder.image_3 = (ImageView) convertView.findViewById(R.id.img_3);
                convertView.setTag(viewHolder);
            }else if(itemViewType == 1){
                convertView = inflater.inflate(R.layout.item_article_list_text_layout, null);
                textViewHolder = new TextViewHolder();
                textViewHolder.item_title = (TextView) convertView.findViewById(R.id.item_title);
                textViewHolder.item_head = (TextView) convertView.findViewById(R.id.item_head);
                textViewHolder.item_content = (TextView) convertView.findViewById(R.id.item_content);
                textViewHolder.item_read = (TextView) convertView.findViewById(R.id.item_read);
                textViewHolder.item_comment = (TextView) convertView.findViewById(R.id.item_comment);
                textViewHolder.item_time = (TextView) convertView.findViewById(R.id.item_time);
                convertView.setTag(textViewHolder);
            }else if(itemViewType == 2){
                convertView = inflater.inflate(R.layout.item_tenth_module_list, null);
                tenthPlateViewHolder = new TenthPlateViewHolder();
                tenthPlateViewHolder.item_title = (TextView)convertView.findViewById(R.id.item_title);
                tenthPlateViewHolder.item_head = (TextView)convertView.findViewById(R.id.item_head);
                tenthPlateViewHolder.item_content = (TextView)convertView.findViewById(R.id.item_content);
                tenthPlateViewHolder.item_read = (TextView) convertView.findViewById(R.id.item_read);
                tenthPlateViewHolder.item_comment = (TextView) convertView.findViewById(R.id.item_comment);
                tenthPlateViewHolder.item_time = (TextView) convertView.findViewById(R.id.item_time);
                tenthPlateViewHolder.item_thumbnail = (ImageView)convertView.findViewById(R.id.thumbnail);
                tenthPlateViewHolder.item_corner = (ImageView)convertView.findViewById(R.id.corner);
                tenthPlateViewHolder.layout_image_icon = (RelativeLayout)convertView.findViewById(R.id.layout_image_icon);
                convertView.setTag(tenthPlateViewHolder);
            } else {
                convertView = inflater.inflate(R.layout.item_article_list_single_layout, null);
                viewHolderNew = new ViewHolderNew();
                viewHolderNew.item_title = (TextView) convertView.findViewById(R.id.item_title);
                viewHolderNew.item_head = (TextView) convertView.findViewById(R.id.item_head);
                viewHolderNew.item_content = (TextView) convertView.findViewById(R.id.item_content);
                viewHolderNew.item_read = (TextView) convertView.findViewById(R.id.item_read);
                viewHolderNew.item_comment = (TextView) convertView.findViewById(R.id.item_comment);
                viewHolderNew.item_time = (TextView) convertView.findViewById(R.id.item_time);
                viewHolderNew.item_thumbnail = (ImageView)convertView.findViewById(R.id.thumbnail);
                viewHolderNew.item_corner = (ImageView) convertView.findViewById(R.id.corner);
                viewHolderNew.layout_image_icon = (RelativeLayout)convertView.findViewById(R.id.layout_image_icon);
                convertView.setTag(viewHolderNew);
            }
        }else {
            if(itemViewType == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            }else if(itemViewType == 1){
                textViewHolder = (TextViewHolder)convertView.getTag();
            }else if(itemViewType == 2){
                tenthPlateViewHolder = (TenthPlateViewHolder)convertView.getTag();
            }else {
                viewHolderNew = (ViewHolderNew)convertView.getTag();
            }
        }

        // The switch is on the class id, not the view type, so each case must use the holder
        // getItemViewType picked for that id: 1 uses the text holder, 5 the multi-image holder, 4
        // with category 10 the tenth holder, and 2, 3 and other categories of 4 use ViewHolderNew.
        // A class id outside 1 to 5 is inflated as type 3, and the default branch binds nothing to
        // it.
        switch (classId){
            case 1:
                // An empty value clears the text view, so a recycled row does not keep the
                // previous item's text.
                if(!TextUtils.isEmpty(item.getTitle())){
                    textViewHolder.item_title.setText(""+ item.getTitle());
                }else {
                    textViewHolder.item_title.setText("");
                }

                if(!TextUtils.isEmpty(item.getHead())){
                    textViewHolder.item_head.setText(""+item.getHead());
                }else {
                    textViewHolder.item_head.setText("");
                }

                if(!TextUtils.isEmpty(item.getContent())){
                    textViewHolder.item_content.setText(""+item.getContent());
                }else {
                    textViewHolder.item_content.setText("");
                }

                // The read count gets a fixed label in front; the comment count is shown as bare
                // text.
                textViewHolder.item_read.setText("阅读  " + item.getRead());
                textViewHolder.item_comment.setText(""+item.getComment());
                // The raw seconds string is formatted by showFormatTime and then passed through
                // TimeUtil. Any exception on the way, such as from a non-numeric string, is
                // printed and leaves the time view as it was.
                if(item.getTime() != null && !item.getTime().isEmpty()){
                    try {
                        textViewHolder.item_time.setText(TimeUtil.getTimeFormatText(TimeUtil.ConverToDate(showFormatTime(item.getTime()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            // Class id 2 shares ViewHolderNew with class ids 3 and 4, so it hides the corner badge
            // that a recycled row of those ids may have shown, and it resets the other
            // visibilities too.
            case 2:
                viewHolderNew.item_title.setVisibility(View.VISIBLE);
                viewHolderNew.item_head.setVisibility(View.VISIBLE);
                viewHolderNew.item_content.setVisibility(View.VISIBLE);
                viewHolderNew.item_thumbnail.setVisibility(View.VISIBLE);
                viewHolderNew.item_corner.setVisibility(View.GONE);
                viewHolderNew.layout_image_icon.setVisibility(View.VISIBLE);
                viewHolderNew.item_comment.setMaxLines(1);
                if(!TextUtils.isEmpty(item.getTitle())){
                    viewHolderNew.item_title.setText(""+item.getTitle());
                }else {
                    viewHolderNew.item_title.setText("");
                }

                if(!TextUtils.isEmpty(item.getHead())){
                    viewHolderNew.item_head.setText(""+item.getHead());
                }else {
                    viewHolderNew.item_head.setText("");
                }

                if(!TextUtils.isEmpty(item.getContent())){
                    viewHolderNew.item_content.setText(""+item.getContent());
                }else {
                    viewHolderNew.item_content.setText("");
                }

                viewHolderNew.item_read.setText("阅读  " + item.getRead());
                viewHolderNew.item_comment.setText(""+item.getComment());
                if(item.getTime() != null && !item.getTime().isEmpty()){
                    try {
                        viewHolderNew.item_time.setText(TimeUtil.getTimeFormatText(TimeUtil.ConverToDate(showFormatTime(item.getTime()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                GlideImgManager.loadImage(mContext,item.getThumbnail(),viewHolderNew.item_thumbnail);
                break;
            // Same as class id 2, except the corner badge is shown with the audio icon.
            case 3:
                viewHolderNew.item_title.setVisibility(View.VISIBLE);
                viewHolderNew.item_head.setVisibility(View.VISIBLE);
                viewHolderNew.item_content.setVisibility(View.VISIBLE);
                viewHolderNew.item_thumbnail.setVisibility(View.VISIBLE);
                viewHolderNew.item_corner.setVisibility(View.VISIBLE);
                viewHolderNew.item_corner.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.audio_icon));
                viewHolderNew.layout_image_icon.setVisibility(View.VISIBLE);
                viewHolderNew.item_comment.setMaxLines(1);
                if(!TextUtils.isEmpty(item.getTitle())){
                    viewHolderNew.item_title.setText(""+item.getTitle());
                }else {
                    viewHolderNew.item_title.setText("");
                }

                if(!TextUtils.isEmpty(item.getHead())){
                    viewHolderNew.item_head.setText(""+item.getHead());
                }else {
                    viewHolderNew.item_head.setText("");
                }

                if(!TextUtils.isEmpty(item.getContent())){
                    viewHolderNew.item_content.setText(""+item.getContent());
                }else {
                    viewHolderNew.item_content.setText("");
                }

                viewHolderNew.item_read.setText("阅读  " + item.getRead());
                viewHolderNew.item_comment.setText(""+item.getComment());
                if(item.getTime() != null && !item.getTime().isEmpty()){
                    try {
                        viewHolderNew.item_time.setText(TimeUtil.getTimeFormatText(TimeUtil.ConverToDate(showFormatTime(item.getTime()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                GlideImgManager.loadImage(mContext,item.getThumbnail(),viewHolderNew.item_thumbnail);
                break;
            case 4:
                // Category 10 is the only case getItemViewType sent to type 2, so only this branch
                // has a non-null tenthPlateViewHolder.
                if(catId == 10){
                    tenthPlateViewHolder.item_title.setVisibility(View.VISIBLE);
                    tenthPlateViewHolder.item_head.setVisibility(View.VISIBLE);
                    // Content is hidden in this layout, though its text is still set below.
                    tenthPlateViewHolder.item_content.setVisibility(View.GONE);
                    tenthPlateViewHolder.item_thumbnail.setVisibility(View.VISIBLE);
                    tenthPlateViewHolder.item_corner.setVisibility(View.VISIBLE);
                    tenthPlateViewHolder.layout_image_icon.setVisibility(View.VISIBLE);
                    tenthPlateViewHolder.item_comment.setMaxLines(1);
                    // The corner shows the video icon, unlike the audio icon used for class id 3.
                    tenthPlateViewHolder.item_corner.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.video_icon));
                    if(!TextUtils.isEmpty(item.getTitle())){
                        tenthPlateViewHolder.item_title.setText(""+item.getTitle());
                    }else {
                        tenthPlateViewHolder.item_title.setText("");
                    }

                    if(!TextUtils.isEmpty(item.getHead())){
                        tenthPlateViewHolder.item_head.setText(""+item.getHead());
                    }else {
                        tenthPlateViewHolder.item_head.setText("");
                    }

                    if(!TextUtils.isEmpty(item.getContent())){
                        tenthPlateViewHolder.item_content.setText(""+item.getContent());
                    }else {
                        tenthPlateViewHolder.item_content.setText("");
                    }

                    tenthPlateViewHolder.item_read.setText("阅读  " + item.getRead());
                    tenthPlateViewHolder.item_comment.setText(""+item.getComment());
                    if(item.getTime() != null && !item.getTime().isEmpty()){
                        try {
                            tenthPlateViewHolder.item_time.setText(TimeUtil.getTimeFormatText(TimeUtil.ConverToDate(showFormatTime(item.getTime()))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    GlideImgManager.loadImage(mContext,item.getThumbnail(),tenthPlateViewHolder.item_thumbnail);
                    break;
                }else {
                    viewHolderNew.item_title.setVisibility(View.VISIBLE);
                    viewHolderNew.item_head.setVisibility(View.VISIBLE);
                    viewHolderNew.item_content.setVisibility(View.VISIBLE);
                    viewHolderNew.item_thumbnail.setVisibility(View.VISIBLE);
                    viewHolderNew.item_corner.setVisibility(View.VISIBLE);
                    viewHolderNew.item_corner.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.video_icon));
                    viewHolderNew.layout_image_icon.setVisibility(View.VISIBLE);
                    viewHolderNew.item_comment.setMaxLines(1);

                    if(!TextUtils.isEmpty(item.getTitle())){
                        viewHolderNew.item_title.setText(""+item.getTitle());
                    }else {
                        viewHolderNew.item_title.setText("");
                    }

                    if(!TextUtils.isEmpty(item.getHead())){
                        viewHolderNew.item_head.setText(""+item.getHead());
                    }else {
                        viewHolderNew.item_head.setText("");
                    }

                    if(!TextUtils.isEmpty(item.getContent())){
                        viewHolderNew.item_content.setText(""+item.getContent());
                    }else {
                        viewHolderNew.item_content.setText("");
                    }

                    viewHolderNew.item_read.setText("阅读  " + item.getRead());
                    viewHolderNew.item_comment.setText(""+item.getComment());
                    if(item.getTime() != null && !item.getTime().isEmpty()){
                        try {
                            viewHolderNew.item_time.setText(TimeUtil.getTimeFormatText(TimeUtil.ConverToDate(showFormatTime(item.getTime()))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    GlideImgManager.loadImage(mContext,item.getThumbnail(),viewHolderNew.item_thumbnail);
                    break;
                }
            // Multi-image row: content is hidden, the comment count is limited to one line, and
            // each of the three thumbnail slots is filled or cleared on its own.
            case 5:
                viewHolder.item_content.setVisibility(View.GONE);
                viewHolder.item_comment.setMaxLines(1);
                if(!TextUtils.isEmpty(item.getTitle())){
                    viewHolder.item_title.setText(""+ item.getTitle());
                }else {
                    viewHolder.item_title.setText("");
                }

                if(!TextUtils.isEmpty(item.getHead())){
                    viewHolder.item_head.setText(""+item.getHead());
                }else {
                    viewHolder.item_head.setText("");
                }

                if(!TextUtils.isEmpty(item.getContent())){
                    viewHolder.item_content.setText(""+item.getContent());
                }else {
                    viewHolder.item_content.setText("");
                }

                viewHolder.item_read.setText("阅读  " + item.getRead());
                viewHolder.item_comment.setText(""+item.getComment());
                if(item.getTime() != null && !item.getTime().isEmpty()){
                    try {
                        viewHolder.item_time.setText(TimeUtil.getTimeFormatText(TimeUtil.ConverToDate(showFormatTime(item.getTime()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null thumbnail cancels a pending load and clears the image view, so a recycled
                // row does not keep what it showed before.
                if(item.getThumbnail() != null){
                    GlideImgManager.loadImage(mContext,item.getThumbnail(),viewHolder.image_1);
                }else {
                    Glide.with(mContext).clear(viewHolder.image_1);
                    viewHolder.image_1.setImageDrawable(null);
                }

                // The second and third slots follow the same rule as the first, so an item may
                // fill any mix of the three.
                if(item.getThumbnail2() != null){
                    GlideImgManager.loadImage(mContext,item.getThumbnail2(),viewHolder.image_2);
                }else {
                    Glide.with(mContext).clear(viewHolder.image_2);
                    viewHolder.image_2.setImageDrawable(null);
                }

                if(item.getThumbnail3() != null){
                    GlideImgManager.loadImage(mContext,item.getThumbnail3(),viewHolder.image_3);
                }else {
                    Glide.with(mContext).clear(viewHolder.image_3);
                    viewHolder.image_3.setImageDrawable(null);
                }

            // Unknown class ids end here with nothing bound to the row's views.
            default:
                break;
        }
        return convertView;
    }

    // The time string holds seconds since the epoch
    private String showFormatTime(String time) {
        // Formats seconds since the epoch into this year-month-day pattern for the TimeUtil step.
        // Multiplying by the long 1000L is done in long arithmetic, so 1500000000 becomes
        // 1500000000000 ms without int overflow. A non-numeric string, or one above the int range,
        // throws NumberFormatException, which getView catches.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return dateFormat.format(Integer.parseInt(time) * 1000L);
    }

    /**
     * Returns the live list the adapter uses, not a copy.
     */
    public List<ArticleListResult> getMlist() {
        return mlist;
    }

    /**
     * Replaces the list the adapter reads. Later adds and clears go to the new list, and the old
     * one is no longer touched.
     */
    public void setMlist(List<ArticleListResult> mlist) {
        this.mlist = mlist;
    }
}
