/*
 * Robolectric tests that drive the terminal and material screens end to end against a local
 * server: device counts per product type, moving terminal serials by selection or by range,
 * allocating activation codes by count, rewards and their records, and paging after a failed load.
 * setUp starts the server and logs in by calling its login API directly, storing the user where
 * the app reads it, and tearDown hands the server to AppDriver.stop. Tests act through views and
 * AppDriver's waits, then check both the screen and the server's own state through api() calls.
 * The private helpers find page fragments by type code and views by exact visible text, and tap
 * the nearest clickable ancestor.
 */
package com.galvara;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.base.model.Base;
import com.base.model.LoginManager;
import com.galvara.activity.ActivationActivity;
import com.galvara.activity.AllocationActivity;
import com.galvara.activity.AllocationCompleteActivity;
import com.galvara.activity.DeviceManageActivity;
import com.galvara.activity.MaterielManageActivity;
import com.galvara.activity.RecordActivity;
import com.galvara.activity.RewardActivity;
import com.galvara.activity.RewardInquiryActivity;
import com.galvara.activity.TerminalTransferActivity;
import com.galvara.fragment.ExhibitionFragment;
import com.galvara.fragment.TerminalTransferFragment;
import com.galvara.fragment.TerminalTransferSelectFragment;
import com.galvara.model.UserInfo;
import com.galvara.server.StandInServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.galvara.AppDriver.text;
import static com.galvara.AppDriver.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TerminalTest {
    /**
     * Assigned in setUp before each test and passed to AppDriver.stop after it; tests also query
     * it directly to confirm what the app's requests changed on the server side.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // Every test starts as this user; tests that need another one call login again, which
        // replaces the stored user.
        login("13800000001");
    }

    private void login(String phone) {
        // api takes the call name followed by key, value pairs, as everywhere in this class, and
        // returns the JSON text; the TypeToken keeps the generic Base<UserInfo> type for Gson.
        Base<UserInfo> login = new Gson().fromJson(server.api("login", "phone", phone, "passwd", "123456"),
                new TypeToken<Base<UserInfo>>() {
                }.getType());
        // The same UserInfo goes to both LoginManager's store and HKApplication, so a second login
        // overwrites both.
        LoginManager.saveObject(RuntimeEnvironment.getApplication(), login.getData());
        HKApplication.setUserInfo(login.getData());
    }

    /** Requests go to the server, or (down) to a port where none answers. */
    private void network(boolean up) {
        HKApplication.setNET_PATH("http://127.0.0.1:" + (up ? server.port() : 1) + "/");
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void countsOfATypeShow() {
        DeviceManageActivity a = AppDriver.launch(DeviceManageActivity.class);
        // Counts load asynchronously, so the test polls for the default type's 18 unused before
        // reading the other fields.
        AppDriver.waitFor(() -> text(a, R.id.notUsedTotal).equals("未使用(个)：18"));
        assertEquals("已激活(个)：2", text(a, R.id.activationTotal));
        assertEquals("传统POS大机使用情况", text(a, R.id.name));
        // Choosing 手机POS and confirming with btn_camera loads that type's gift list; the second
        // btn_camera confirms the gift, after which name and counts switch to 标签激活礼包.
        a.findViewById(R.id.select_type).performClick();
        clickRow(a, "手机POS");
        a.findViewById(R.id.btn_camera).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(a).contains("标签激活礼包"));
        clickRow(a, "标签激活礼包");
        a.findViewById(R.id.btn_camera).performClick();
        AppDriver.waitFor(() -> text(a, R.id.name).equals("标签激活礼包使用情况"));
        AppDriver.waitFor(() -> text(a, R.id.notUsedTotal).equals("未使用(个)：13"));
        assertEquals("已过期(个)：1", text(a, R.id.beOverdueTotal));
        assertEquals("已激活(个)：1", text(a, R.id.activationTotal));
    }

    @Test
    public void itemPopupBeforeItsListLoaded() {
        // The network is cut before launch, so the first load of counts and lists fails.
        network(false);
        DeviceManageActivity a = AppDriver.launch(DeviceManageActivity.class);
        AppDriver.waitFor(() -> "网络连接失败".equals(dialogMessage()));
        // The gift popup is opened, cancelled and opened again while its list never loaded; the
        // later confirm must still work once the network is back.
        a.findViewById(R.id.select_gift).performClick();
        a.findViewById(R.id.btn_cancel).performClick();
        a.findViewById(R.id.select_gift).performClick();
        network(true);
        a.findViewById(R.id.btn_camera).performClick();
        // After the retry the default type's figures appear: 18 unused, as in countsOfATypeShow.
        AppDriver.waitFor(() -> text(a, R.id.notUsedTotal).equals("未使用(个)：18"));
        assertEquals("传统POS大机使用情况", text(a, R.id.name));
    }

    @Test
    public void chosenSerialsGoToAMember() {
        // Built through an ActivityController rather than AppDriver.launch so the test can pause
        // and resume this screen later.
        ActivityController<MaterielManageActivity> c = Robolectric.buildActivity(MaterielManageActivity.class).setup();
        ExhibitionFragment p01 = exhibition(c.get(), "P01");
        AppDriver.waitFor(() -> text(p01.getView(), R.id.notUsedTotal).equals("未使用(个)：18"));
        TerminalTransferActivity t = openTransfer(c.get(), p01, "王芳");
        TerminalTransferSelectFragment f = fragment(t, TerminalTransferSelectFragment.class);
        AppDriver.waitFor(() -> AppDriver.texts(t).contains("SN8801000004"));
        clickRow(t, "SN8801000003");
        clickRow(t, "SN8801000004");
        // Submits the two tapped serials; on success the transfer screen finishes and a toast
        // gives the count, 2.
        f.getView().findViewById(R.id.btn_huabo).performClick();
        AppDriver.waitFor(t::isFinishing);
        assertEquals("划拨成功，共2台", ShadowToast.getTextOfLatestToast());

        // Resuming the material screen is what this test relies on to refetch counts: 18 unused
        // minus the 2 serials moved gives 16.
        c.pause().resume();
        AppDriver.waitFor(() -> text(p01.getView(), R.id.notUsedTotal).equals("未使用(个)：16"));
        // The serials went to 王芳, and userId 3's holdings now list both, so 3 is that member on
        // the server; their records filtered by 张明 carry one entry of number 2.
        String held = server.api("getPosTransferList", "userId", "3", "code", "P01");
        assertTrue(held.contains("SN8801000003") && held.contains("SN8801000004"));
        assertTrue(server.api("transferRecordList", "userId", "3", "type", "2", "parameter", "张明", "page", "0")
                .contains("\"status\":\"1\",\"number\":\"2\""));

        c.get().findViewById(R.id.go_record).performClick();
        Activity record = AppDriver.next(c.get());
        assertTrue(record instanceof RecordActivity);
        // The record row for the transfer reads -2个 and names the receiving member.
        AppDriver.waitFor(() -> AppDriver.texts(record).contains("-2个"));
        assertEquals("王芳", text(row(record, "-2个"), R.id.holderPeopleName));
    }

    @Test
    public void aRangeGoesToAMember() {
        MaterielManageActivity m = AppDriver.launch(MaterielManageActivity.class);
        TerminalTransferActivity t = openTransfer(m, exhibition(m, "P01"), "李华");
        TerminalTransferFragment f = fragment(t, TerminalTransferFragment.class);
        ((EditText) f.getView().findViewById(R.id.ed_bsn)).setText("SN8801000010");
        ((EditText) f.getView().findViewById(R.id.ed_esn)).setText("SN8801000012");
        f.getView().findViewById(R.id.btn_huabo).performClick();
        AppDriver.waitFor(t::isFinishing);
        assertEquals("划拨成功，共3台", ShadowToast.getTextOfLatestToast());
        String held = server.api("getPosTransferList", "userId", "2", "code", "P01");
        assertTrue(held.contains("SN8801000010") && held.contains("SN8801000011") && held.contains("SN8801000012"));
        assertTrue(server.api("getPosCodeVo", "userId", "1", "code", "P01").contains("\"notUsedTotal\":\"15\""));
    }

    @Test
    public void activationCodesGoByNumber() {
        MaterielManageActivity m = AppDriver.launch(MaterielManageActivity.class);
        // On an activation-code page (A01) btn_diaobo opens a count dialog instead of the terminal
        // transfer screen; see numberDialog.
        AllocationActivity a = openAllocation(m, exhibition(m, "A01"), "李华");
        EditText num = numberDialog(a);
        num.setText("3");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_activationTransfer).performClick();
        Activity done = AppDriver.next(a);
        assertTrue(done instanceof AllocationCompleteActivity);
        assertEquals("李华", text(done, R.id.userName));
        assertEquals("3", text(done, R.id.number));
        // The sender held 24 A01 codes (see aCountOfZeroNoneOrBeyondHoldingsIsRefused), so 24 - 3
        // = 21; 李华 (userId 2) goes from 9 to 12.
        assertTrue(server.api("getActivationCodeVo", "userId", "1", "activationTypeCode", "A01").contains("\"notUsedTotal\":\"21\""));
        assertTrue(server.api("getActivationCodeVo", "userId", "2", "activationTypeCode", "A01").contains("\"notUsedTotal\":\"12\""));
    }

    @Test
    public void rewardsOfATypeAndTheirRecords() {
        RewardActivity r = AppDriver.launch(RewardActivity.class);
        // ViewPager ignores setCurrentItem while it has no adapter, so the switch to the third
        // page waits for one.
        AppDriver.waitFor(() -> ((ViewPager) r.findViewById(R.id.reward_view_pager)).getAdapter() != null);
        ((ViewPager) r.findViewById(R.id.reward_view_pager)).setCurrentItem(2);
        AppDriver.waitFor(() -> AppDriver.texts(r).contains("手机POS激活礼包"));
        View row = row(r, "手机POS激活礼包");
        assertEquals("剩余库存: 24", text(row, R.id.stock));
        assertEquals("5", text(row, R.id.createMerTotal));
        assertEquals("4", text(row, R.id.activationMerTotal));

        // The row's 达标 link opens inquiries for this product type only: 老王面馆 belongs to another
        // type and must not appear.
        row.findViewById(R.id.go_dabiao).performClick();
        Activity inquiry = AppDriver.next(r);
        assertTrue(inquiry instanceof RewardInquiryActivity);
        AppDriver.waitFor(() -> AppDriver.texts(inquiry).contains("达标"));
        List<String> shown = AppDriver.texts(inquiry);
        assertTrue(shown.contains("激活推广") && shown.contains("青青花店") && shown.contains("100.00"));
        assertFalse(shown.contains("老王面馆"));

        // The same row's activation link also filters by type, and phone numbers are shown masked.
        row.findViewById(R.id.go_activation).performClick();
        Activity activation = AppDriver.next(r);
        assertTrue(activation instanceof ActivationActivity);
        AppDriver.waitFor(() -> AppDriver.texts(activation).contains("好邻居超市"));
        assertTrue(AppDriver.texts(activation).contains("139****0018"));
        assertFalse(AppDriver.texts(activation).contains("阳光水果店"));

        // the header's 激活明细 names no product type: the records of every product
        r.findViewById(R.id.go_activation).performClick();
        Activity all = AppDriver.next(r);
        AppDriver.waitFor(() -> AppDriver.texts(all).containsAll(Arrays.asList("青青花店", "老王面馆", "城南五金")));
    }

    @Test
    public void rewardRecordsPageOnAfterAFailedPage() {
        // A user with more than one page of records: 11 reward records here, 12 activated
        // merchants in the next test.
        login("13800000005");
        RewardInquiryActivity a = AppDriver.launch(RewardInquiryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RewardInquiryActivity.class).putExtra("typeCode", "P02").putExtra("type", 2));
        failedPageComesOnRetry(AppDriver.list(a.findViewById(R.id.recycler)), 11);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void activatedMerchantsPageOnAfterAFailedPage() {
        login("13800000005");
        ActivationActivity a = AppDriver.launch(ActivationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivationActivity.class).putExtra("typeCode", "P02").putExtra("type", 2));
        // the second tab, 终端商户
        Fragment pos = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.pager_ActivationActivity)).getAdapter()).getItem(1);
        // The pager adds the tab's view asynchronously; its list can only be reached once that
        // view exists.
        AppDriver.waitFor(() -> pos.getView() != null);
        RecyclerView rv = AppDriver.list(pos.getView().findViewById(R.id.recycler));
        // 12 rows: the first page of 10, then the remaining 2 after the failed page is retried.
        failedPageComesOnRetry(rv, 12);
        // a merchant with no phone shows none, also in a row that showed another merchant's
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        // One holder is bound first to row 1, which has a phone, then rebound to row 0, so a phone
        // left over from row 1 would show up in the assertion.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        assertEquals("白云面坊", text(holder.itemView, R.id.activationName));
        assertEquals("", text(holder.itemView, R.id.activationPhone));
    }

    /** Page 0 shows 10 rows; the next page fails to load, and on the next load-more it comes: total rows. */
    private void failedPageComesOnRetry(RecyclerView rv, int total) {
        // The first page holds 10 rows; only then is the end of the list reached.
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 10);
        network(false);
        // Scrolling far past the end reaches the last row and asks for the next page while
        // requests fail.
        rv.scrollBy(0, 100000);
        AppDriver.waitFor(() -> "网络连接失败".equals(dialogMessage()));
        network(true);
        // A scroll that moves nothing reports no scroll to listeners, so the list is first moved
        // up one pixel to make the next scroll to the end count again.
        rv.scrollBy(0, -1);
        rv.scrollBy(0, 100000);
        AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == total);
    }


    @Test
    public void recordsAreSearchedAndByType() {
        DeviceManageActivity d = AppDriver.launch(DeviceManageActivity.class);
        d.findViewById(R.id.go_record).performClick();
        RecordActivity r = (RecordActivity) AppDriver.next(d);
        // Unfiltered, the user's records of both signs appear.
        AppDriver.waitFor(() -> AppDriver.texts(r).containsAll(Arrays.asList("+26个", "-6个", "+14个", "-4个")));
        EditText search = r.findViewById(R.id.edit_search);
        search.setText("李华");
        // Sends the keyboard's search action, the way the search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 李华 keeps the -6个 record and drops +26个 and -4个, which name other members.
        AppDriver.waitFor(() -> !AppDriver.texts(r).contains("+26个"));
        assertTrue(AppDriver.texts(r).contains("-6个") && !AppDriver.texts(r).contains("-4个"));

        r.findViewById(R.id.pop_show).performClick();
        // The type list opens in a PopupWindow, reached through Robolectric's shadow of the
        // application.
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.waitFor(() -> find(pop, "手机POS") != null);
        click(find(pop, "手机POS"));
        // Picking 手机POS replaces the list with that type's records (+40个, -10个), so -6个 of the
        // first type is gone.
        AppDriver.waitFor(() -> AppDriver.texts(r).containsAll(Arrays.asList("+40个", "-10个")));
        assertEquals("手机POS", text(r, R.id.tyep_select));
        assertFalse(AppDriver.texts(r).contains("-6个"));
    }

    @Test
    public void noSerialChosenIsRefused() {
        MaterielManageActivity m = AppDriver.launch(MaterielManageActivity.class);
        TerminalTransferActivity t = openTransfer(m, exhibition(m, "P01"), "王芳");
        TerminalTransferSelectFragment f = fragment(t, TerminalTransferSelectFragment.class);
        AppDriver.waitFor(() -> AppDriver.texts(t).contains("SN8801000003"));
        // Nothing is tapped before submitting: a toast refuses it, the screen stays open and the
        // sender's count stays at 18.
        f.getView().findViewById(R.id.btn_huabo).performClick();
        AppDriver.waitFor(() -> "请选择需要划拨的机具号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(t.isFinishing());
        assertTrue(server.api("getPosCodeVo", "userId", "1", "code", "P01").contains("\"notUsedTotal\":\"18\""));
    }

    @Test
    public void aSearchChoosesTheFirstMemberFound() {
        MaterielManageActivity m = AppDriver.launch(MaterielManageActivity.class);
        AllocationActivity a = openAllocation(m, exhibition(m, "A01"), "王芳");
        EditText search = a.findViewById(R.id.edit_search);
        search.setText("李华");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search result replaces the member list, so 王芳 tapped earlier is no longer shown and
        // 李华, the first found, receives the code: 9 + 1 = 10.
        AppDriver.waitFor(() -> !AppDriver.texts(a).contains("王芳"));
        numberDialog(a).setText("1");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_activationTransfer).performClick();
        assertEquals("李华", text(AppDriver.next(a), R.id.userName));
        assertTrue(server.api("getActivationCodeVo", "userId", "2", "activationTypeCode", "A01").contains("\"notUsedTotal\":\"10\""));
    }

    @Test
    public void aCountOfZeroNoneOrBeyondHoldingsIsRefused() {
        MaterielManageActivity m = AppDriver.launch(MaterielManageActivity.class);
        AllocationActivity a = openAllocation(m, exhibition(m, "A01"), "李华");
        // Zero is refused with a toast; an empty count gives a second toast, checked only by the
        // toast count reaching 2.
        numberDialog(a).setText("0");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_activationTransfer).performClick();
        AppDriver.waitFor(() -> "调拨数量不能为0".equals(ShadowToast.getTextOfLatestToast()));
        numberDialog(a).setText("");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_activationTransfer).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        // 25 exceeds the 24 held, so a dialog refuses it and the server still shows 24.
        numberDialog(a).setText("25");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_activationTransfer).performClick();
        AppDriver.waitFor(() -> "调拨数量超出持有数量，当前可调拨24个".equals(dialogMessage()));
        assertTrue(server.api("getActivationCodeVo", "userId", "1", "activationTypeCode", "A01").contains("\"notUsedTotal\":\"24\""));
    }

    @Test
    public void aRangeNotHeldIsRefused() {
        MaterielManageActivity m = AppDriver.launch(MaterielManageActivity.class);
        TerminalTransferActivity t = openTransfer(m, exhibition(m, "P01"), "李华");
        TerminalTransferFragment f = fragment(t, TerminalTransferFragment.class);
        ((EditText) f.getView().findViewById(R.id.ed_bsn)).setText("SN8801000019");
        ((EditText) f.getView().findViewById(R.id.ed_esn)).setText("SN8801000022");
        f.getView().findViewById(R.id.btn_huabo).performClick();
        AppDriver.waitFor(() -> "机具SN8801000021不在您名下或已使用".equals(dialogMessage()));
        assertFalse(t.isFinishing());
        assertTrue(server.api("getPosCodeVo", "userId", "1", "code", "P01").contains("\"notUsedTotal\":\"18\""));
    }

    /** From a type's page: 下级划拨, then the member picked on the allocation screen. */
    private AllocationActivity openAllocation(Activity host, ExhibitionFragment page, String member) {
        // A non-empty count shows the page has loaded before its buttons are used.
        AppDriver.waitFor(() -> !text(page.getView(), R.id.notUsedTotal).isEmpty());
        page.getView().findViewById(R.id.diaobo).performClick();
        // The confirmation dialog must be accepted before the allocation screen opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        AllocationActivity a = (AllocationActivity) AppDriver.next(host);
        AppDriver.waitFor(() -> AppDriver.texts(a).contains(member));
        clickRow(a, member);
        return a;
    }

    private TerminalTransferActivity openTransfer(Activity host, ExhibitionFragment page, String member) {
        AllocationActivity a = openAllocation(host, page, member);
        a.findViewById(R.id.btn_diaobo).performClick();
        return (TerminalTransferActivity) AppDriver.next(a);
    }

    private EditText numberDialog(AllocationActivity a) {
        // A count dialog may still be showing after a refused count; btn_diaobo is tapped only
        // when none is, so each call returns the dialog's count field.
        if (!(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.good_num) != null)) {
            a.findViewById(R.id.btn_diaobo).performClick();
        }
        return ShadowDialog.getLatestDialog().findViewById(R.id.good_num);
    }

    private static ExhibitionFragment exhibition(FragmentActivity a, String code) {
        // A one-element array lets the polled lambda hand back the fragment it found.
        ExhibitionFragment[] found = new ExhibitionFragment[1];
        AppDriver.waitFor(() -> {
            // Type pages are children of the screen's top-level fragments; a page matches on its
            // activationTypeCode argument only once it has a view, and a later match replaces an
            // earlier one.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                for (Fragment e : f.getChildFragmentManager().getFragments()) {
                    if (e instanceof ExhibitionFragment && e.getView() != null
                            && code.equals(e.getArguments().getString("activationTypeCode"))) {
                        found[0] = (ExhibitionFragment) e;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        Object[] found = new Object[1];
        AppDriver.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Only top-level fragments with a view are searched; if several match, the last
                // one wins.
                if (cls.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    private static TextView find(View v, String text) {
        // Hidden subtrees are skipped, so text in gone or invisible views never matches; the
        // search is depth first and returns the first match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        // The text must be inside a RecyclerView row: the loop climbs parents until the next one
        // is the RecyclerView itself.
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the row that shows the text, as a finger would, and lets the list redraw. */
    private static void clickRow(Activity a, String text) {
        // The view is looked up again after the wait because the polled lambda keeps no result.
        AppDriver.waitFor(() -> find(a.getWindow().getDecorView(), text) != null);
        click(find(a.getWindow().getDecorView(), text));
    }

    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // The condition holds at once, so this returns after waitFor's first pass without waiting
        // for any state.
        AppDriver.waitFor(() -> true);
    }
}
