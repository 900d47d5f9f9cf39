/*
 * Shows a centered popup that collects a user's sex, age, occupation and province/city, checks
 * that each was filled in, and posts them as JSON to a server. onCreate first builds the
 * occupation list and configures the city picker, then wires the views. The radio group writes the
 * shared sex field, and the two pickers write their choices back into text views that the confirm
 * handler reads. Confirming turns the form into a JSON body, sends it with the current user's id
 * and token, shows a toast chosen by the response's recvType and closes the popup.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//弹出用户信息采集dialog
public class UserDrawPop extends CenterPopupView {
    /**
     * Kept for toasts, for building the occupation picker and for initialising the city picker.
     */
    private Context context;
    /**
     * Stays null until a radio button is checked, and the confirm handler treats null as "not
     * chosen". It holds the button's label text, not its id, and confimUserInfo later maps that
     * label to a code.
     */
    private String sex = null;
    /**
     * One picker instance is reused for every click, but it only works after initCity has called
     * init and setConfig on it.
     */
    private CityPickerView mPicker = new CityPickerView();
    /**
     * Filled by addJobOption; the index the picker reports is used directly as a position in this
     * list.
     */
    private List<String> optionsItems;
    public UserDrawPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These run before any listener is attached, so the job list and city config already exist
        // by the time a user can click.
        addJobOption();
        initCity();
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        RadioButton manButton = findViewById(R.id.man_button);
        RadioButton womenButton = findViewById(R.id.women_button);
        ClearEditText ageEidtText = findViewById(R.id.age_edittext);
        RelativeLayout seljobRelative = findViewById(R.id.selec_job_relative);
        TextView selecJobtext = findViewById(R.id.selecJobtext);
        RelativeLayout seleCityRelative = findViewById(R.id.selec_city_relative);
        TextView selecCitytext = findViewById(R.id.selecCitytext);
        TextView confim = findViewById(R.id.confirm);
        //性别选择绑定
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.man_button:
                        sex = manButton.getText().toString();
                        break;
                    case R.id.women_button:
                        sex = womenButton.getText().toString();
                        break;
                }
            }
        });
        seljobRelative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new occupation picker is built on every click, and its choice is written into
                // selecJobtext.
                selectJob(selecJobtext);
            }
        });
        seleCityRelative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPicker.showCityPicker();
            }
        });
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Stored as "province-city" so the confirm handler can split it back apart. With
                // the PRO_CITY wheel only province and city are shown, so district is ignored
                // here.
                selecCitytext.setText(province.getName()+"-"+city.getName());
            }

            @Override
            public void onCancel() {
                LogUtils.i("取消选择");
            }
        });
        confim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, and the first missing field shows its toast and stops
                // the save. "请选择" is compared as the untouched placeholder, so the layout's
                // initial text for both pickers must be exactly that string.
                if(sex==null){
                    Toast.makeText(context,"请选择性别",Toast.LENGTH_SHORT).show();
                }else if(ageEidtText.getText().toString().equals("")){
                    Toast.makeText(context,"请先输入年龄",Toast.LENGTH_SHORT).show();
                }else if(selecJobtext.getText().toString().equals("请选择")){
                    Toast.makeText(context,"请先选择职业类型",Toast.LENGTH_SHORT).show();
                }else if(selecCitytext.getText().toString().equals("请选择")){
                    Toast.makeText(context,"请先选择工作城市",Toast.LENGTH_SHORT).show();
                }else{
                    // For example, "山西省-太原市" splits into str[0]="山西省" and str[1]="太原市", which
                    // become the province and city arguments.
                    String[] str = selecCitytext.getText().toString().split("-");
                    confimUserInfo(UserDrawPop.this.sex,ageEidtText.getText().toString(),selecJobtext.getText().toString(),str[0],str[1]);
                }
            }
        });
    }

    //确认个人信息采集内容
    private void confimUserInfo(String sex,String age,String job,String province,String city){
        // The shared user object supplies the id and token sent with the request.
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        JSONObject jsonObject = new JSONObject();
        try {
            // The label "男" maps to "1" and "女" maps to "0". Any other label leaves the sex key
            // out of the JSON, so the radio button texts must match these strings exactly.
            if(sex.equals("男")) {
                jsonObject.put("sex", "1");
            }else if(sex.equals("女")){
                jsonObject.put("sex", "0");
            }
            jsonObject.put("age", age);
            jsonObject.put("occupation", job);
            jsonObject.put("province", province);
            jsonObject.put("city",city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the JSON string with the two integer arguments, the user id and the token. Only
        // onSuccess is overridden, so the popup stays open unless a success callback arrives.
        OkUtil.postJsonRequest("https://api.example/service/GeneralServlet", 16, 14,
                jsonObject.toString(), userInfo.getUserId(),userInfo.getToken(), new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Object>> response) {
                        // A recvType of 0 shows the saved toast and 1 shows the failure toast; any
                        // other value shows nothing. In every case the popup is dismissed.
                        if(response.body().recvType==0){
                            Toast.makeText(context,"保存成功",Toast.LENGTH_SHORT).show();
                        }else if(response.body().recvType==1){
                            Toast.makeText(context,"操作失败",Toast.LENGTH_SHORT).show();
                        }
                        dismiss();
                    }
                });

    }
    private void addJobOption(){
        // The order of these entries is the order shown in the picker, and it must stay aligned
        // with the index that selectJob reads back.
        optionsItems = new ArrayList<>();
        optionsItems.clear();
        optionsItems.add("公务员");
        optionsItems.add("企事业单位");
        optionsItems.add("农林牧渔业");
        optionsItems.add("采矿业");
        optionsItems.add("制造业");
        optionsItems.add("电力供应");
        optionsItems.add("热力供应");
        optionsItems.add("燃气供应");
        optionsItems.add("水生产供应");
        optionsItems.add("建筑业");
        optionsItems.add("批发零售");
        optionsItems.add("交通运输");
        optionsItems.add("仓储邮政");
        optionsItems.add("住宿餐饮");
        optionsItems.add("信息传输");
        optionsItems.add("软件技术");
        optionsItems.add("金融业");
        optionsItems.add("房地产业");
        optionsItems.add("商务服务");
        optionsItems.add("科学研究");
        optionsItems.add("技术服务");
        optionsItems.add("水利管理");
        optionsItems.add("环境管理");
        optionsItems.add("公共设施");
        optionsItems.add("居民服务");
        optionsItems.add("教育业");
        optionsItems.add("卫生工作");
        optionsItems.add("社会工作");
        optionsItems.add("文化体育");
        optionsItems.add("娱乐业");
        optionsItems.add("公共管理");
        optionsItems.add("社会保障");
        optionsItems.add("社会组织");
        optionsItems.add("国际组织");
        optionsItems.add("其他");
    }

    private void selectJob(TextView tv_optionsPicker){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first-level index is used, because the picker is given a single flat
                // list; option2 and options3 are ignored.
                tv_optionsPicker.setText(optionsItems.get(options1));
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择职业")//标题
                .setSubCalSize(13)//确定和取消文字大小
                .setTitleSize(13)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setItemVisibleCount(2)
                .build();
        // The data is set after build() and before show(), giving a single-level wheel over the
        // occupation list.
        pvOptions.setPicker(optionsItems);//一级选择器
        pvOptions.show();
    }

    private void initCity(){
        // init must come before setConfig and before any showCityPicker call, which is why
        // onCreate calls this before wiring the city row.
        mPicker.init(context);
        //配置省市选择
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .titleTextSize(15)//标题文字大小
                .titleTextColor("#585858")//标题文字颜色
                .titleBackgroundColor("#E9E9E9")//标题栏背景色
                .confirTextColor("#167AFF")//确认按钮文字颜色
                .confirmText("确定")//确认按钮文字
                .confirmTextSize(13)//确认按钮文字大小
                .cancelTextColor("#167AFF")//取消按钮文字颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(13)//取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(5)//显示item的数量
                .province("山西省")//默认显示的省份
                .city("太原市")//默认显示省份下面的城市
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setLineColor("#03a9f4")//中间横线的颜色
                .setLineHeigh(5)//中间横线的高度
                .setShowGAT(true)//是否显示港澳台数据
                .build();
        mPicker.setConfig(cityConfig);
    }

    /**
     * This override and the next two return the CenterPopupView defaults unchanged, so size and
     * animation follow the library's behavior.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view id that onCreate looks up, including the radio
        // group, the two picker rows and their texts, and the confirm button.
        return R.layout.mine_user_draw_dialog;
    }
}
