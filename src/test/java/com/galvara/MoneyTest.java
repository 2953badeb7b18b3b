/*
 * Robolectric tests of the money screens: the profit tab and its details, recharge through two pay
 * channels, withdrawals and their refusals, and withdrawal records filtered by date. Each test
 * runs the app against a local server started in setUp, with userId 1 logged in, and checks both
 * the screen and the server's data through api. withdraw taps through the withdrawal screen and
 * the password dialog using digit for each keypad key, and pick sets the date dialog's wheels.
 * Only whole-number amounts can be typed, since digit maps just the characters 0 to 9.
 */
package com.galvara;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galvara.activity.CashWithdrawalActivity;
import com.galvara.activity.PaymentOutActivity;
import com.galvara.activity.ProfitDetailsActivity;
import com.galvara.activity.RechargeActivity;
import com.galvara.activity.WithdrawalRecordActivity;
import com.galvara.model.UserInfo;
import com.galvara.server.StandInServer;
import com.galvara.shopview.activity.AccountActivity;
import com.galvara.shopview.activity.HomeActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.galvara.AppDriver.tap;
import static com.galvara.AppDriver.text;
import static com.galvara.AppDriver.refusal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    private StandInServer server;

    /**
     * A new server and login before each test keep balances and withdrawal records from carrying
     * over between tests.
     */
    @Before
    public void setUp() {
        server = AppDriver.startServer();
        JsonObject login = JsonParser.parseString(server.api("login", "phone", "13800000001", "passwd", "123456")).getAsJsonObject();
        HKApplication.setUserInfo(new Gson().fromJson(login.get("data"), UserInfo.class));
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /**
     * Puts userId 1 in front of the given name-value pairs, so api("myProfit") sends just userId
     * and 1.
     */
    private JsonObject api(String method, String... fields) {
        String[] all = new String[fields.length + 2];
        all[0] = "userId";
        all[1] = "1";
        System.arraycopy(fields, 0, all, 2, fields.length);
        return JsonParser.parseString(server.api(method, all)).getAsJsonObject();
    }

    private String balance(String name) {
        // The balance field of myProfit's data as the server formats it, used to compare with what
        // the screens show.
        return api("myProfit").getAsJsonObject("data").get(name).getAsString();
    }
    /** Opens the withdrawal screen from 我的账户, types the amount on its keypad and the pay password on the dialog's. */
    private CashWithdrawalActivity withdraw(Activity account, int balanceType, String amount, String psw) {
        // Depends on the account screen being current, since AppDriver.next(account) expects the
        // withdrawal screen it starts.
        tap(account.getWindow().getDecorView().findViewById(R.id.tv_cash_AccountActivity));
        CashWithdrawalActivity cash = (CashWithdrawalActivity) AppDriver.next(account);
        View v = cash.getWindow().getDecorView();
        // Waits for the bank name to load, so the taps below hit a filled screen.
        AppDriver.waitFor(() -> text(v, R.id.tv_bankname_CashWithdrawalActivity).equals("工商银行"));
        tap(v.findViewById(balanceType));
        tap(v.findViewById(R.id.et_money_CashWithdrawalActivity));
        // Types through the screen's own keypad, one key per character.
        for (char c : amount.toCharArray()) tap(v.findViewById(digit(c)));
        assertEquals(amount, text(v, R.id.et_money_CashWithdrawalActivity));
        tap(v.findViewById(R.id.tv_next_CashWithdrawalActivity));
        // The next button opens a password dialog with its own keypad, looked up as the latest
        // dialog.
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : psw.toCharArray()) tap(keys.findViewById(digit(c)));
        // Returns without waiting for the outcome; callers check the next screen or the refusal.
        return cash;
    }

    private static int digit(char c) {
        int[] ids = {R.id.tv_number_0, R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3, R.id.tv_number_4,
                R.id.tv_number_5, R.id.tv_number_6, R.id.tv_number_7, R.id.tv_number_8, R.id.tv_number_9};
        // Maps 0 to 9 to the matching key; any other character, such as a decimal point, falls
        // outside the array and throws.
        return ids[c - '0'];
    }

    /** Turns the wheels of the date picker the tap opened to the day and confirms. */
    private static void pick(LocalDate day) {
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> buttons = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels, buttons);
        // The wheels are taken in layout order as year, month and day; year is stored from 1900
        // and month and day from zero, so month 3 day 5 gives values 2 and 4.
        wheels.get(0).setValue(day.getYear() - 1900);
        wheels.get(1).setValue(day.getMonthValue() - 1);
        wheels.get(2).setValue(day.getDayOfMonth() - 1);
        for (TextView b : buttons) {
            // Clicks each text view reading 确定, which confirms the dialog.
            if ("确定".contentEquals(b.getText())) b.performClick();
        }
    }

    private static void collect(View view, List<NumberPicker> wheels, List<TextView> buttons) {
        // NumberPicker is itself a ViewGroup; checking it first keeps the text field inside each
        // wheel out of the button list.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof TextView) {
            buttons.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
        }
    }

    @Test
    public void profitTabShowsTotalsAndOpensDetailsByMonthAndByDay() {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        ((LinearLayout) home.findViewById(R.id.linear_tab_HomeActivity)).getChildAt(2).performClick();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("tab2");
        JsonObject p = api("myProfit").getAsJsonObject("data");
        // The screen total is money plus recurrenceMoney at two decimals, with Locale.US so the
        // decimal point does not depend on the default locale.
        String total = String.format(Locale.US, "%.2f", p.get("money").getAsDouble() + p.get("recurrenceMoney").getAsDouble());
        AppDriver.waitFor(() -> text(tab.getView(), R.id.user_money).equals(total));
        assertEquals(p.get("direct").getAsString(), text(tab.getView(), R.id.direct));
        assertEquals(p.get("team").getAsString(), text(tab.getView(), R.id.team));
        assertEquals(p.get("marketing").getAsString(), text(tab.getView(), R.id.marketing));
        assertEquals(p.get("profit").getAsString(), text(tab.getView(), R.id.money));
        Fragment week = tab.getChildFragmentManager().getFragments().get(0);
        // The week chart must be visible and the other view gone once its data loads.
        AppDriver.waitFor(() -> week.getView().findViewById(R.id.Chart_Heart).getVisibility() == View.VISIBLE
                && week.getView().findViewById(R.id.linear).getVisibility() == View.GONE);

        tap(tab.getView().findViewById(R.id.go_profit_details));
        ProfitDetailsActivity details = (ProfitDetailsActivity) AppDriver.next(home);
        // Type 0 lists by month and type 1 by day; the screen shows the first 7 and first 10
        // characters of each entry's time.
        JsonObject month = api("statisticsByDayOrMonth", "type", "0", "page", "0").getAsJsonArray("listData").get(0).getAsJsonObject();
        JsonObject day = api("statisticsByDayOrMonth", "type", "1", "page", "0").getAsJsonArray("listData").get(0).getAsJsonObject();
        List<Fragment> pages = details.getSupportFragmentManager().getFragments();
        AppDriver.waitFor(() -> AppDriver.texts(pages.get(0).getView()).contains(month.get("time").getAsString().substring(0, 7))
                && AppDriver.texts(pages.get(1).getView()).contains(day.get("time").getAsString().substring(0, 10)));
        assertTrue(AppDriver.texts(pages.get(0).getView()).contains(month.get("direct").getAsString()));
        assertTrue(AppDriver.texts(pages.get(1).getView()).contains("本日收益(元)"));
    }

    @Test
    public void rechargePaysThroughTheChosenChannel() {
        RechargeActivity recharge = AppDriver.launch(RechargeActivity.class);
        RecyclerView grid = recharge.findViewById(R.id.money_recycler);
        // Waits for the four recharge amounts; the second reads 300.00.
        AppDriver.waitFor(() -> grid.getChildCount() == 4);
        assertEquals("充300.00元", text(grid.getChildAt(1), R.id.item));
        tap(grid.getChildAt(1).findViewById(R.id.item));
        tap(recharge.findViewById(R.id.linear_alipay_OrderPaymentActivity));
        tap(recharge.findViewById(R.id.tv_Topay_OrderPaymentActivity));
        // The Alipay attempt fails but still leaves an unpaid recharge order, with orderStatus 0,
        // as the newest order.
        AppDriver.waitFor(() -> "支付失败".equals(AppDriver.dialogMessage()));
        JsonObject order = api("OrderList", "type", "").getAsJsonArray("listData").get(0).getAsJsonObject();
        assertEquals("充值300元", order.get("goodName").getAsString());
        assertEquals("0", order.get("orderStatus").getAsString());

        // The failure dialog is dismissed so the next taps reach the recharge screen.
        ShadowDialog.getLatestDialog().dismiss();
        tap(recharge.findViewById(R.id.linear_wechat_OrderPaymentActivity));
        tap(recharge.findViewById(R.id.tv_Topay_OrderPaymentActivity));
        Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitFor(() -> !loading.isShowing());
        // the pay request reached the WeChat SDK, which sends it only to a signed WeChat app
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void withdrawPartOfABalanceAndTheRecordShows() {
        // Built through a controller so the screen can be paused and resumed later to reload its
        // balances.
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity account = controller.get();
        String before = balance("recurrenceMoney");
        AppDriver.waitFor(() -> text(account.getWindow().getDecorView(), R.id.tv_recurrenceMoney_AccountActivity).equals(before));

        // Withdraws 60 from the balance picked by type1; the server then shows recurrenceMoney
        // lowered by 60, so a balance of 100.00 becomes 40.00.
        CashWithdrawalActivity cash = withdraw(account, R.id.type1, "60", "123456");
        PaymentOutActivity result = (PaymentOutActivity) AppDriver.next(cash);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("60", text(result.getWindow().getDecorView(), R.id.money));
        assertEquals("工商银行(0123)", text(result.getWindow().getDecorView(), R.id.tv_bankname));
        String after = String.format(Locale.US, "%.2f", Double.parseDouble(before) - 60);
        assertEquals(after, balance("recurrenceMoney"));

        // Pausing and resuming makes the account screen fetch its balances again.
        controller.pause().resume();
        AppDriver.waitFor(() -> text(account.getWindow().getDecorView(), R.id.tv_recurrenceMoney_AccountActivity).equals(after));
        tap(account.getWindow().getDecorView().findViewById(R.id.tv_details_AccountActivity));
        WithdrawalRecordActivity records = (WithdrawalRecordActivity) AppDriver.next(account);
        // The new withdrawal appears first, both on screen and in the server's records.
        AppDriver.waitFor(() -> AppDriver.texts(records).contains("60.00元"));
        assertTrue(AppDriver.texts(records).contains("清算中"));
        JsonArray rows = api("incomeDetails", "page", "0").getAsJsonArray("listData");
        assertEquals("60.00", rows.get(0).getAsJsonObject().get("amountMoney").getAsString());
    }

    @Test
    public void recordsBetweenTwoDates() {
        WithdrawalRecordActivity records = AppDriver.launch(WithdrawalRecordActivity.class);
        LocalDate today = LocalDate.now();
        // The seeded records include 200.00 within the default range.
        AppDriver.waitFor(() -> AppDriver.texts(records).contains("200.00元"));
        tap(records.getWindow().getDecorView().findViewById(R.id.start_time));
        // The range from 45 to 10 days ago keeps the 500.00 and 300.00 records and drops 200.00,
        // and the server returns the same two.
        pick(today.minusDays(45));
        tap(records.getWindow().getDecorView().findViewById(R.id.end_time));
        pick(today.minusDays(10));
        assertEquals(today.minusDays(10).toString(), text(records.getWindow().getDecorView(), R.id.end_time));
        AppDriver.waitFor(() -> AppDriver.texts(records).contains("500.00元") && AppDriver.texts(records).contains("300.00元")
                && !AppDriver.texts(records).contains("200.00元"));
        assertEquals(2, api("incomeDetails", "page", "0", "start_time", today.minusDays(45).toString(),
                "end_time", today.minusDays(10).toString()).getAsJsonArray("listData").size());
    }

    @Test
    public void wrongPayPasswordIsRefused() {
        AccountActivity account = AppDriver.launch(AccountActivity.class);
        String before = balance("money");
        AppDriver.waitFor(() -> text(account.getWindow().getDecorView(), R.id.tv_money_AccountActivity).equals(before));
        // The dialog shown before the withdrawal starts is handed to refusal.
        Dialog last = ShadowDialog.getLatestDialog();
        withdraw(account, R.id.type0, "10", "654321");
        assertEquals("支付密码错误", refusal(last));
        assertEquals(before, balance("money"));
        // The balance and the three existing records stay unchanged, so nothing was withdrawn.
        assertEquals(3, api("incomeDetails", "page", "0").getAsJsonArray("listData").size());
    }

    @Test
    public void amountOverTheBalanceIsRefused() {
        AccountActivity account = AppDriver.launch(AccountActivity.class);
        String before = balance("money");
        AppDriver.waitFor(() -> text(account.getWindow().getDecorView(), R.id.tv_money_AccountActivity).equals(before));
        Dialog last = ShadowDialog.getLatestDialog();
        withdraw(account, R.id.type0, "150", "123456");
        // The refusal message includes the current balance.
        assertEquals("余额不足，可提现" + before + "元", refusal(last));
        assertEquals(before, balance("money"));
    }

    @Test
    public void withdrawAllTakesThePlaceOfTheTypedDigits() {
        AccountActivity account = AppDriver.launch(AccountActivity.class);
        String before = balance("money");
        AppDriver.waitFor(() -> text(account.getWindow().getDecorView(), R.id.tv_money_AccountActivity).equals(before));
        tap(account.getWindow().getDecorView().findViewById(R.id.tv_cash_AccountActivity));
        View v = AppDriver.next(account).getWindow().getDecorView();
        tap(v.findViewById(R.id.et_money_CashWithdrawalActivity));
        tap(v.findViewById(digit('5')));
        // Withdraw all replaces the typed 5 with the whole balance.
        tap(v.findViewById(R.id.tv_AllWithdrawals_CashWithdrawalActivity));
        assertEquals(before, text(v, R.id.et_money_CashWithdrawalActivity));
        tap(v.findViewById(R.id.tv_delete));
        // One delete leaves the integer part less its last digit: a balance of 123.45 gives 12.
        String whole = before.split("\\.")[0];
        assertEquals(whole.substring(0, whole.length() - 1), text(v, R.id.et_money_CashWithdrawalActivity));
    }

    @Test
    public void withdrawalScreenOpensWithNoBankCard() {
        // Logs in as a second user with a zero balance and no bank card, replacing the user from
        // setUp.
        JsonObject login = JsonParser.parseString(server.api("login", "phone", "13800000009", "passwd", "123456")).getAsJsonObject();
        HKApplication.setUserInfo(new Gson().fromJson(login.get("data"), UserInfo.class));
        AccountActivity account = AppDriver.launch(AccountActivity.class);
        AppDriver.waitFor(() -> text(account.getWindow().getDecorView(), R.id.tv_money_AccountActivity).equals("0.00"));
        tap(account.getWindow().getDecorView().findViewById(R.id.tv_cash_AccountActivity));
        View v = AppDriver.next(account).getWindow().getDecorView();
        Dialog last = ShadowDialog.getLatestDialog();
        tap(v.findViewById(R.id.et_money_CashWithdrawalActivity));
        tap(v.findViewById(digit('5')));
        tap(v.findViewById(R.id.tv_next_CashWithdrawalActivity));
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : "123456".toCharArray()) tap(keys.findViewById(digit(c)));
        assertEquals("请先设置支付密码", refusal(last));
        // The bank number field stays empty.
        assertEquals("", text(v, R.id.tv_banknumber_CashWithdrawalActivity));
    }

    @Test
    public void endDateBeforeStartIsRefused() {
        WithdrawalRecordActivity records = AppDriver.launch(WithdrawalRecordActivity.class);
        View v = records.getWindow().getDecorView();
        String start = text(v, R.id.start_time);
        String end = text(v, R.id.end_time);
        // Opens the end date picker and picks the day before the shown start date.
        tap(records.getWindow().getDecorView().findViewById(R.id.end_time));
        pick(LocalDate.parse(start).minusDays(1));
        assertEquals("结束时间不可小于开始时间", ShadowToast.getTextOfLatestToast());
        // The end date stays as it was, and the server refuses the same range with the same
        // message.
        assertEquals(end, text(v, R.id.end_time));
        assertEquals("结束时间不可小于开始时间", api("incomeDetails", "page", "0", "start_time", start,
                "end_time", LocalDate.parse(start).minusDays(1).toString()).get("msg").getAsString());
    }
}
