/*
 * Tests of buying VIP and handling orders. buyFirstPackage signs in and registers a WeChat package
 * with the package manager. It then opens the pay page from the me page's VIP icon, checks the
 * first package and taps pay. createUnpaidOrder posts an order through JavaApi and waits for its
 * success callback. The tests cover a purchase that is never paid and the records page. They also
 * cover the single-record and order pay pages, the expanded privilege rows, the invoice form, and
 * cancelling pending orders, one of them on the second loaded page.
 */
package com.torvelix.droid.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mengdie.zhaobiao.R;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.model.entity.OrderEnity;
import com.torvelix.droid.model.entity.OrderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.Screens;
import com.torvelix.droid.module.user.UserPages;
import com.torvelix.droid.module.user.activity.BuyRecordActivity;
import com.torvelix.droid.module.user.activity.PayActivity;
import com.torvelix.droid.module.user.activity.PayOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Buying VIP shows the packages and creates an order that the payment leaves
 * unpaid, a single record opens the same pay page, an order's pay page, and the purchase records
 * with the unpaid order, which can be cancelled there, and its invoice form.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private static RecyclerView packages(Activity pay) throws InterruptedException {
        RecyclerView list = pay.findViewById(R.id.rvList);
        // Packages load after the page opens, so the list is awaited before any text is read.
        Screens.await(() -> list.getChildCount() > 0);
        return list;
    }

    private static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers the package name with Robolectric's package manager, so the installed check
        // passes. orderPayPageAsksForWeChat skips this and expects the install prompt.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Buys the first package by WeChat pay from the me page's VIP entry and returns the pay page. */
    private static Activity buyFirstPackage(String phone) throws InterruptedException {
        UserPages.signIn(phone);
        weChatInstalled();
        Activity pay = UserPages.tap(UserPages.mePage(), R.id.iv_personal_vip);
        assertEquals(PayActivity.class, pay.getClass());
        packages(pay);
        assertEquals("全国会员一年", Screens.text(pay, R.id.year));
        // Starts the purchase; the caller checks what follows.
        UserPages.click(pay, R.id.pay_price);
        return pay;
    }

    /** Creates an unpaid WeChat order for the signed-in user, as the pay page does. */
    private static void createUnpaidOrder() throws InterruptedException {
        boolean[] created = {false};
        Map<String, String> order = new HashMap<>();
        order.put("payType", "wxpay");
        order.put("meal", "2");
        order.put("pakId", "3001");
        order.put("citys", "");
        JavaApi.createOrderByAliAndWx(order, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                created[0] = true;
            }
        }, "test", true);
        // Returns once onSucc has run; the order exists but is never paid.
        Screens.await(() -> created[0]);
    }

    @Test
    public void vipPurchaseCreatesAnOrderLeftUnpaid() throws Exception {
        Activity pay = buyFirstPackage("13900006901");
        assertEquals("支付¥1998开通VIP", Screens.text(pay, R.id.pay_price));
        // Waits 1.5 seconds of wall time so a payment answer would have had time to arrive, then
        // checks that no success toast was shown.
        long answered = System.currentTimeMillis() + 1500;
        Screens.await(() -> System.currentTimeMillis() > answered);
        assertNotEquals(pay.getString(R.string.pay_success), UserPages.toast());

        // The right-hand header view of the pay page opens the purchase records.
        Activity records = UserPages.tap(pay, R.id.tv_common_right);
        assertEquals(BuyRecordActivity.class, records.getClass());
        RecyclerView pending = records.findViewById(R.id.history_rv);
        Screens.await(() -> pending.getChildCount() > 0);
        assertEquals("全国会员一年", Screens.text(records, R.id.item_tv_name));
    }

    @Test
    public void singleRecordOpensThePayPage() throws Exception {
        UserPages.signIn("13900007001");
        Activity host = Screens.host();
        // opened waits for the started intent, since the page may start only after an answer.
        UIHelper.goBuyBidPage(host, "1", "107", "tender");
        Activity pay = UserPages.opened(host);
        assertEquals(PayActivity.class, pay.getClass());
        packages(pay);
        assertTrue(Screens.text(pay, R.id.pay_price).startsWith("支付¥"));
    }

    @Test
    public void orderPayPageAsksForWeChat() throws Exception {
        UserPages.signIn("13900007101");
        Activity host = Screens.host();
        UIHelper.goPayPage(host);
        // Taken with Screens.next at once, without waiting for a started intent.
        Activity pay = Screens.next(host);
        assertEquals(PayOrderActivity.class, pay.getClass());
        UserPages.click(pay, R.id.ll_wechat);
        UserPages.click(pay, R.id.pay_price);
        // WeChat was not registered here, so the WeChat choice ends in the install toast.
        assertEquals("请先安装微信", UserPages.toast());
    }

    @Test
    public void eachOpenedPrivilegeShowsItsListOnce() throws Exception {
        UserPages.signIn("13900007102");
        Activity host = Screens.host();
        UIHelper.goPayPage(host);
        Activity pay = Screens.next(host);
        RecyclerView privileges = pay.findViewById(R.id.vip_interests);
        // Waits for all 13 privilege rows; the last row (12) is tapped before row 4.
        Screens.await(() -> privileges.getChildCount() == 13);
        UserPages.click(privileges.getChildAt(12));
        UserPages.click(privileges.getChildAt(4));
        Screens.await(() -> privileges.getChildAt(4).findViewById(R.id.add_view).getVisibility() == View.VISIBLE);
        // Each expanded add_view holds exactly 2 children, so a list added twice would show up as
        // 3.
        for (int row : new int[]{4, 12}) {
            // the layout's own label and the one list of that privilege
            assertEquals(2, ((ViewGroup) privileges.getChildAt(row).findViewById(R.id.add_view)).getChildCount());
        }
    }

    @Test
    public void invoiceOfAnOrderIsSubmitted() throws Exception {
        UserPages.signIn("13900007201");
        Activity host = Screens.host();
        // Gson builds the OrderEnity that showInovicePage takes, with id 7, order number, money
        // 1998 and order name.
        UIHelper.showInovicePage(host, new Gson().fromJson("{\"id\":7,\"orderNo\":\"ZB7\",\"money\":1998,\"orderName\":\"全国会员一年\"}", OrderEnity.class));
        Activity invoice = Screens.next(host);
        // The form's fields are awaited because they may appear only after the page sets its
        // layout.
        Screens.await(() -> invoice.findViewById(R.id.et_invoice_name) != null);
        UserPages.type(invoice, R.id.et_invoice_name, "张三");
        UserPages.type(invoice, R.id.et_invoice_contact, "13900007201");
        UserPages.type(invoice, R.id.et_invoice_address, "北京市朝阳区");
        UserPages.click(invoice, R.id.tv_invoice_submit);
        Screens.await(() -> UserPages.toast().equals("提交成功"));
        assertEquals("提交成功", UserPages.toast());
    }

    @Test
    public void unpaidOrderIsCancelledFromThePendingList() throws Exception {
        UserPages.signIn("13900007202");
        createUnpaidOrder();

        Activity records = UserPages.tap(UserPages.mePage(), R.id.rl_personal_record);
        RecyclerView pending = records.findViewById(R.id.history_rv);
        Screens.await(() -> pending.getChildCount() > 0);
        // Cancels the first pending row; the delete view of the confirmation dialog is pressed
        // once it shows.
        UserPages.click(pending.getChildAt(0).findViewById(R.id.tv_record_cancel));
        Screens.await(() -> UserPages.inDialogs(records, R.id.dialog_tv_delete) != null);
        UserPages.click(UserPages.inDialogs(records, R.id.dialog_tv_delete));
        // rlly turning visible is what the test takes as the result of cancelling the only order.
        Screens.await(() -> records.findViewById(R.id.rlly).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, records.findViewById(R.id.rlly).getVisibility());
    }

    @Test
    public void anUnpaidOrderOnTheSecondPageIsCancelled() throws Exception {
        UserPages.signIn("13900007203");
        // Eleven orders are one more than the 10 rows of the first page, so the eleventh arrives
        // only with the next page.
        for (int i = 0; i < 11; i++) {
            createUnpaidOrder();
        }

        Activity records = UserPages.tap(UserPages.mePage(), R.id.rl_personal_record);
        RecyclerView pending = records.findViewById(R.id.history_rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) pending.getAdapter();
        Screens.await(() -> rows.getData().size() == 10);
        ((SmartRefreshLayout) records.findViewById(R.id.sf_refresh)).autoLoadMore();
        Screens.await(() -> rows.getData().size() == 11);
        // The eleventh row is kept to compare ids after it is cancelled.
        Object last = rows.getData().get(10);
        // Scrolling binds a view holder for position 10, which is null while that row is off
        // screen.
        pending.scrollToPosition(10);
        Screens.await(() -> pending.findViewHolderForAdapterPosition(10) != null);
        UserPages.click(pending.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tv_record_cancel));
        Screens.await(() -> UserPages.inDialogs(records, R.id.dialog_tv_delete) != null);
        UserPages.click(UserPages.inDialogs(records, R.id.dialog_tv_delete));
        // After cancelling, the data falls back to 10 rows, and none of them has the cancelled
        // order's id.
        Screens.await(() -> rows.getData().size() == 10);
        assertEquals(10, rows.getData().size());
        assertTrue(rows.getData().stream().noneMatch(row -> ((OrderEntity) row).getId().equals(((OrderEntity) last).getId())));
    }
}
