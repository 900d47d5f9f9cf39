/*
 * Exercises the famous teacher section: the column tabs, recommended courses and the teacher grid,
 * a teacher's online and offline courses, enrolling in offline classes and the course order list.
 * Every test signs in as u1 with token tk, then either opens FamousTeacherActivity and waits for
 * its pager adapter, or opens a teacher's detail through teacher(). ViewPager pages are reached
 * with page(), which waits for the fragment's view. Started screens are taken with next() and
 * opened again through AppHost with the same intent, so a flow runs screen by screen. Backend
 * traffic is checked through request() on a JSON fragment and through upload() on a servlet name.
 */
package com.android.chinesepeople.teachers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.EnrollAtOnceActivity;
import com.android.chinesepeople.activity.FamousTeaDetailActivity;
import com.android.chinesepeople.activity.FamousTeacherActivity;
import com.android.chinesepeople.activity.MakeOrderActivity;
import com.android.chinesepeople.activity.MsmkOrderActivity;
import com.android.chinesepeople.activity.OnLineClassActivity;
import com.android.chinesepeople.activity.UnderLineActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.android.chinesepeople.Ui.click;
import static com.android.chinesepeople.Ui.next;
import static com.android.chinesepeople.Ui.row;
import static com.android.chinesepeople.Ui.withText;

