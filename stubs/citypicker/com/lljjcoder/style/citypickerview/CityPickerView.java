// Stand-in for CityPickerView (com.lljjcoder), written for this project, with only the members the
// app calls: a bottom dialog with a title bar (cancel, title, confirm) and one NumberPicker wheel per
// level (province, city, district, as the config's WheelType says) over a small built-in list of
// places; confirm reports the choice to the listener, cancel (button or back) reports onCancel.
// Levels the wheel type hides are reported as the current city and an empty district name.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPickerView {

    /** Province, city area code, city, districts. */
    private static final String[][] PLACES = {
            {"北京市", "110100", "北京市", "东城区,西城区,朝阳区,海淀区"},
            {"上海市", "310100", "上海市", "黄浦区,徐汇区,浦东新区"},
            {"河北省", "130100", "石家庄市", "长安区,桥西区,新华区"},
            {"河北省", "130600", "保定市", "竞秀区,莲池区"},
            {"山西省", "140100", "太原市", "小店区,迎泽区,杏花岭区,尖草坪区,万柏林区,晋源区"},
            {"山西省", "140200", "大同市", "平城区,云冈区"},
            {"山西省", "140700", "晋中市", "榆次区,太谷区"},
            {"山西省", "140800", "运城市", "盐湖区"},
            {"陕西省", "610100", "西安市", "新城区,碑林区,雁塔区"},
    };
    /** Taiwan, Hong Kong and Macao, shown when the config asks for them. */
    private static final String[][] GAT = {
            {"台湾省", "710100", "台北市", "中正区,大安区"},
            {"香港特别行政区", "810100", "香港岛", "中西区,湾仔区"},
            {"澳门特别行政区", "820100", "澳门半岛", "花地玛堂区"},
    };

    private Context mContext;
    private CityConfig mConfig;
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mContext == null) {
            return;
        }
        final CityConfig config = mConfig != null ? mConfig : new CityConfig.Builder().build();
        final List<String[]> places = new ArrayList<>(Arrays.asList(PLACES));
        if (config.showGAT) {
            places.addAll(Arrays.asList(GAT));
        }
        final List<String> provinces = new ArrayList<>();
        for (String[] p : places) {
            if (!provinces.contains(p[0])) {
                provinces.add(p[0]);
            }
        }

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = text(config.cancelText, config.cancelTextColor, config.cancelTextSize);
        TextView title = text(config.title, config.titleTextColor, config.titleTextSize);
        TextView confirm = text(config.confirmText, config.confirmTextColor, config.confirmTextSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(mContext);
        final NumberPicker province = wheel(config, config.provinceCyclic);
        final NumberPicker city = wheel(config, config.cityCyclic);
        final NumberPicker district = wheel(config, config.districtCyclic);
        wheels.addView(province, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (config.wheelType != CityConfig.WheelType.PRO) {
            wheels.addView(city, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (config.wheelType == CityConfig.WheelType.PRO_CITY_DIS) {
            wheels.addView(district, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        final List<String[]> cities = new ArrayList<>();
        final NumberPicker.OnValueChangeListener onCity = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(district, Arrays.asList(cities.get(newVal)[3].split(",")), 0);
            }
        };
        final NumberPicker.OnValueChangeListener onProvince = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                cities.clear();
                List<String> names = new ArrayList<>();
                for (String[] p : places) {
                    if (p[0].equals(provinces.get(newVal))) {
                        cities.add(p);
                        names.add(p[2]);
                    }
                }
                int selected = Math.max(0, names.indexOf(config.city));
                fill(city, names, selected);
                onCity.onValueChange(city, 0, selected);
            }
        };
        province.setOnValueChangedListener(onProvince);
        city.setOnValueChangedListener(onCity);
        int selected = Math.max(0, provinces.indexOf(config.province));
        fill(province, provinces, selected);
        onProvince.onValueChange(province, 0, selected);

        // The picker shows in a bottom-gravity Dialog, where the library shows it in a
        // PopupWindow. Back and outside taps therefore go through Dialog cancel handling here.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!config.showBackground) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener == null) {
                    return;
                }
                String[] place = cities.get(city.getValue());
                String districtName = config.wheelType == CityConfig.WheelType.PRO_CITY_DIS
                        ? district.getDisplayedValues()[district.getValue()] : "";
                mListener.onSelected(new ProvinceBean(place[0]), new CityBean(place[1], place[2]),
                        new DistrictBean(districtName));
            }
        });
        dialog.show();
    }

    private TextView text(String text, String color, int sizeSp) {
        TextView view = new TextView(mContext);
        int padding = dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private NumberPicker wheel(CityConfig config, boolean cyclic) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(cyclic);
        picker.setVerticalFadingEdgeEnabled(config.drawShadows);
        picker.setSelectionDividerHeight(config.lineHeight);
        return picker;
    }

    private static void fill(NumberPicker picker, List<String> values, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        picker.setValue(selected);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
