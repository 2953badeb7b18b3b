/*
 * Drives the home, team and merchant screens under Robolectric and checks what they show against
 * replies fetched from the same server through server.api, so expected values follow the server's
 * data. Every test logs in first, which saves the parsed user through LoginManager and sets it on
 * HKApplication. tearDown stops the server and clears that user. Screens are reached by clicking
 * real views and following AppDriver.next. Lists are read either from laid-out children or by
 * binding rows through the adapter directly.
 */
package com.galvara;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.model.LoginManager;
import com.contrarywind.view.WheelView;
import com.galvara.activity.MerchantsDetailsActivity;
import com.galvara.activity.MerchantsManageActivity;
import com.galvara.activity.MyTeamActivity;
import com.galvara.activity.NewAddActivity;
import com.galvara.activity.RealName2Activity;
import com.galvara.activity.TeamDetailsActivity;
import com.galvara.activity.TeamManageActivity;
import com.galvara.model.UserInfo;
import com.galvara.server.StandInServer;
import com.galvara.shopview.activity.HomeActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.galvara.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home and team tabs, the team ranking and details, and the merchants, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * Started fresh in setUp for each test; call() queries it directly for expected values.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
        // Clears the user set by login so no later test starts logged in.
        HKApplication.setUserInfo(null);
    }

    /**
     * Logs in through the server's login method with the fixed password and makes the reply's data
     * the current user, both saved and set on HKApplication; it must run before launching any
     * screen that reads that user.
     */
    private void login(String phone) {
        JsonObject reply = call("login", "phone", phone, "passwd", "123456");
        UserInfo user = new Gson().fromJson(reply.get("data"), UserInfo.class);
        LoginManager.saveObject(RuntimeEnvironment.getApplication(), user);
        HKApplication.setUserInfo(user);
    }

    /**
     * Sends method with name, value pairs and parses the reply, e.g. call("info", "userId", "1")
     * sends one pair; a reply that is not a JSON object makes getAsJsonObject throw.
     */
    private JsonObject call(String method, String... fields) {
        return JsonParser.parseString(server.api(method, fields)).getAsJsonObject();
    }

    /**
     * Collects one field from each entry of the reply's listData array, in array order; a reply
     * without listData, or an entry without the field, fails with an exception.
     */
    private List<String> column(JsonObject reply, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonArray("listData")) out.add(e.getAsJsonObject().get(field).getAsString());
        return out;
    }

    private static RecyclerView list(View root) {
        return list(root, R.id.recycler);
    }

    /**
     * Starts at the view with that id and descends through first children until it meets a
     * RecyclerView, so the id may name a container around the list; reaching a leaf that is not a
     * ViewGroup makes the cast throw.
     */
    private static RecyclerView list(View root, int id) {
        View v = root.findViewById(id);
        while (!(v instanceof RecyclerView)) v = ((ViewGroup) v).getChildAt(0);
        return (RecyclerView) v;
    }

    /** Row i of the list as the list binds it (also rows below the screen's edge). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int i) {
        // A new holder is created and bound for position i, apart from the list's laid-out
        // children, so any position can be read and its listeners clicked.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The text of view id in each row of the list, top to bottom. */
    private static List<String> rows(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Binds each adapter position in turn, so the result covers all items; an empty adapter
        // gives an empty list.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(text(row(rv, i), id));
        return out;
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at owner's own class, not its superclasses, so the field
            // must be declared on the concrete class; any reflection failure becomes an
            // AssertionError that fails the test.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void pick(Object screen, int itemId) {
        // The item is looked up in the content view of the popup held in the screen's pop field
        // and clicked there.
        PopupWindow pop = (PopupWindow) field(screen, "pop");
        pop.getContentView().findViewById(itemId).performClick();
    }

    private HomeActivity home(int tab) {
        // Clicks the tab-th child of the tab strip; the tests use 0 for the home tab and 1 for the
        // team tab.
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        ((LinearLayout) home.findViewById(R.id.linear_tab_HomeActivity)).getChildAt(tab).performClick();
        return home;
    }

    private static Fragment tab(HomeActivity home, int tab) {
        // The tag is "tab" plus the index, e.g. tab1; the lookup gives null when no fragment with
        // that tag has been added, so home with the same index must come first.
        return home.getSupportFragmentManager().findFragmentByTag("tab" + tab);
    }

    private static Fragment page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment's view may not exist yet, so this waits for it before callers read lists
        // from it.
        AppDriver.waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    @Test
    public void homeTabShowsTheUsersTotalsAndChart() {
        login("13800000001");
        HomeActivity home = home(0);
        View view = tab(home, 0).getView();
        JsonObject info = call("info", "userId", "1").getAsJsonObject("data");
        // Waiting on the first total marks the tab as filled, so the next two totals are read
        // without waiting.
        AppDriver.waitFor(() -> text(view, R.id.realDyfTotal).equals(info.get("realDyfTotal").getAsString()));
        assertEquals(info.get("teamMonthTradingVolume").getAsString(), text(view, R.id.teamMonthTradingVolume));
        assertEquals(info.get("realMerchantTotal").getAsString(), text(view, R.id.realMerchantTotal));

        BarChart chart = view.findViewById(R.id.Chart_Heart);
        AppDriver.waitFor(() -> chart.getData() != null);
        IDataSet bars = chart.getData().getDataSets().get(0);
        // The type 0, stats 0 series must have seven entries, one per bar in order, and each bar's
        // height must equal that entry's profitTotal within 0.001.
        List<String> week = column(call("lineChartList", "userId", "1", "type", "0", "stats", "0"), "profitTotal");
        assertEquals(7, bars.getEntryCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(Float.parseFloat(week.get(i)), bars.getEntryForIndex(i).getY(), 0.001);
        }
        // Entry 6, the last bar, labels x index 6: the axis formatter must give its createTime cut
        // at the first space.
        String today = column(call("lineChartList", "userId", "1", "type", "0", "stats", "0"), "createTime").get(6);
        assertEquals(today.split(" ")[0], chart.getXAxis().getValueFormatter().getFormattedValue(6, chart.getXAxis()));
    }

    @Test
    public void unverifiedUserIsSentToRealName() {
        login("13800000009");
        // This account is expected to be unverified: the team button must open a dialog with
        // exactly the message below, and its positive button must lead to RealName2Activity.
        HomeActivity home = home(1);
        tab(home, 1).getView().findViewById(R.id.go_team).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未实名认证，请先实名认证", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.next(home) instanceof RealName2Activity);
    }

    @Test
    public void teamTabShowsTheMonthsFigures() {
        login("13800000001");
        HomeActivity home = home(1);
        View view = tab(home, 1).getView();
        JsonObject team = call("myTeam", "userId", "1").getAsJsonObject("data");
        // The team name matching the fixed text shows the myTeam reply has been displayed; the
        // figures below come from its month records.
        AppDriver.waitFor(() -> text(view, R.id.teamName).equals("张明的团队"));
        JsonObject direct = team.getAsJsonObject("directRecordMonth");
        JsonObject all = team.getAsJsonObject("teamRecordMonth");
        assertEquals(direct.get("posTradingVolume").getAsString(), text(view, R.id.posTradingVolume));
        assertEquals(all.get("sposUserActivationNum").getAsString(), text(view, R.id.team_sposUserActivationNum));
        assertEquals(team.get("teamMerchantTotal").getAsString(), text(view, R.id.teamMerchantTotal));
        double sum = 0;
        // The shown team volume must equal the sum of the spos, label and pos TradingVolume
        // values; commas are stripped before parsing, so "1,234.50" reads as 1234.5, compared
        // within 0.01.
        for (String k : new String[]{"spos", "label", "pos"}) sum += all.get(k + "TradingVolume").getAsDouble();
        assertEquals(sum, Double.parseDouble(text(view, R.id.team_trading_volume).replace(",", "")), 0.01);
    }

    private TeamManageActivity ranking() {
        // Logs in, opens the team manage screen from the go_team button and waits for three ranked
        // rows, so tests start from a loaded list.
        login("13800000001");
        HomeActivity home = home(1);
        tab(home, 1).getView().findViewById(R.id.go_team).performClick();
        TeamManageActivity manage = (TeamManageActivity) AppDriver.next(home);
        AppDriver.waitFor(() -> list(manage.getWindow().getDecorView()).getAdapter().getItemCount() == 3);
        return manage;
    }

    @Test
    public void memberRankingSortsBothWays() {
        TeamManageActivity manage = ranking();
        RecyclerView rv = list(manage.getWindow().getDecorView());
        // The first order shown must equal the server's sort 2 list, headed by the expected
        // member.
        List<String> high = column(call("transactionList", "userId", "1", "type", "0", "page", "0", "sort", "2"), "merchantName");
        assertEquals(high, rows(rv, R.id.merchantName));
        assertEquals("李华", high.get(0));

        // Picking type0 must reverse the list, and the reversed order must also be what the server
        // gives for sort 1.
        pick(manage, R.id.type0);
        List<String> low = new ArrayList<>(high);
        Collections.reverse(low);
        AppDriver.waitFor(() -> rows(rv, R.id.merchantName).equals(low));
        assertEquals(low, column(call("transactionList", "userId", "1", "type", "0", "page", "0", "sort", "1"), "merchantName"));
    }

    @Test
    public void membersDetailsByMonthAndDay() {
        TeamManageActivity manage = ranking();
        RecyclerView rv = list(manage.getWindow().getDecorView());
        // The first laid-out row is tapped, so the title must carry the top-ranked member's name.
        rv.getChildAt(0).findViewById(R.id.item).performClick();
        Activity details = AppDriver.next(manage);
        assertTrue(details instanceof TeamDetailsActivity);
        assertEquals("李华团队详情", text(details.getWindow().getDecorView(), R.id.tv_title));

        // With the same other parameters, type 0 gives the rows expected on the month page and
        // type 1 those on the day page.
        JsonObject months = call("transactionDetailsList", "userId", "1", "pageType", "1", "type", "0", "page", "0",
                "teamType", "-1", "merId", "2");
        RecyclerView monthList = list(page(details, 0).getView());
        AppDriver.waitFor(() -> monthList.getChildCount() > 0);
        JsonObject first = months.getAsJsonArray("listData").get(0).getAsJsonObject();
        // Month rows must show only the first seven characters of createTime, and their volume
        // must match once commas are removed.
        assertEquals(first.get("createTime").getAsString().substring(0, 7), text(monthList.getChildAt(0), R.id.createTime));
        assertEquals(first.get("tradingVolume").getAsDouble(),
                Double.parseDouble(text(monthList.getChildAt(0), R.id.all_TradingVolume).replace(",", "")), 0.01);

        RecyclerView dayList = showTab(details, R.id.team_tab, 1);
        List<String> days = column(call("transactionDetailsList", "userId", "1", "pageType", "1", "type", "1", "page", "0",
                "teamType", "-1", "merId", "2"), "createTime");
        AppDriver.waitFor(() -> dayList.getChildCount() > 0);
        assertEquals(days.get(0).split(" ")[0], text(dayList.getChildAt(0), R.id.createTime));
        // The day list holds ten rows at first, one server page.
        assertEquals(10, dayList.getAdapter().getItemCount());
    }

    @Test
    public void pagingEndsOnAShortPage() {
        TeamManageActivity manage = ranking();
        list(manage.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.item).performClick();
        Activity details = AppDriver.next(manage);
        RecyclerView rv = showTab(details, R.id.team_tab, 1);
        Fragment days = page(details, 1);
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        int total = 0;
        // Counts all server rows by fetching pages until one holds fewer than ten, e.g. pages of
        // 10, 10 and 3 give 23; a multiple of ten ends on an empty page.
        for (int p = 0; ; p++) {
            JsonArray rows = call("transactionDetailsList", "userId", "1", "pageType", "1", "type", "1", "page", String.valueOf(p),
                    "teamType", "-1", "merId", "2").getAsJsonArray("listData");
            total += rows.size();
            if (rows.size() < 10) break;
        }
        assertTrue(total > 10);
        // Each scroll to the end must load exactly one more page: for 23 rows the waits expect 20,
        // then 23, and the loop stops once p * 10 reaches the total.
        for (int p = 1; p * 10 < total; p++) {
            final int want = Math.min(total, (p + 1) * 10);
            rv.scrollBy(0, 100000);
            AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == want);
        }
        // Two more scrolls after the last page must add nothing.
        rv.scrollBy(0, 100000);
        AppDriver.waitFor(() -> true);
        rv.scrollBy(0, 100000);
        AppDriver.waitFor(() -> true);
        // The fragment's page counter must end at total / 10 (e.g. 2 for 23 rows), and the adapter
        // must hold each row exactly once.
        assertEquals(total / 10, field(days, "page"));
        assertEquals(total, rv.getAdapter().getItemCount());
    }

    @Test
    public void myTeamDrillsIntoAMember() {
        login("13800000001");
        MyTeamActivity mine = AppDriver.launch(MyTeamActivity.class);
        // Launched directly rather than from the home tab; this screen's list sits under
        // recycler_team.
        RecyclerView rv = list(mine.getWindow().getDecorView(), R.id.recycler_team);
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        View top = mine.getWindow().getDecorView();
        assertEquals("三级会员", text(top, R.id.vip_level));
        // rows binds every position, so all three members are checked in order.
        assertEquals(List.of("138****0009", "138****0003", "138****0002"), rows(rv, R.id.name));
        assertEquals(List.of("无效会员", "有效会员", "有效会员"), rows(rv, R.id.is_vip));

        // Row 2 is bound through row() and its container clicked to open that member's team
        // screen. Its header must show the member's name, and its list must match getMyTeamList
        // for that member's phone.
        row(rv, 2).findViewById(R.id.linear_myteamactivity).performClick();
        Activity member = AppDriver.next(mine);
        RecyclerView sub = list(member.getWindow().getDecorView(), R.id.recycler_team);
        AppDriver.waitFor(() -> text(member.getWindow().getDecorView(), R.id.merchantCnName).equals("李华"));
        JsonObject reply = call("getMyTeamList", "userId", "1", "page", "0", "phone", "13800000002").getAsJsonObject("data");
        JsonObject first = reply.getAsJsonArray("myTeamVoList").get(0).getAsJsonObject();
        assertEquals(List.of("138****0004"), rows(sub, R.id.name));
        assertEquals(first.get("teamSale").getAsString(), rows(sub, R.id.teamSale).get(0));
    }

    @Test
    public void newRegistrationsListed() {
        login("13800000001");
        NewAddActivity screen = AppDriver.launch(NewAddActivity.class);
        RecyclerView rv = list(screen.getWindow().getDecorView(), R.id.recycler);
        List<String> paid = column(call("getNewRegisterList", "userId", "1", "page", "0"), "payAmount");
        // The pay amounts must match the server's first page, in the same order, before the phones
        // are checked.
        AppDriver.waitFor(() -> rows(rv, R.id.payAmount).equals(paid));
        assertEquals(List.of("138****0009", "138****0003", "138****0002"), rows(rv, R.id.phone));
    }

    /** The merchants screen opened from the team tab's picker: kind 0 传统POS, 1 手机POS (activation codes). */
    private MerchantsManageActivity merchants(int kind) {
        login("13800000001");
        HomeActivity home = home(1);
        tab(home, 1).getView().findViewById(R.id.go_merchants_manage).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options)).setValue(kind);
        picker.findViewById(R.id.queding).performClick();
        return (MerchantsManageActivity) AppDriver.next(home);
    }

    /** Taps the tab strip's tab and gives the list of that page. */
    private static RecyclerView showTab(Activity activity, int tabStrip, int index) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(tabStrip)).getChildAt(0)).getChildAt(index).performClick();
        // The tab strip's first child holds the tabs, so its index-th child is clicked, and page
        // then waits for that page's view.
        return list(page(activity, index).getView());
    }

    @Test
    public void merchantsListedByStatus() {
        MerchantsManageActivity screen = merchants(1);
        List<String> registered = column(call("merchantActivationCodeList", "userId", "1", "queryParameter", "",
                "activationStatus", "1", "type", "0", "sort", "0", "page", "0"), "activationName");
        JsonObject reply = call("merchantActivationCodeList", "userId", "1", "queryParameter", "",
                "activationStatus", "2", "type", "0", "sort", "0", "page", "0");
        List<String> activated = column(reply, "activationName");
        // The counts pin the data the tabs are checked against: one registered merchant on the
        // first page and three activated on the second, each in the server's order.
        assertEquals(Collections.singletonList("阳光水果店"), registered);
        assertEquals(3, activated.size());
        RecyclerView first = list(page(screen, 0).getView());
        AppDriver.waitFor(() -> rows(first, R.id.activationName).equals(registered));
        RecyclerView second = showTab(screen, R.id.tab, 1);
        AppDriver.waitFor(() -> rows(second, R.id.activationName).equals(activated));

        // Opening the first activated merchant must show statistics fetched by the first row's
        // activationCode, with the first month's volume compared after removing commas.
        second.getChildAt(0).findViewById(R.id.item).performClick();
        Activity details = AppDriver.next(screen);
        assertTrue(details instanceof MerchantsDetailsActivity);
        RecyclerView months = list(page(details, 0).getView());
        List<String> volumes = column(call("merchantStatisticsList", "userId", "1", "activationCode",
                column(reply, "activationCode").get(0), "type", "0", "page", "0"), "tradingVolume");
        AppDriver.waitFor(() -> months.getAdapter().getItemCount() == volumes.size());
        assertEquals(Double.parseDouble(volumes.get(0)),
                Double.parseDouble(text(months.getChildAt(0), R.id.all_TradingVolume).replace(",", "")), 0.01);
    }

    @Test
    public void merchantsSearchedAndAnEmptySearchRefused() {
        MerchantsManageActivity screen = merchants(1);
        // searched from the first page: every page is refreshed, the far one too
        RecyclerView activated = list(page(screen, 1).getView());
        AppDriver.waitFor(() -> activated.getAdapter().getItemCount() == 3);
        EditText search = screen.findViewById(R.id.edit_search);
        // Searching with an empty box must raise the refusal toast and leave the activated list at
        // three rows.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor(() -> "搜索内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, activated.getAdapter().getItemCount());

        // A non-empty query must narrow the far page to the single matching merchant, the same one
        // result the server gives.
        search.setText("便利");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor(() -> rows(activated, R.id.activationName).equals(Collections.singletonList("李记便利店")));
        assertEquals(1, call("merchantActivationCodeList", "userId", "1", "queryParameter", "便利",
                "activationStatus", "2", "type", "0", "sort", "0", "page", "0").getAsJsonArray("listData").size());
    }

    @Test
    public void sortFlipsOnASecondPick() {
        MerchantsManageActivity screen = merchants(1);
        RecyclerView activated = list(page(screen, 1).getView());
        AppDriver.waitFor(() -> activated.getAdapter().getItemCount() == 3);
        // The first type2 pick sorts one way and a second pick of the same item reverses it, while
        // the sort label keeps the same text.
        pick(screen, R.id.type2);
        AppDriver.waitFor(() -> rows(activated, R.id.activationName).equals(List.of("老王面馆", "好邻居超市", "李记便利店")));
        pick(screen, R.id.type2);
        AppDriver.waitFor(() -> rows(activated, R.id.activationName).equals(List.of("李记便利店", "好邻居超市", "老王面馆")));
        assertEquals("注册时间", text(screen.getWindow().getDecorView(), R.id.tyep_select));
    }

    @Test
    public void titleOpensItsMenu() {
        MerchantsManageActivity screen = merchants(1);
        // The title is tapped through AppDriver.tap, and the popup is then read from the screen's
        // titPop field.
        AppDriver.tap(screen.findViewById(R.id.tit_pop_show));
        assertTrue(((PopupWindow) field(screen, "titPop")).isShowing());
    }

    @Test
    public void merchantAllocatedFromThePosList() {
        MerchantsManageActivity screen = merchants(0);
        // Kind 0 opens the POS variant, whose activated page must list the two merchants
        // merchantPosLis returns for merStatus 2 and activationStatus 2.
        JsonObject reply = call("merchantPosLis", "userId", "1", "merStatus", "2", "queryParameter", "",
                "activationStatus", "2", "type", "0", "sort", "0", "page", "0");
        assertEquals(2, column(reply, "mercName").size());
        RecyclerView activated = showTab(screen, R.id.tab, 1);
        AppDriver.waitFor(() -> rows(activated, R.id.activationName).equals(column(reply, "mercName")));
        // Allocating the first row must succeed, after which a direct server call for the same
        // masn must be refused with the already-allocated message.
        row(activated, 0).findViewById(R.id.btn_huabo).performClick();
        AppDriver.waitFor(() -> "划拨成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject again = call("merchantAllocationByPos", "userId", "1", "masn", column(reply, "masn").get(0));
        assertEquals("该商户已划拨", again.get("msg").getAsString());
    }
}
