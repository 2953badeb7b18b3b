/*
 * Robolectric tests that drive the shop screens end to end against a local server that AppDriver
 * starts: browsing, ordering and paying, managing addresses, cancelling and deleting orders,
 * paging, search and refused payments. Each test works the real activities through views found by
 * their shown text, then reads the server's state back through server.api to check the effect.
 * setUp logs in and stores the user on HKApplication before any activity starts. The private
 * helpers at the bottom walk the view tree by visible text, and reseed restarts the server on an
 * edited seed for the tests that need different data.
 */
package com.galvara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvara.activity.AddAddressActivity;
import com.galvara.activity.CommodityDetails1Activity;
import com.galvara.activity.ConfirmPayActivity;
import com.galvara.activity.ConfirmationOrder1Activity;
import com.galvara.activity.MallActivity;
import com.galvara.activity.OrderPaymentActivity;
import com.galvara.activity.ReceivingAddressActivity;
import com.galvara.activity.SearchActivity;
import com.galvara.activity.ShopListActivity;
import com.galvara.activity.SuccessfulPaymentActivity;
import com.galvara.activity.YunZhuActivity;
import com.galvara.model.UserInfo;
import com.galvara.server.StandInServer;
import com.galvara.shopview.activity.OrderActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static com.galvara.AppDriver.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Replaced by reseed within a test, so every helper reads the field rather than keeping its
     * own copy.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // A fresh server per test keeps orders and addresses created by one test out of the next.
        server = AppDriver.startServer();
        JsonObject login = json(server.api("login", "phone", "13800000001", "passwd", "123456"));
        // The login response's data object becomes the app-wide user, so each activity launched
        // afterwards acts for userId 1.
        HKApplication.setUserInfo(new Gson().fromJson(login.get("data"), UserInfo.class));
    }

    @After
    public void tearDown() {
        // Stops whichever server is current, including one that reseed swapped in.
        AppDriver.stop(server);
    }

    @Test
    public void browseCategoryOrderAndPayWithYunZhuShowsPaidInMyOrders() {
        // Follows one purchase from category filter to payment, then checks the order list screen
        // and the server's records of the order, its address and the points balance.
        MallActivity mall = AppDriver.launch(MallActivity.class);
        shown(root(mall), "标签收款码礼包");
        tap(root(mall), "标签");
        tap(root(mall), "融合礼包");
        // Tapping the camera button applies the two tapped filters; the wait needs the filtered
        // product to appear and the unfiltered one to vanish, so it cannot pass on the old list.
        AppDriver.tap(mall.findViewById(R.id.btn_camera));
        AppDriver.waitFor(() -> has(root(mall), "充电宝（云珠兑换）") && !has(root(mall), "标签收款码礼包"));
        tap(root(mall), "充电宝（云珠兑换）");

        Activity details = AppDriver.next(mall);
        assertTrue(details instanceof CommodityDetails1Activity);
        shown(root(details), "合计金额：180.00元");
        AppDriver.tap(details.findViewById(R.id.tv_Immediatepurchase_CommodityDetailsActivity));

        Activity confirm = AppDriver.next(details);
        assertTrue(confirm instanceof ConfirmationOrder1Activity);
        shown(root(confirm), "北京市北京市朝阳区建国路88号3号楼");
        AppDriver.tap(confirm.findViewById(R.id.linear_updateAddress_ConfirmationOrderActivity));
        // peek leaves the started intent queued for AppDriver.next, and the copy is needed below
        // to deliver the picked address back.
        Intent pickIntent = Shadows.shadowOf(confirm).peekNextStartedActivity();
        Activity pick = AppDriver.next(confirm);
        assertTrue(pick instanceof ReceivingAddressActivity);
        shown(root(pick), "上海市上海市浦东新区世纪大道100号");
        tap(root(pick), "上海市上海市浦东新区世纪大道100号");
        assertTrue(pick.isFinishing());
        // Robolectric does not pass a finished activity's result to its caller, so the picker's
        // result code and intent are fed to the confirm screen by hand.
        Shadows.shadowOf(confirm).receiveResult(pickIntent, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        assertTrue(has(root(confirm), "上海市上海市浦东新区世纪大道100号"));
        AppDriver.tap(confirm.findViewById(R.id.tv_placeOrder_ConfirmationOrderActivity));

        Activity pay = AppDriver.next(confirm);
        assertTrue(pay instanceof ConfirmPayActivity);
        shown(root(pay), "￥180.00");
        AppDriver.tap(pay.findViewById(R.id.on_integral_pay));
        AppDriver.tap(pay.findViewById(R.id.tv_Topay_OrderPaymentActivity));
        Activity done = AppDriver.next(pay);
        assertTrue(done instanceof SuccessfulPaymentActivity);
        assertTrue(has(root(done), "云珠支付成功"));
        assertEquals("充电宝（云珠兑换）", AppDriver.text(done, R.id.name));

        Activity orders = AppDriver.launch(OrderActivity.class);
        View all = tab(orders, "");
        shown(all, "充电宝（云珠兑换）");
        assertTrue(has(all, "待发货") && has(all, "180.00云珠"));
        // The newest order under filter type 3 must be the one just paid, with orderStatus 1.
        JsonObject order = json(server.api("OrderList", "userId", "1", "type", "3")).getAsJsonArray("listData").get(0).getAsJsonObject();
        assertEquals("充电宝（云珠兑换）", order.get("goodName").getAsString());
        assertEquals("1", order.get("orderStatus").getAsString());
        // The other tests leave the points at 860.00 after flows that charge nothing; 860.00 minus
        // the 180.00 price gives 680.00.
        assertEquals("680.00", integral());
        JsonObject address = json(server.api("orderDetails", "userId", "1", "id", order.get("id").getAsString()))
                .getAsJsonObject("data").getAsJsonObject("address");
        // The stored address is the Shanghai one picked above, which shows that the address change
        // reached the server, not just the screen.
        assertEquals("世纪大道100号", address.get("userAdress").getAsString());
    }

    @Test
    public void addEditMakeDefaultAndDeleteAddresses() {
        Activity list = AppDriver.launch(ReceivingAddressActivity.class);
        shown(root(list), "北京市北京市朝阳区建国路88号3号楼");
        AppDriver.tap(list.findViewById(R.id.tv_addAddress_ReceivingAddressActivity));
        Activity add = AppDriver.next(list);
        assertTrue(add instanceof AddAddressActivity);
        ((EditText) add.findViewById(R.id.et_name_AddAddressActivity)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone_AddAddressActivity)).setText("13900000005");
        ((EditText) add.findViewById(R.id.et_details_AddAddressActivity)).setText("长安街1号");
        AppDriver.tap(add.findViewById(R.id.tv_area_AddAddressActivity));
        // Confirms the area dialog without turning its wheels, so its starting selection fills the
        // area field.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tv_area_AddAddressActivity)).getText().toString());
        AppDriver.tap(add.findViewById(R.id.tv_save_AddAddressActivity));

        Activity list2 = AppDriver.next(add);
        // The new row may fall below the visible part of the list, so the list is scrolled until
        // it shows.
        scrolledTo(root(list2), "北京市北京市东城区长安街1号");
        JsonObject added = address("长安街1号");
        assertEquals("王五", added.get("userName").getAsString());
        AppDriver.tap(row(root(list2), "北京市北京市东城区长安街1号").findViewById(R.id.tv_edit_receibingaddressactivity));

        Activity edit = AppDriver.next(list2);
        EditText details = edit.findViewById(R.id.et_details_AddAddressActivity);
        // Waits until the saved detail appears in the edit screen's field, so the typed change is
        // made on the loaded address.
        AppDriver.waitFor(() -> "长安街1号".equals(details.getText().toString()));
        details.setText("长安街2号");
        AppDriver.tap(edit.findViewById(R.id.tv_save_AddAddressActivity));

        Activity list3 = AppDriver.next(edit);
        scrolledTo(root(list3), "北京市北京市东城区长安街2号");
        String id = address("长安街2号").get("id").getAsString();
        // Matching ids show that saving an edit updates the address in place instead of adding a
        // second one.
        assertEquals(added.get("id").getAsString(), id);
        AppDriver.tap(row(root(list3), "北京市北京市东城区长安街2号").findViewById(R.id.checkbox_receibingaddressactivity));
        // Checking the box moves status 10A to the tapped address, and the address that had it
        // drops to 10B.
        AppDriver.waitFor(() -> "10A".equals(address("长安街2号").get("status").getAsString()));
        assertEquals("10B", address("建国路88号3号楼").get("status").getAsString());

        // Scrolls again because the list can redraw after the checkbox tap, moving the row out of
        // view.
        scrolledTo(root(list3), "北京市北京市东城区长安街2号");
        AppDriver.tap(row(root(list3), "北京市北京市东城区长安街2号").findViewById(R.id.tv_delete_receibingaddressactivity));
        AppDriver.waitFor(() -> !has(root(list3), "北京市北京市东城区长安街2号"));
        // The seeded Beijing and Shanghai addresses remain once the added one is deleted.
        assertEquals(2, json(server.api("addressList", "userId", "1")).getAsJsonArray("listData").size());
        // Deleting the address that held 10A hands it back to the seeded Beijing address.
        assertEquals("10A", address("建国路88号3号楼").get("status").getAsString());
    }

    @Test
    public void cancelUnpaidOrderThenDeleteIt() {
        // Creates the order on the server directly, so the test starts at the order list.
        server.api("submitOrder", "userId", "1", "productId", "103", "num", "1", "addressId", "501");
        Activity orders = AppDriver.launch(OrderActivity.class);
        View all = tab(orders, "");
        shown(all, "取消订单");
        tap(all, "取消订单");
        shown(all, "删除订单");
        // Cancelling both swaps the row's buttons and shows a dialog; the server then reports
        // orderStatus 4.
        assertEquals("订单已取消", dialogMessage());
        assertEquals("4", json(server.api("OrderList", "userId", "1", "type", "")).getAsJsonArray("listData")
                .get(0).getAsJsonObject().get("orderStatus").getAsString());
        tap(all, "删除订单");
        // Waits for the product name to leave the row, then expects the server's unfiltered list
        // to be empty.
        AppDriver.waitFor(() -> !has(all, "传统POS大机"));
        assertEquals(0, json(server.api("OrderList", "userId", "1", "type", "")).getAsJsonArray("listData").size());
    }

    @Test
    public void aClosedOrdersRowReusedForAnUnpaidOneOffersItsButtonsAndDeletesNothing() {
        // an unpaid order, then (a second later, so listed above it) two cancelled ones
        server.api("submitOrder", "userId", "1", "productId", "101", "num", "1", "addressId", "501");
        // Orders submitted in the same second may sort either way, so the test waits for the next
        // whole second before adding the later ones.
        long second = System.currentTimeMillis() / 1000;
        AppDriver.waitFor(() -> System.currentTimeMillis() / 1000 > second);
        for (int i = 0; i < 2; i++) {
            server.api("submitOrder", "userId", "1", "productId", "103", "num", "1", "addressId", "501");
            // The unfiltered-by-screen type 0 list puts the order just submitted first, whose
            // number is then cancelled.
            String newest = json(server.api("OrderList", "userId", "1", "type", "0")).getAsJsonArray("listData")
                    .get(0).getAsJsonObject().get("orderNumber").getAsString();
            server.api("cancelOrder", "userId", "1", "orderNumber", newest);
        }
        Activity orders = AppDriver.launch(OrderActivity.class);
        View all = tab(orders, "");
        // deleting the first moves the unpaid order into the row that showed a cancelled one
        tap(all, "删除订单");
        // Three rows start with two delete buttons; one deleted leaves one, and the unpaid order
        // is now drawn in a row that held a cancelled one.
        AppDriver.waitFor(() -> find(all, "删除订单").size() == 1);
        assertTrue(has(all, "取消订单") && has(all, "立即付款"));
        // Taps the unpaid row's status text before its cancel button.
        AppDriver.tap(find(all, "待支付").get(0));
        tap(all, "取消订单");
        // Cancelling the unpaid order gives a second delete button, and the server still holds two
        // orders, so the reused row deleted nothing.
        AppDriver.waitFor(() -> find(all, "删除订单").size() == 2);
        assertEquals(2, json(server.api("OrderList", "userId", "1", "type", "")).getAsJsonArray("listData").size());
    }

    @Test
    public void cancellingAfterTheSecondPageShowsEachOrderOnce() {
        // Eleven orders make a first page of ten and one more on the next load.
        for (int i = 0; i < 11; i++) server.api("submitOrder", "userId", "1", "productId", "101", "num", "1", "addressId", "501");
        View all = tab(AppDriver.launch(OrderActivity.class), "");
        RecyclerView rows = AppDriver.list(all);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // A scroll far past the end makes the list load its second page, bringing the count to
        // eleven.
        rows.scrollBy(0, 100000);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 11);
        tap(all, "取消订单");
        // After the cancel the list reloads, ending at ten rows instead of showing the cancelled
        // order twice.
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() != 11);
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, -100000);
        // Scrolling back up and down again must reach eleven rows once more, each order shown only
        // once.
        rows.scrollBy(0, 100000);
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void orderPaymentShowsItsTotalInMoney() throws IOException {
        // Sets the first seeded product to 19.9, the one ordered as productId 101; three of them
        // give the asserted ￥59.70.
        reseed(seed -> seed.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("price", 19.9));
        server.api("submitOrder", "userId", "1", "productId", "101", "num", "3", "addressId", "501");
        // Opens the payment screen directly with the id of the newest order.
        Activity pay = AppDriver.launch(OrderPaymentActivity.class, new Intent().putExtra("id", orderId()));
        shown(root(pay), "￥59.70");
    }

    @Test
    public void withNoCategoriesThePickerOnlyCloses() throws IOException {
        reseed(seed -> seed.add("categories", new JsonArray()));
        MallActivity mall = AppDriver.launch(MallActivity.class);
        // With an empty categories list the mall shows its empty text, and opening then closing
        // the picker must only hide the popup and keep the placeholder text.
        shown(root(mall), "暂无数据");
        AppDriver.tap(mall.findViewById(R.id.list_show));
        AppDriver.tap(mall.findViewById(R.id.btn_camera));
        assertEquals(View.GONE, mall.findViewById(R.id.pop_linear).getVisibility());
        assertTrue(has(root(mall), "请选择"));
    }

    @Test
    public void searchFindsByNameAndRefusesEmpty() {
        SearchActivity search = AppDriver.launch(SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit_search);
        // Searching with an empty field gives a toast and no request.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("POS");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shown(root(search), "传统POS大机");
        assertTrue(has(root(search), "手机POS（云珠兑换）"));
        // The query must match both POS products and leave out products whose names do not contain
        // it.
        assertTrue(!has(root(search), "标签收款码礼包"));
    }

    @Test
    public void yunZhuPaymentRefusedWhenPointsAreShort() {
        ShopListActivity shops = AppDriver.launch(ShopListActivity.class);
        AppDriver.tap(shops.findViewById(R.id.go_yun_shop));
        YunZhuActivity yunZhu = (YunZhuActivity) AppDriver.next(shops);
        // The page shows the 860.00 balance and a 500.00 item.
        shown(root(yunZhu), "860.00");
        shown(root(yunZhu), "500.00云珠");
        AppDriver.tap(row(root(yunZhu), "500.00云珠").findViewById(R.id.item_pay));
        Activity confirm = AppDriver.next(yunZhu);
        shown(root(confirm), "北京市北京市朝阳区建国路88号3号楼");
        // Raising the quantity to two doubles the total to 1000.00, above the 860.00 balance.
        AppDriver.tap(confirm.findViewById(R.id.img_add));
        assertTrue(has(root(confirm), "合计云珠：1000.00云珠"));
        AppDriver.tap(confirm.findViewById(R.id.tv_placeOrder_ConfirmationOrderActivity));
        Activity pay = AppDriver.next(confirm);
        shown(root(pay), "1000.00云珠");
        AppDriver.tap(pay.findViewById(R.id.tv_Topay_OrderPaymentActivity));
        // The payment is refused with the current balance in the message, the newest order keeps
        // orderStatus 0 and the balance stays 860.00.
        AppDriver.waitFor(() -> "云珠余额不足，当前余额860.00".equals(dialogMessage()));
        assertEquals("0", json(server.api("OrderList", "userId", "1", "type", "0")).getAsJsonArray("listData")
                .get(0).getAsJsonObject().get("orderStatus").getAsString());
        assertEquals("860.00", integral());
    }

    @Test
    public void weChatPaymentLeavesOrderUnpaid() {
        server.api("submitOrder", "userId", "1", "productId", "101", "num", "1", "addressId", "501");
        Activity orders = AppDriver.launch(OrderActivity.class);
        View all = tab(orders, "");
        shown(all, "立即付款");
        tap(all, "立即付款");
        // get removes the queued intent, which is then used to build the payment screen through a
        // controller so it can later be paused and resumed.
        Intent toPay = Shadows.shadowOf(orders).getNextStartedActivity();
        ActivityController<ConfirmPayActivity> controller = Robolectric.buildActivity(ConfirmPayActivity.class, toPay).setup();
        ConfirmPayActivity pay = controller.get();
        shown(root(pay), "￥198.00");
        AppDriver.tap(pay.findViewById(R.id.tv_Topay_OrderPaymentActivity));
        // Tapping pay opens a popup listing the pay channels; the latest popup window is taken
        // from the application's shadow.
        PopupWindow ways = Shadows.shadowOf(pay.getApplication()).getLatestPopupWindow();
        AppDriver.tap(ways.getContentView().findViewById(R.id.pay_wx));
        Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitFor(() -> !loading.isShowing());
        // Pausing and resuming stands for coming back from the WeChat app, which makes the screen
        // check the order and report the failure.
        controller.pause().resume();
        AppDriver.waitFor(() -> "订单交易失败".equals(dialogMessage()));
        // The server still reports the order as unpaid and the points as 860.00.
        assertEquals("订单未支付", json(server.api("orderQuery", "userId", "1", "id", orderId())).get("msg").getAsString());
        assertEquals("860.00", integral());
    }

    // ---- helpers

    /** Restarts the server on a copy of its seed that edit has changed. */
    private void reseed(Consumer<JsonObject> edit) throws IOException {
        // Any seed path already given through the system property is kept, so reseed edits the
        // seed in use, not always the default file.
        String given = System.getProperty("seed");
        JsonObject seed = json(new String(Files.readAllBytes(Paths.get(given == null ? "stubs/server/seed.json" : given)), StandardCharsets.UTF_8));
        edit.accept(seed);
        // The edited seed goes to a temporary file removed when the JVM exits.
        Path copy = Files.createTempFile("seed", ".json");
        copy.toFile().deleteOnExit();
        Files.write(copy, seed.toString().getBytes(StandardCharsets.UTF_8));
        AppDriver.stop(server);
        // The property is set only around startServer so the new server reads the edited copy.
        System.setProperty("seed", copy.toString());
        try {
            server = AppDriver.startServer();
        } finally {
            // Restored in finally, so later tests start on the original seed even when the server
            // fails to start.
            if (given == null) System.clearProperty("seed");
            else System.setProperty("seed", given);
        }
    }

    private static JsonObject json(String s) {
        // Throws when the response is not a JSON object.
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private String integral() {
        // The points balance as the server formats it, for example 860.00.
        return json(server.api("myProfit", "userId", "1")).getAsJsonObject("data").get("integral").getAsString();
    }

    private String orderId() {
        // Type empty asks for every order, and the first entry is the newest.
        return json(server.api("OrderList", "userId", "1", "type", "")).getAsJsonArray("listData")
                .get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * Looks an address up by its detail line only; two addresses with the same details would
     * return the first.
     */
    private JsonObject address(String details) {
        JsonArray rows = json(server.api("addressList", "userId", "1")).getAsJsonArray("listData");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject a = rows.get(i).getAsJsonObject();
            if (details.equals(a.get("addressDetails").getAsString())) return a;
        }
        // Throwing instead of returning null makes a missing address fail the test where it is
        // used.
        throw new AssertionError("no address " + details);
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so text searches include the title and every
        // fragment shown in it.
        return activity.getWindow().getDecorView();
    }

    /** The page of the order tab whose list filter is type. */
    private static View tab(Activity orders, String type) {
        // Each order-list page is a fragment whose type argument names its filter; the empty
        // string selects the page with no filter.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) return f.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    private static List<TextView> find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    /**
     * Depth-first in layout order, so find(...).get(0) is the topmost match; any view not VISIBLE
     * is skipped with its whole subtree.
     */
    private static void collect(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Matches the whole text exactly, so a label that only contains text is not found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    private static boolean has(View root, String text) {
        return !find(root, text).isEmpty();
    }

    /** Waits until text is shown under root. */
    private static void shown(View root, String text) {
        try {
            AppDriver.waitFor(() -> has(root, text));
        } catch (AssertionError e) {
            List<String> all = new ArrayList<>();
            texts(root, all);
            throw new AssertionError("not shown: " + text + " in " + all);
        }
    }

    /** Scrolls the lists under root to their ends, as a person would, until text is shown. */
    private static void scrolledTo(View root, String text) {
        AppDriver.waitFor(() -> {
            // Scrolls on each retry, because rows loaded after a scroll can make the list longer.
            scrollEnd(root);
            return has(root, text);
        });
    }

    private static void scrollEnd(View view) {
        // Stops at the first RecyclerView with an adapter and scrolls it to its last item; views
        // inside it are not searched further.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
    /** Taps the first view showing text, or the nearest one around it that answers taps. */
    private static void tap(View root, String text) {
        shown(root, text);
        View v = find(root, text).get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppDriver.tap(v);
    }

    /** The list row showing text. */
    private static View row(View root, String text) {
        shown(root, text);
        View v = find(root, text).get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