@RunWith(RobolectricTestRunner.class)
public class TeachersTest {
    /**
     * One static rule instance serves every test in this class.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/teachers");

    /**
     * The user id u1 and token tk saved here are what the column request in the first test is
     * expected to carry.
     */
    @Before
    public void signIn() throws ReflectiveOperationException {
        UserInfo user = Ui.signIn("u1", "tk");
        user.setNick("小明");
        user.setUserName("xm");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void columnsBecomeTabsOrdersOpenAndLeavingIsReported() throws Exception {
        FamousTeacherActivity activity = AppHost.open(FamousTeacherActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.famous_teacher_viewpager);
        // The adapter is set only once the columns have loaded, so waiting for it covers the
        // pending answer.
        BackendRule.waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        // Two columns come back, giving two tabs, and the second column's name becomes page 1's
        // title.
        assertEquals("国学名师", pager.getAdapter().getPageTitle(1).toString());
        assertTrue(backend.request("\"subType\":1,").contains("\"userId\":\"u1\",\"token\":\"tk\""));

        withText(activity.getWindow().getDecorView(), "订单").performClick();
        // The order button starts MsmkOrderActivity; next() takes that started intent.
        assertEquals(MsmkOrderActivity.class.getName(), next().getComponent().getClassName());

        // Going back first reports the exit with a type 7, subtype 14 request, which is why the
        // wait for that request comes before the finishing check.
        activity.onBackPressed();
        BackendRule.waitFor(() -> backend.request("\"type\":7,\"subType\":14,") != null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recommendedCoursesAndTeacherGridOpenTheTeacher() throws Exception {
        FamousTeacherActivity activity = AppHost.open(FamousTeacherActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.famous_teacher_viewpager);
        BackendRule.waitFor(() -> pager.getAdapter() != null);
        View recommended = page(pager, 0);
        // The recommended page's intro text is filled asynchronously, so it is awaited before its
        // list is used.
        BackendRule.waitFor(() -> "精选好课".equals(((TextView) recommended.findViewById(R.id.recommed_intro)).getText().toString()));
        row(recommended.findViewById(R.id.recycler), 0).performClick();
        Intent detail = next();
        assertEquals(FamousTeaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A recommended course opens the teacher detail with the teacher's id and name as extras.
        assertEquals("t9", detail.getStringExtra("id"));
        assertEquals("论语精读", detail.getStringExtra("name"));

        pager.setCurrentItem(1);
        // Page 1's grid is loaded with the column key gx as extra. Its second row opens teacher t2
        // with the lsry text still wrapped in its <i> tags.
        row(page(pager, 1).findViewById(R.id.recycler), 1).performClick();
        assertTrue(backend.request("\"subType\":3,").contains("\"extra\":\"gx\""));
        detail = next();
        assertEquals("t2", detail.getStringExtra("id"));
        assertEquals("张老师", detail.getStringExtra("name"));
        assertEquals("<i>作协会员</i>", detail.getStringExtra("lsry"));
    }

    @Test
    public void onlineCourseOpensCountsTheClickAndBuyingMakesAnOrder() throws Exception {
        // teacher() opens the detail for t2, and page 0 of its pager lists the online courses.
        FamousTeaDetailActivity teacher = teacher();
        ViewPager pager = teacher.findViewById(R.id.viewpager);
        row(page(pager, 0).findViewById(R.id.recycler), 0).performClick();
        // A tap first sends the subType 4 request with the teacher id, then the subType 12 request
        // for course c1. That request is awaited before the started intent is taken.
        assertTrue(backend.request("\"subType\":4,").contains("\"extra\":\"t2\""));
        BackendRule.waitFor(() -> backend.request("\"subType\":12,\"extra\":\"c1\"") != null);
        Intent course = next();
        assertEquals(OnLineClassActivity.class.getName(), course.getComponent().getClassName());
        // info joins the name given in teacher() and the lsry text with its <i> tags removed, with
        // a middle dot between them.
        assertEquals("张老师·作协会员", course.getStringExtra("info"));

        OnLineClassActivity activity = AppHost.open(OnLineClassActivity.class, course);
        TextView count = activity.findViewById(R.id.course_count);
        BackendRule.waitFor(() -> count.getText().length() > 0);
        // The count line puts the lesson count, buyers and plays together, separated by two
        // spaces.
        assertEquals("共2节  3人购买  9次播放", count.getText().toString());
        row(activity.findViewById(R.id.course_recycler), 0).performClick();
        // Before buying, tapping a lesson only shows a toast instead of playing it.
        assertEquals("购买后观看", ShadowToast.getTextOfLatestToast());

        TextView buy = activity.findViewById(R.id.course_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        // Buying opens MakeOrderActivity with class type 1, the order id from the answer and the
        // course price.
        buy.performClick();
        Intent order = next();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("classType"));
        assertEquals("D100", order.getStringExtra("ddid"));
        // A delta of 0 makes the price check exact.
        assertEquals(30.0, order.getDoubleExtra("total_price", 0), 0);
        // The purchase form is URL encoded, so it is decoded before looking for kcid=c1.
        assertTrue(URLDecoder.decode(backend.upload("OnlineLearnGmXsServlet"), "UTF-8").contains("kcid=c1"));
    }

    @Test
    public void offlineCourseShowsItsDetail() throws Exception {
        ViewPager pager = teacher().findViewById(R.id.viewpager);
        // Page 1 of the teacher's pager lists offline courses.
        pager.setCurrentItem(1);
        row(page(pager, 1).findViewById(R.id.recycler), 0).performClick();
        Intent course = next();
        assertEquals(UnderLineActivity.class.getName(), course.getComponent().getClassName());

        UnderLineActivity activity = AppHost.open(UnderLineActivity.class, course);
        TextView name = activity.findViewById(R.id.class_name);
        BackendRule.waitFor(() -> name.getText().length() > 0);
        assertEquals("书法班", name.getText().toString());
        assertEquals("太原", ((TextView) activity.findViewById(R.id.class_place)).getText().toString());
        // The offline detail request carries the signed-in user id as extra.
        assertTrue(backend.request("\"subType\":7,").contains("\"extra\":\"u1\""));
    }

    @Test
    public void enrollingInSelectedOfflineClassesMakesAnOrder() throws Exception {
        ViewPager pager = teacher().findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        View page = page(pager, 1);
        RecyclerView list = page.findViewById(R.id.recycler);
        row(list, 1);
        click(page.findViewById(R.id.enroll_class));
        // Enrolling with nothing selected is refused with a toast.
        assertEquals("请选择要报的课程", ShadowToast.getTextOfLatestToast());
        row(list, 0).findViewById(R.id.select_image).performClick();
        row(list, 1).findViewById(R.id.select_image).performClick();
        // With both rows ticked, enrolling opens EnrollAtOnceActivity.
        click(page.findViewById(R.id.enroll_class));
        Intent enroll = next();
        assertEquals(EnrollAtOnceActivity.class.getName(), enroll.getComponent().getClassName());

        EnrollAtOnceActivity activity = AppHost.open(EnrollAtOnceActivity.class, enroll);
        assertEquals("150.5", ((TextView) activity.findViewById(R.id.total_price)).getText().toString());
        click(activity.findViewById(R.id.go_pay));
        // Paying before name, phone, sex and unit type are filled is refused.
        assertEquals("请填写完整报课信息", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.real_name)).setText("王五");
        ((EditText) activity.findViewById(R.id.real_phone)).setText("13800000000");
        ((TextView) activity.findViewById(R.id.sex_type)).setText("男"); // the pickerview wheel is not driven
        // The unit type chooser opens in its own window. Every window's root view is therefore
        // searched for the company option, not just the activity's view tree.
        click(activity.findViewById(R.id.unit_type_layout));
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View company = window.findViewById(R.id.select_gongxuan);
            if (company != null) company.performClick();
        }
        // Choosing company sets the unit type text and makes a company name required, which the
        // next click checks.
        assertEquals("企业", ((TextView) activity.findViewById(R.id.unit_type)).getText().toString());
        click(activity.findViewById(R.id.go_pay));
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.companny_edittext)).setText("某公司");
        click(activity.findViewById(R.id.go_pay));
        // The complete form opens MakeOrderActivity with class type 2, order D200 and the same
        // total the enroll screen showed.
        Intent order = next();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("classType"));
        assertEquals("D200", order.getStringExtra("ddid"));
        assertEquals(150.5, order.getDoubleExtra("total_price", 0), 0);
        String form = URLDecoder.decode(backend.upload("OnlineLearnGmXxServlet"), "UTF-8");
        // The decoded form is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(form, form.contains("gmyhdh=13800000000") && form.contains("gmygs=某公司") && form.contains("u2"));
    }

    @Test
    public void courseOrdersListOnlineOrdersAndReportAFailedOfflineList() throws Exception {
        MsmkOrderActivity activity = AppHost.open(MsmkOrderActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.order_recycler);
        View order = row(list, 0);
        // The online tab is shown first, and its first order opens that course by ksId.
        assertEquals("唐诗入门", ((TextView) order.findViewById(R.id.order_course_name)).getText().toString());
        order.performClick();
        Intent course = next();
        assertEquals(OnLineClassActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c1", course.getStringExtra("ksId"));

        // The offline order request fails on the backend. The screen shows a toast, empties the
        // list and shows the empty view.
        click(activity.findViewById(R.id.offline_tab));
        BackendRule.waitFor(() -> "获取订单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.order_empty).getVisibility());
    }

    /**
     * Opens the detail of teacher t2 with the extras a launch from the teacher grid carries, so
     * tests can start from that screen.
     */
    private static FamousTeaDetailActivity teacher() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamousTeaDetailActivity.class)
                .putExtra("id", "t2").putExtra("name", "张老师").putExtra("intro", "诗人")
                .putExtra("lsry", "<i>作协会员</i>").putExtra("headimg", "");
        return AppHost.open(FamousTeaDetailActivity.class, intent);
    }

    private static View page(ViewPager pager, int index) throws InterruptedException {
        // getItem has to return the fragment the pager actually attached; a fragment that was
        // never added has no view.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // Waits for the fragment to create its view before returning it.
        BackendRule.waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }
}
