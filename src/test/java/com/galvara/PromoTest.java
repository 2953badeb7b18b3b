/*
 * Robolectric tests of the promotion screens against a local server. They cover the team poster
 * and share cards with their QR links, materials, school and about articles, messages, daily
 * sign-in and its calendar cells, the rules picture, the refuel page, and the rules of the date
 * picker. setUp logs user 1 in through the server's login call and sets the user on HKApplication,
 * and the screens are then launched through AppDriver. Expected values are read from the same
 * server through the api helper, so the tests follow whatever data the server holds. QR codes on
 * screen are decoded from the drawn bitmap with a ZXing reader. Saved images are counted through
 * the content resolver's shadow or in BPConfig.CACHE_IMG_PATH.
 */
package com.galvara;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.config.BPConfig;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvara.activity.AboutActivity;
import com.galvara.activity.CreateCardActivity;
import com.galvara.activity.DateSelectionActivity;
import com.galvara.activity.ImageActivity;
import com.galvara.activity.ImageCodeActivity;
import com.galvara.activity.LoginWebActivity;
import com.galvara.activity.MessageActivity;
import com.galvara.activity.MessageDetailsActivity;
import com.galvara.activity.MyWebActivity;
import com.galvara.activity.SchoolActivity;
import com.galvara.activity.Share1Activity;
import com.galvara.activity.ShareListActivity;
import com.galvara.activity.Sign2Activity;
import com.galvara.activity.SignActivity;
import com.galvara.activity.SuCaiActivity;
import com.galvara.activity.SuCaiIntroduceActivity;
import com.galvara.activity.SuCaiListActivity;
import com.galvara.activity.TransactionActivity;
import com.galvara.activity.WebActivity;
import com.galvara.adapter.SignAdapter;
import com.galvara.model.SignBeans;
import com.galvara.model.UserInfo;
import com.galvara.server.StandInServer;
import com.galvara.shopview.activity.HomeActivity;
import com.galvara.shopview.activity.ProfitActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.galvara.AppDriver.tab;
import static com.galvara.AppDriver.text;
import static com.galvara.AppDriver.refusal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * NATIVE graphics mode makes bitmaps hold really drawn pixels, and the QR decoding in qr depends
 * on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromoTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // The user is only set on HKApplication, not saved with LoginManager, so screens here get
        // the user from the application alone. The next setUp replaces it.
        JsonObject login = new Gson().fromJson(server.api("login", "phone", "13800000001", "passwd", "123456"), JsonObject.class);
        HKApplication.setUserInfo(new Gson().fromJson(login.get("data"), UserInfo.class));
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /**
     * Sends a call to the server and parses its JSON reply. fields are the name and value pairs of
     * the call, written in turn.
     */
    private JsonObject api(String method, String... fields) {
        return new Gson().fromJson(server.api(method, fields), JsonObject.class);
    }
    private static View waitView(Activity a, int id) {
        // Waits until the view exists and is shown, since lists fill in only after their server
        // reply arrives.
        AppDriver.waitFor(() -> a.findViewById(id) != null && a.findViewById(id).isShown());
        return a.findViewById(id);
    }

    private static String clipboard(Context c) {
        // Returns the clipboard's primary text, which is where the copy buttons put their text.
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** The text of the QR code the image view shows. */
    private static String qr(ImageView view) throws Exception {
        // Copies the bitmap's ARGB pixels row by row into one array of width times height entries,
        // hands them to the luminance source, and binarizes the result for the QR reader. The
        // reader throws if it finds no code.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    private int imagesInserted(Activity a) {
        // Each image saved to the gallery is recorded as an insert on the shadow content resolver,
        // so the count equals the number of saves.
        return Shadows.shadowOf(a.getContentResolver()).getInsertStatements().size();
    }

    @Test
    public void teamPosterCarriesMyLinkAndIsSaved() throws Exception {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tab(home, 0).getView().findViewById(R.id.go_team).performClick();
        Activity poster = AppDriver.next(home);
        assertTrue(poster instanceof ImageCodeActivity);
        ViewPager pager = poster.findViewById(R.id.viewPager);
        AppDriver.waitFor(() -> pager.getChildCount() > 0);
        View page = pager.getChildAt(0);
        String link = api("getUrl", "userId", "1", "type", "2", "code", "").getAsJsonObject("data").get("url").getAsString();
        assertEquals(link.replaceFirst("^http://[^/]+", ""),
                qr((ImageView) page.findViewById(R.id.imgQRcode)).replaceFirst("^http://[^/]+", ""));
        assertTrue(link.contains("inviteCode=A10001"));

        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.btn_select).performClick();
        assertEquals("图片保存成功", refusal(before));
        assertEquals(1, imagesInserted(poster));
    }

    @Test
    public void shareCardsCarryMyLinkAndCodeAreSavedAndTheCodeCopied() throws Exception {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tab(home, 5).getView().findViewById(R.id.tart_share).performClick();
        Activity card = AppDriver.next(home);
        assertTrue(card instanceof Share1Activity);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.queding) != null);
        // The code is read before the confirm tap, so the comparison uses the first entry of the
        // list, which the dialog takes by default when confirmed.
        String posType = api("getPosType", "userId", "1").getAsJsonArray("listData").get(0).getAsJsonObject().get("code").getAsString();
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        AppDriver.waitFor(() -> text(card, R.id.tv_name_Share1Activity).startsWith("我叫"));
        String link = qr(card.findViewById(R.id.img_QRcode_share1Activity));
        // Passing the link as the message makes a failed check print the decoded text.
        assertTrue(link, link.contains("inviteCode=A10001") && link.contains("type=3") && link.contains("code=" + posType));

        Dialog before = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.btn_save).performClick();
        assertEquals("图片保存成功", refusal(before));
        File[] saved = new File(BPConfig.CACHE_IMG_PATH).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        assertFalse(card.findViewById(R.id.btn_copy).isShown());

        tab(home, 1).getView().findViewById(R.id.go_share1).performClick();
        Activity team = AppDriver.next(home);
        AppDriver.waitFor(() -> text(team, R.id.extensionCode).length() > 0);
        assertEquals("团队组建", text(team, R.id.tv_title_Share1Activity));
        team.findViewById(R.id.btn_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("A10001", clipboard(team));
    }

    @Test
    public void shareScreensOfAnAgentWithoutTerminalsCloseWithoutAPicker() {
        JsonObject login = api("login", "phone", "13800000005", "passwd", "123456");
        HKApplication.setUserInfo(new Gson().fromJson(login.get("data"), UserInfo.class));
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tab(home, 0).getView().findViewById(R.id.go_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        closesWithoutPicker(AppDriver.next(home));
        tab(home, 5).getView().findViewById(R.id.tart_share).performClick();
        closesWithoutPicker(AppDriver.next(home));
    }

    private static void closesWithoutPicker(Activity a) {
        AppDriver.waitFor(a::isFinishing);
        assertEquals("暂无礼包", ShadowToast.getTextOfLatestToast());
        Dialog last = ShadowDialog.getLatestDialog();
        // Passes if the last dialog is closed or is some other dialog without the options view.
        // getLatestDialog may return an earlier dialog that has already been dismissed.
        assertTrue(!last.isShowing() || last.findViewById(R.id.options) == null);
    }

    @Test
    public void materialsListOpensOneAndCopiesItsText() {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tab(home, 0).getView().findViewById(R.id.go_sucai).performClick();
        Activity sucai = AppDriver.next(home);
        assertTrue(sucai instanceof SuCaiActivity);
        sucai.findViewById(R.id.btn_sucai).performClick();
        Activity list = AppDriver.next(sucai);
        assertTrue(list instanceof SuCaiListActivity);
        waitView(list, R.id.item_img).performClick();
        Activity one = AppDriver.next(list);
        assertTrue(one instanceof SuCaiIntroduceActivity);
        String first = api("advertList", "positionCode", "10J").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("introduce").getAsString();
        assertEquals(first, text(one, R.id.introduce));
        ImageView image = one.findViewById(R.id.imgage);
        // The save tap comes only once the image has a drawable and a laid-out height.
        AppDriver.waitFor(() -> image.getDrawable() != null && image.getHeight() > 0);
        Dialog before = ShadowDialog.getLatestDialog();
        one.findViewById(R.id.btn_save).performClick();
        assertEquals("图片保存成功", refusal(before));
        assertEquals(1, new File(BPConfig.CACHE_IMG_PATH).listFiles().length);

        one.findViewById(R.id.btn_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(first, clipboard(one));
    }

    @Test
    public void schoolAndCompanyPagesOpenTheirArticles() throws Exception {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tab(home, 0).getView().findViewById(R.id.go_sucai).performClick();
        Activity sucai = AppDriver.next(home);
        sucai.findViewById(R.id.btn_school).performClick();
        Activity school = AppDriver.next(sucai);
        assertTrue(school instanceof SchoolActivity);
        waitView(school, R.id.item);
        JsonObject first = api("advertList", "positionCode", "10B").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(first.get("name").getAsString(), text(school, R.id.name));
        school.findViewById(R.id.item).performClick();
        Activity article = AppDriver.next(school);
        assertTrue(article instanceof WebActivity);
        String url = Shadows.shadowOf((WebView) article.findViewById(R.id.web_vote)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(first.get("remarks").getAsString()));
        }

        tab(home, 3).getView().findViewById(R.id.go_about).performClick();
        Activity about = AppDriver.next(home);
        assertTrue(about instanceof AboutActivity);
        waitView(about, R.id.item).performClick();
        Activity page = AppDriver.next(about);
        String remarks = api("advertList", "positionCode", "10E").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("remarks").getAsString();
        assertEquals(remarks, Shadows.shadowOf((WebView) page.findViewById(R.id.web_vote)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void cardRecordShareListTransactionLoginPageAndShopTabOpen() {
        Activity card = AppDriver.launch(CreateCardActivity.class);
        card.findViewById(R.id.go_record).performClick();
        assertTrue(AppDriver.texts(AppDriver.next(card)).contains("推荐记录"));
        AppDriver.launch(ShareListActivity.class).findViewById(R.id.go_share).performClick();
        AppDriver.launch(TransactionActivity.class);
        String page = HKApplication.getNET_PATH() + "share/agreement";
        Activity login = AppDriver.launch(LoginWebActivity.class, new Intent().putExtra("url", page).putExtra("title", "用户协议"));
        assertEquals(page, Shadows.shadowOf((WebView) login.findViewById(R.id.web_vote)).getLastLoadedUrl());
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        assertTrue(tab(home, 4).isVisible());
        tab(home, 5).getView().findViewById(R.id.img_startshouyi).performClick();
        assertTrue(AppDriver.next(home) instanceof ProfitActivity);
    }

    @Test
    public void messagesListOpensANotice() {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tab(home, 3).getView().findViewById(R.id.go_message).performClick();
        Activity messages = AppDriver.next(home);
        assertTrue(messages instanceof MessageActivity);
        String title = api("noticeList").getAsJsonArray("listData").get(0).getAsJsonObject().get("title").getAsString();
        String content = api("noticeList").getAsJsonArray("listData").get(0).getAsJsonObject().get("content").getAsString();
        waitView(messages, R.id.item);
        assertEquals(title, text(messages, R.id.title));
        messages.findViewById(R.id.item).performClick();
        Activity details = AppDriver.next(messages);
        assertTrue(details instanceof MessageDetailsActivity);
        assertTrue(AppDriver.texts(details).contains(content));
    }

    @Test
    public void signInTodayMarksTheDayAndASecondSignInIsRefused() {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        Fragment mine = tab(home, 6);
        AppDriver.waitFor(() -> "张明".equals(text(mine.getView(), R.id.user_name)));
        mine.getView().findViewById(R.id.go_sign).performClick();
        Activity sign = AppDriver.next(home);
        assertTrue(sign instanceof Sign2Activity);
        String month = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        // The month list is asked for by its first day, formatted as the current year and month
        // followed by -01.
        int before = api("userSignInList", "userId", "1", "date", month + "-01").getAsJsonArray("listData").size();
        assertEquals("立即签到", text(sign, R.id.btn_sign));

        sign.findViewById(R.id.btn_sign).performClick();
        AppDriver.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor(() -> Integer.parseInt(text(sign, R.id.sign_num)) == before + 1);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        AppDriver.waitFor(() -> todayTime(sign, today).length() > 0);
        assertEquals(before + 1, api("userSignInList", "userId", "1", "date", month + "-01").getAsJsonArray("listData").size());

        sign.findViewById(R.id.btn_sign).performClick();
        assertEquals("无法重复签到!", ShadowToast.getTextOfLatestToast());
        Intent intent = new Intent(home, SignActivity.class).putExtra("signIn", "0").putExtra("userName", "x");
        Activity again = AppDriver.launch(SignActivity.class, intent);
        Dialog shown = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_sign).performClick();
        assertEquals("今日已签到", refusal(shown));
        assertEquals(before + 1, api("userSignInList", "userId", "1", "date", month + "-01").getAsJsonArray("listData").size());
    }

    /** The time shown under today's day in the sign-in calendar. */
    private static String todayTime(Activity sign, int day) {
        // Only cells already laid out as children of the grid are searched, so "" also comes back
        // while today's cell is not yet shown. The caller keeps waiting in that case.
        ViewGroup grid = sign.findViewById(R.id.recycler);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            String date = ((TextView) cell.findViewById(R.id.date)).getText().toString();
            // Cells with empty date text are skipped, which also keeps parseInt from failing on
            // them.
            if (!date.isEmpty() && Integer.parseInt(date) == day) {
                return ((TextView) cell.findViewById(R.id.time)).getText().toString();
            }
        }
        return "";
    }

    @Test
    public void aReboundSignCellShowsItsOwnDayOnly() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SignAdapter adapter = new SignAdapter(R.layout.item_sign, Arrays.asList(new SignBeans("", "", "", "", true),
                new SignBeans("1", today, "08:15", "0", false), new SignBeans("2", "2000-01-02", null, "0", false)), today, null);
        BaseViewHolder cell = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(cell, 0);
        adapter.onBindViewHolder(cell, 1);
        assertEquals(View.VISIBLE, cell.getView(R.id.item).getVisibility());
        assertEquals("08:15", text(cell.itemView, R.id.time));
        adapter.onBindViewHolder(cell, 2);
        assertNull(cell.getView(R.id.date).getBackground());
        assertEquals("", text(cell.itemView, R.id.time));
    }

    @Test
    public void rulesPictureIsShownAndNoPictureLeavesTheScreenOpen() {
        // The rules screen shows a picture while the server has a 10F advert group.
        ImageActivity rules = AppDriver.launch(ImageActivity.class);
        AppDriver.waitFor(() -> ((ImageView) rules.findViewById(R.id.image)).getDrawable() != null);
        // Removes every 10F group from the server's own state list by reflection, so the next
        // screen gets no picture. Only the list held in the server changes.
        List<Object> adverts = ReflectionHelpers.getField(ReflectionHelpers.getField(server, "state"), "adverts");
        adverts.removeIf(group -> "10F".equals(ReflectionHelpers.getField(group, "code")));
        ImageActivity none = AppDriver.launch(ImageActivity.class);
        // Nothing on screen changes when no picture arrives, so the test waits a fixed second and
        // then checks that the screen still shows its title.
        AppDriver.waitMillis(1000);
        assertEquals("展业规则", text(none, R.id.tv_title));
    }

    @Test
    public void refuelOpensTheServersOwnPage() throws Exception {
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tab(home, 0).getView().findViewById(R.id.go_school).performClick();
        Activity web = AppDriver.next(home);
        assertTrue(web instanceof MyWebActivity);
        assertEquals("一键加油", text(web, R.id.tv_title_WebActivity));
        String url = Shadows.shadowOf((WebView) web.findViewById(R.id.web_vote)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(HKApplication.getNET_PATH()));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("暂不可用"));
        }
    }

    @Test
    public void dateSelectionRefusesAPeriodOver25DaysAndAConsumptionDayAfterTheRepaymentDay() {
        Activity plan = AppDriver.launch(DateSelectionActivity.class, new Intent().putExtra("type", 10003));
        Dialog before = ShadowDialog.getLatestDialog();
        pickDay(plan, 2);
        pickDay(plan, 3);
        pickDay(plan, 26);
        assertEquals("还款周期不能超过25天", refusal(before));
        before = ShadowDialog.getLatestDialog();
        plan.findViewById(R.id.tv_Determine_DateSelection_Activity).performClick();
        assertEquals("至少选择一天", refusal(before));
        pickDay(plan, 4);
        plan.findViewById(R.id.tv_Determine_DateSelection_Activity).performClick();
        // Only today plus 4 is expected in the result, so of all the taps only that day is left
        // selected when the screen confirms.
        assertEquals(20003, Shadows.shadowOf(plan).getResultCode());
        Calendar fourth = Calendar.getInstance();
        fourth.add(Calendar.DAY_OF_MONTH, 4);
        assertEquals(Collections.singletonList(new SimpleDateFormat("yyyy-MM-dd").format(fourth.getTime())),
                Shadows.shadowOf(plan).getResultIntent().getSerializableExtra("date"));

        Calendar repay = Calendar.getInstance();
        repay.add(Calendar.DAY_OF_MONTH, 3);
        Intent intent = new Intent().putExtra("type", 10006)
                .putExtra("time", new SimpleDateFormat("yyyy-MM-dd").format(repay.getTime()));
        Activity spend = AppDriver.launch(DateSelectionActivity.class, intent);
        before = ShadowDialog.getLatestDialog();
        pickDay(spend, 5);
        assertEquals("消费日须在还款日之前", refusal(before));
        spend.findViewById(R.id.tv_Determine_DateSelection_Activity).performClick();
        assertFalse(spend.isFinishing());
    }

    /** Taps the day that many days from today in the calendar. */
    private static void pickDay(Activity a, int daysFromToday) {
        // Takes the target date from today and uses list position 0 when it falls in the current
        // month, otherwise 1, so a target up to the end of next month can be reached. For example,
        // on the 29th of a 30-day month, a shift of 3 days lands on the 2nd of the next month,
        // which gives position 1 and the label "2".
        Calendar day = Calendar.getInstance();
        int month = day.get(Calendar.MONTH);
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        android.support.v7.widget.RecyclerView months = a.findViewById(R.id.daypickeview_DateSelection_Activity);
        int position = day.get(Calendar.MONTH) == month ? 0 : 1;
        months.scrollToPosition(position);
        // The month view exists only after the scroll has been laid out, so the test waits for it
        // before searching it.
        AppDriver.waitFor(() -> months.getLayoutManager().findViewByPosition(position) != null);
        View cell = find(months.getLayoutManager().findViewByPosition(position), String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        cell.performClick();
    }

    private static View find(View v, String text) {
        // Requires a click listener, so a non-clickable TextView with the same digits is passed
        // over and only a tappable day cell matches. The search is depth first and returns null
        // when nothing matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
