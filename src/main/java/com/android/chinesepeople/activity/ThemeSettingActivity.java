/*
 * Collects the first step of creating a vote (title, vote type, area, unit, cover image and
 * introduction) into a CreatVoteBean and hands it to CompetitionSettingActivity. Taps on the
 * layout rows arrive in click(), which opens a pop-up menu, the city picker or the gallery. Taps
 * on menu items come back through onClick(), which records the choice on the bean and shows or
 * hides the rows that depend on it. The picked cover arrives in onActivityResult and is kept in
 * result. The "下一步" action checks the required fields and only then fills the rest of the bean and
 * starts the next screen.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVoteBean;
import com.android.chinesepeople.mvp.contract.ThemeSetting_Contract;
import com.android.chinesepeople.mvp.presenter.ThemeSettingPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Acts both as the contract's View and as the click listener for the items inside the two pop-up
 * menus.
 */
public class ThemeSettingActivity extends BaseActivity<ThemeSetting_Contract.View,ThemeSettingPresenter> implements ThemeSetting_Contract.View, View.OnClickListener {

    // Views are bound by ThemeSettingActivity_ViewBinding
    TitleBar titleBar;
    NestedScrollView myscrollView;
    RelativeLayout select_vote_type;
    RelativeLayout select_vote_area;
    RelativeLayout select_vote_unit;
    TextView selected_type;
    TextView selected_area;
    TextView selected_unit;
    EditText customize_layout;
    EditText vote_title;
    RelativeLayout select_cover;
    ImageView cover_image;
    EditText theme_intro;
    RelativeLayout select_vote_unit_layout;

    /**
     * Images returned by the gallery picker. This is null until the first successful pick, and
     * only element 0 is used as the cover.
     */
    private List<LocalMedia> result;
    /**
     * The same field is passed to forResult and compared in onActivityResult, so the request and
     * the result check always use one value.
     */
    private int REQUEST_CODE_CHOOSE;
    private CreatVoteBean creatVote;
    /**
     * Created with the activity, but only usable after initState has called init(this) and
     * setConfig.
     */
    private CityPickerView mPicker=new CityPickerView();
    /**
     * Kept so onClick can dismiss the menu that was shown. Each is null until its menu has been
     * opened once.
     */
    private CustomPopWindow typePopWindow;
    private CustomPopWindow unitPopWindow;
    /**
     * Set by the type choice: true after type 2 and false after type 1, while types 3 and 4 leave
     * it as it was. handUnitView reads it to decide whether the custom-unit option appears.
     */
    private boolean isShow=false;

    @Override
    public ThemeSettingPresenter initPresenter() {
        return new ThemeSettingPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_theme_setting;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("主题设置");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView nextAction = (TextView) titleBar.addAction(new TitleBar.TextAction("下一步") {
            @Override
            public void performAction(View view) {
                // A submission needs a non-blank title and intro, a type other than the "请选择"
                // placeholder, and at least one picked image. Area and unit are not checked here.
                if (vote_title.getText().toString().trim().equals("")
                        || selected_type.getText().equals("请选择") || result == null || result.size()<=0
                        || theme_intro.getText().toString().trim().equals("")){
                    showToast("有信息尚未填写");
                }else {
                    creatVote.setTitle(vote_title.getText().toString().trim());
                    // Only the first picked image becomes the cover.
                    creatVote.setCover(new File(result.get(0).getPath()));
                    creatVote.setRemark(theme_intro.getText().toString().trim());
                    // The custom unit text is stored only while its field is visible and not
                    // blank. Otherwise the unit text on the bean is cleared.
                    if (customize_layout.getVisibility()==View.VISIBLE && !customize_layout.getText().toString().equals("")){
                        creatVote.setUnit(customize_layout.getText().toString().trim());
                    }else {
                        creatVote.setUnit(null);
                    }
                    Intent intent=new Intent(mcontext,CompetitionSettingActivity.class);
                    intent.putExtra("creatVote",creatVote);
                    startActivity(intent);
                }
            }
        });
        nextAction.setTextColor(getResources().getColor(R.color.white));
        nextAction.setTextSize(13);

        // Runs last in initview, so the bean and the picker exist before any click handler writes
        // to them.
        initState();
    }

    /**
     * Sets up the city picker and creates the bean that every later choice is written into.
     */
    private void initState() {
        mPicker.init(this);
        // The PRO_CITY wheel type shows province and city columns. The wheel starts on the given
        // province and city, and the province, city and district wheels cycle.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .showBackground(true)
                .visibleItemsCount(7)
                .province("山西省")
                .city("太原市")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#03a9f4")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);

        // Each activity instance gets one bean, which accumulates the type, area and unit choices
        // until "下一步" copies in the text fields.
        creatVote=new CreatVoteBean();
    }

    @Override
    public void initData() {

    }

