/*
 * Bottom sheet offering two purchase options: a single item at the price passed to the
 * constructor, or a multiset option. Both option tiles get the same white and gray backgrounds
 * from Common.setViewBackground. When tapped, each tile dismisses the sheet and then forwards the
 * tap to the OnBuyClickListener given through setOnClickListener. The price is read only in
 * onCreate, so it must be supplied at construction and later changes to the field are not shown.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.utils.Common;
import com.lxj.xpopup.core.BottomPopupView;

public class ListeningBooksBuySelectPopup extends BottomPopupView {

    private Context mContext;
    OnBuyClickListener listener;
    String price;
    int state;

    public ListeningBooksBuySelectPopup(Context context,String price) {
        super(context);
        this.mContext = context;
        this.price = price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        LinearLayout ll_single = findViewById(R.id.ll_single);
        LinearLayout ll_multiset = findViewById(R.id.ll_multiset);

        TextView tv_single_price = findViewById(R.id.tv_single_price);
        // The price text is shown exactly as given with 元 appended, so "3" becomes "3元"; nothing
        // here parses or formats it.
        tv_single_price.setText(price+"元");

        Common.setViewBackground(ll_single,Common.getColor(R.color.white),Common.getColor(R.color.gray));
        Common.setViewBackground(ll_multiset,Common.getColor(R.color.white),Common.getColor(R.color.gray));

        ll_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tile is tapped, since both handlers call it
                // without checking for null.
                dismiss();
                listener.onSingleBuyClick(v);
            }
        });

        ll_multiset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onMultisetBuyClick(v);
            }
        });

    }

    public interface OnBuyClickListener {
        void onSingleBuyClick(View view);

        void onMultisetBuyClick(View view);

    }

    /**
     * Because this takes an OnBuyClickListener, it overloads View's
     * setOnClickListener(View.OnClickListener) rather than replacing it.
     */
    public void setOnClickListener(OnBuyClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_listening_books_buy_select;
    }
}