    /**
     * Receives taps on the four rows wired by ThemeSettingActivity_ViewBinding. Ids not listed
     * here are ignored.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.select_vote_type:     //选择投票类型
                // Each tap inflates a new menu view, and handTypeView wires its items to onClick
                // before the window is shown.
                View typeDialogView = LayoutInflater.from(mcontext).inflate(R.layout.vote_type_dialog, null);
                handTypeView(typeDialogView);
                typePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(typeDialogView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                        .create()
                        .showAtLocation(select_vote_type, Gravity.BOTTOM,0,0);
                break;
            case R.id.select_vote_area:     //选择投票区域
                // The listener is replaced on every tap of the area row. A confirmed pick with
                // names A, B and C produces the text "A-B-C", which is also copied onto the bean.
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        selected_area.setText(province.getName()+"-"+city.getName()+"-"+district.getName());
                        creatVote.setArea(selected_area.getText().toString());
                    }

                    @Override
                    public void onCancel() {
                        showToast("取消选择");
                    }
                });
                mPicker.showCityPicker();
                break;
            case R.id.select_vote_unit:     //选择投票单位
                // handUnitView reads isShow, so whether the custom option appears depends on the
                // type chosen last.
                View unitDialogView = LayoutInflater.from(mcontext).inflate(R.layout.vote_unit_dialog, null);
                handUnitView(unitDialogView);
                unitPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(unitDialogView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                        .create()
                        .showAtLocation(select_vote_type, Gravity.BOTTOM,0,0);
                break;
            case R.id.select_cover:         //选择主题封面
                selectByLUCKSiege();
                break;
        }
    }

    /**
     * Opens the gallery for a single image with the camera button enabled. The pick is delivered
     * to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public void selectByLUCKSiege() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())    //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(3)// 每行显示个数int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片true or false
                .isCamera(true)// 是否显示拍照按钮true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)true or false
                .forResult(REQUEST_CODE_CHOOSE);//结果回调onActivityResult code
    }

    /**
     * Routes all four type items to this activity's onClick, which tells them apart by id.
     */
    private void handTypeView(View dialogView){
        TextView select_zuzhi = (TextView)dialogView.findViewById(R.id.select_zuzhi);
        TextView select_renwu = (TextView)dialogView.findViewById(R.id.select_renwu);
        TextView select_zuopin = (TextView)dialogView.findViewById(R.id.select_zuopin);
        TextView select_xiangmu = (TextView)dialogView.findViewById(R.id.select_xiangmu);

        select_zuzhi.setOnClickListener(this);
        select_renwu.setOnClickListener(this);
        select_zuopin.setOnClickListener(this);
        select_xiangmu.setOnClickListener(this);
    }

    /**
     * Hides the custom-unit option unless isShow is true. Both items are routed to onClick.
     */
    private void handUnitView(View dialogView){
        TextView select_zdy = (TextView)dialogView.findViewById(R.id.select_zidingyi);
        TextView select_gongxuan = (TextView)dialogView.findViewById(R.id.select_gongxuan);

        if (isShow == true){
            select_zdy.setVisibility(View.VISIBLE);
        }else {
            select_zdy.setVisibility(View.GONE);
        }

        select_zdy.setOnClickListener(this);
        select_gongxuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Types 1 and 2 show the area and unit rows, reset the unit text to "请选择" and hide the
        // custom field. Types 3 and 4 hide all three. None of the cases clears the unitType
        // already stored on the bean.
        switch (v.getId()){
            case R.id.select_zuzhi:
                selected_type.setText("组织评选");
                creatVote.setVoteType(1);
                select_vote_area.setVisibility(View.VISIBLE);
                select_vote_unit_layout.setVisibility(View.VISIBLE);
                customize_layout.setVisibility(View.GONE);
                selected_unit.setText("请选择");
                isShow=false;
                typePopWindow.dissmiss();
                break;
            case R.id.select_renwu:
                selected_type.setText("人物评选");
                creatVote.setVoteType(2);
                select_vote_area.setVisibility(View.VISIBLE);
                select_vote_unit_layout.setVisibility(View.VISIBLE);
                customize_layout.setVisibility(View.GONE);
                selected_unit.setText("请选择");
                isShow=true;
                typePopWindow.dissmiss();
                break;
            case R.id.select_zuopin:
                selected_type.setText("作品投票");
                creatVote.setVoteType(3);
                select_vote_area.setVisibility(View.GONE);
                select_vote_unit_layout.setVisibility(View.GONE);
                customize_layout.setVisibility(View.GONE);
                typePopWindow.dissmiss();
                break;
            case R.id.select_xiangmu:
                selected_type.setText("项目投票");
                creatVote.setVoteType(4);
                select_vote_area.setVisibility(View.GONE);
                select_vote_unit_layout.setVisibility(View.GONE);
                customize_layout.setVisibility(View.GONE);
                typePopWindow.dissmiss();
                break;
            // Unit type 1 reveals customize_layout, whose text is read when "下一步" is pressed.
            case R.id.select_zidingyi:
                selected_unit.setText("自定义");
                creatVote.setUnitType(1);
                unitPopWindow.dissmiss();
                customize_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.select_gongxuan:
                selected_unit.setText("社会公选");
                creatVote.setUnitType(2);
                unitPopWindow.dissmiss();
                customize_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the previous result and cover in place.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            result = PictureSelector.obtainMultipleResult(data);
            // An empty list still replaces result, so the cover stays on screen, but the "下一步"
            // check then fails.
            if (result.size()>0){
                cover_image.setVisibility(View.VISIBLE);
                GlideImgManager.loadImage(mcontext,result.get(0).getPath(),cover_image);

            }
        }
    }

    @Override
    public void Success() {

    }
}
