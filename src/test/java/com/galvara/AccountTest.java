/*
 * Runs sign-up, log-in and password reset end to end under Robolectric, driving real activities
 * with typed text and taps against a local HTTP server that AppDriver starts before each test and
 * stops after it. Each flow moves screen by screen: a tap makes the current screen start another,
 * and AppDriver.next launches that one. Checks cover what screens and dialogs show and what the
 * server then answers. Verification codes are read back from the server with lastCode, keyed by
 * phone and a purpose string.
 */
package com.galvara;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.base.model.LoginManager;
import com.galvara.activity.Login1Activity;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.Register1Activity;
import com.galvara.activity.RegisterActivity;
import com.galvara.activity.RetrievePSWActivity;
import com.galvara.activity.WebActivity;
import com.galvara.activity.WelcomeActivity;
import com.galvara.model.UserInfo;
import com.galvara.server.StandInServer;
import com.galvara.shopview.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The running test's server; tearDown hands it to AppDriver.stop.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Also points HKApplication's base path at this server and turns butterknife taps back on,
        // so it must come before any activity is launched.
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        // Waits until the app's worker pool has stayed idle over several checks, stops the server,
        // then closes every window, so no late reply lands in the next test.
        AppDriver.stop(server);
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Lets the main thread catch up first, as between a person's taps (butterknife ignores a tap until then). */
    private static void tap(Activity a, int id) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Waits for the message dialog a refusal shows and returns its text. */
    private static String refusal() {
        // Only a dialog with a standard message view ends the wait, which fails after 30 seconds.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void waitForToast(String text) {
        // Looks only at the newest toast.
        AppDriver.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns whatever screen the log-in screen starts, already launched; a refused log-in starts
     * none, so the wait inside next would time out.
     */
    private static Activity logIn(Activity login, String phone, String password) {
        type(login, R.id.et_phone_LoginActivity, phone);
        type(login, R.id.et_password_LoginActivity, password);
        tap(login, R.id.tv_login_LoginActivity);
        return AppDriver.next(login);
    }

    @Test
    public void registerWithTheServersCodeThenLogInAndReachHome() throws Exception {
        Activity login = AppDriver.launch(LoginActivity.class);
        tap(login, R.id.tv_register_LoginActivity);
        Activity register = AppDriver.next(login);
        assertTrue(register instanceof RegisterActivity);

        tap(register, R.id.tv_UserAgreement_RegisterActivity);
        Activity web = AppDriver.next(register);
        assertTrue(web instanceof WebActivity);
        // The agreement page is shown in a WebView; the URL it loaded is then fetched from the
        // server directly to check the page's content.
        String url = Shadows.shadowOf((WebView) web.findViewById(R.id.web_vote)).getLastLoadedUrl();
        assertEquals(HKApplication.getNET_PATH() + "share/agreement", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }

        type(register, R.id.et_phone_RegisterActivity, "13900000123");
        tap(register, R.id.tv_sendCode_RegisterActivity);
        waitForToast("验证码已发送");
        // The code the server issued to this phone under the SEND_OUT purpose.
        type(register, R.id.et_code_RegisterActivity, server.lastCode("13900000123", "SEND_OUT"));
        type(register, R.id.et_password1_RegisterActivity, "abc123");
        type(register, R.id.et_password2_RegisterActivity, "abc123");
        type(register, R.id.et_Inviter_RegisterActivity, "A10001");
        // Submitting before the agreement box is ticked must be refused with a dialog; the form is
        // submitted again once it is ticked.
        tap(register, R.id.tv_submit_RegisterActivity);
        assertEquals("请阅读并勾选《示例应用用户协议》", refusal());
        tap(register, R.id.checkbox_RegisterActivity);
        tap(register, R.id.tv_submit_RegisterActivity);
        // Success opens a new log-in screen and finishes the register screen.
        Activity again = AppDriver.next(register);
        assertTrue(again instanceof LoginActivity);
        assertTrue(register.isFinishing());
        // The server's getNewRegisterList for user 1, page 0, must now include the new phone.
        assertTrue(server.api("getNewRegisterList", "userId", "1", "page", "0").contains("13900000123"));

        Activity welcome = logIn(again, "13900000123", "abc123");
        assertTrue(welcome instanceof WelcomeActivity);
        // The user is kept both in HKApplication and in what LoginManager saved.
        assertEquals("13900000123", HKApplication.getUserInfo().getPhone());
        assertEquals("13900000123", ((UserInfo) LoginManager.readObject(welcome)).getPhone());
        ViewGroup banner = welcome.findViewById(R.id.banner);
        // The banner's first child is its ViewPager; waiting for three pages shows the banner has
        // been filled.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        AppDriver.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The welcome screen then opens HomeActivity by itself and finishes.
        Activity home = AppDriver.next(welcome);
        assertTrue(home instanceof HomeActivity);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aClosedWelcomeOpensNothing() {
        // Launched straight with isLogin set to true, with no log-in done first.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("isLogin", true)).setup();
        ViewPager pager = (ViewPager) ((ViewGroup) welcome.get().findViewById(R.id.banner)).getChildAt(0);
        AppDriver.waitFor(() -> pager.getAdapter() != null);
        // Torn down as soon as its banner has an adapter.
        welcome.pause().stop().destroy();
        // Moving the main looper's clock on by four seconds runs anything the screen posted for
        // that span; none of it may start a screen once the screen is destroyed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(Shadows.shadowOf(welcome.get()).getNextStartedActivity());
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllowsIt() {
        Activity web = AppDriver.launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", HKApplication.getNET_PATH() + "share/agreement").putExtra("title", "用户协议"));
        // The page's chrome client is called directly, with an origin and a callback that records
        // each answer.
        WebChromeClient chrome = Shadows.shadowOf((WebView) web.findViewById(R.id.web_vote)).getWebChromeClient();
        List<Boolean> answers = new ArrayList<>();
        chrome.onGeolocationPermissionsShowPrompt("http://elsewhere.test", (origin, allow, retain) -> answers.add(allow));
        // No answer may arrive before the person chooses in the dialog.
        assertTrue(answers.isEmpty());
        assertEquals("http://elsewhere.test 请求获取您的位置", AppDriver.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button must answer exactly once, with false.
        assertEquals(Collections.singletonList(false), answers);
    }

    @Test
    public void aCodeCountdownRunsOnceAndEndsWithItsScreen() {
        Activity register = AppDriver.launch(RegisterActivity.class);
        type(register, R.id.et_phone_RegisterActivity, "13900000125");
        // This tap skips tap()'s idle, so the debouncer would drop the next one; enableTaps lets
        // the second tap through at once, like a quick double tap.
        register.findViewById(R.id.tv_sendCode_RegisterActivity).performClick();
        AppDriver.enableTaps();
        register.findViewById(R.id.tv_sendCode_RegisterActivity).performClick();
        // Two toasts must appear after the two taps.
        AppDriver.waitFor(() -> ShadowToast.shownToastCount() == 2);
        // One timer takes about 3 seconds for three ticks; two timers both counting the same label
        // would get there in about 1.5, so over 2500 ms shows only one runs.
        assertTrue(AppDriver.threeTicks(register.findViewById(R.id.tv_sendCode_RegisterActivity)) > 2500);

        // Built through a controller so the screen can be destroyed while its countdown runs.
        ActivityController<RetrievePSWActivity> reset = Robolectric.buildActivity(RetrievePSWActivity.class).setup();
        type(reset.get(), R.id.et_phone_RetrievePSWActivity, "13800000001");
        tap(reset.get(), R.id.tv_sendCode_RetrievePSWActivity);
        // The toast count covers the whole test, so 3 means this screen's send has been answered.
        AppDriver.waitFor(() -> ShadowToast.shownToastCount() == 3);
        // Destroyed while counting, so the wait below must pass without a tick failing.
        reset.pause().stop().destroy();
        // a tick after the screen is gone would write to its unbound label
        AppDriver.waitMillis(1500);
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithTheNewOne() {
        Activity login = AppDriver.launch(LoginActivity.class);
        // The log-in screen stays alive under the reset screen and is used again below.
        tap(login, R.id.tv_forget_LoginActivity);
        Activity reset = AppDriver.next(login);
        assertTrue(reset instanceof RetrievePSWActivity);
        type(reset, R.id.et_phone_RetrievePSWActivity, "13800000001");
        tap(reset, R.id.tv_sendCode_RetrievePSWActivity);
        waitForToast("验证码已发送");
        // RetrievePSWActivity's code is looked up under the same SEND_OUT purpose as
        // RegisterActivity's.
        type(reset, R.id.et_code_RetrievePSWActivity, server.lastCode("13800000001", "SEND_OUT"));
        type(reset, R.id.et_password1_RetrievePSWActivity, "654321");
        type(reset, R.id.et_password2_RetrievePSWActivity, "654321");
        tap(reset, R.id.tv_submit_RetrievePSWActivity);
        // A successful reset shows its toast and finishes the reset screen.
        waitForToast("密码修改成功");
        assertTrue(reset.isFinishing());
        // The old password 123456 must now be refused by the server itself.
        assertTrue(server.api("login", "phone", "13800000001", "passwd", "123456").contains("手机号或密码错误"));

        // The new password logs in on the original screen and reaches the welcome screen.
        assertTrue(logIn(login, "13800000001", "654321") instanceof WelcomeActivity);
        assertEquals("13800000001", HKApplication.getUserInfo().getPhone());
    }

    @Test
    public void registerOnTheType1ScreenAfterTickingTheAgreement() {
        // This log-in screen leads to Register1Activity, whose views have their own ids and whose
        // code purpose is ZC.
        Activity login = AppDriver.launch(Login1Activity.class);
        tap(login, R.id.tv_register_LoginActivity);
        Activity register = AppDriver.next(login);
        assertTrue(register instanceof Register1Activity);
        assertEquals("注册", ((TextView) register.findViewById(R.id.tv_title)).getText().toString());
        tap(register, R.id.tv_UserAgreement_registerActivity);
        // Only the URL handed to the next screen is checked here, not the page.
        assertEquals(HKApplication.getNET_PATH() + "share/agreement",
                Shadows.shadowOf(register).getNextStartedActivity().getStringExtra("url"));
        type(register, R.id.et_phone_registerActivity, "13900000124");
        tap(register, R.id.tv_sendCode_registerActivity);
        waitForToast("验证码已发送");
        type(register, R.id.et_code_registerActivity, server.lastCode("13900000124", "ZC"));
        type(register, R.id.et_psw1_registerActivity, "abc123");
        type(register, R.id.et_psw2_registerActivity, "abc123");
        type(register, R.id.et_Inviter_registerActivity, "A10001");
        tap(register, R.id.bt_next_registerActivity);
        assertEquals("请阅读并勾选《示例应用用户协议》", refusal());

        tap(register, R.id.checkbox_registerActivity);
        tap(register, R.id.bt_next_registerActivity);
        assertTrue(AppDriver.next(register) instanceof LoginActivity);
        // The server must accept the new account, answering with code "0".
        assertTrue(server.api("login", "phone", "13900000124", "passwd", "abc123").contains("\"code\":\"0\""));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        Activity login = AppDriver.launch(Login1Activity.class);
        tap(login, R.id.tv_forget_LoginActivity);
        Activity reset = AppDriver.next(login);
        // The reset screen reached from Login1Activity reuses the register screen's view ids; its
        // code purpose is CZ_PWD.
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        type(reset, R.id.et_phone_registerActivity, "13800000001");
        tap(reset, R.id.tv_sendCode_registerActivity);
        waitForToast("验证码已发送");
        String code = server.lastCode("13800000001", "CZ_PWD");
        // Types a code certain to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        type(reset, R.id.et_code_registerActivity, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.et_psw1_registerActivity, "654321");
        type(reset, R.id.et_psw2_registerActivity, "654321");
        tap(reset, R.id.bt_next_registerActivity);
        assertEquals("验证码错误或已过期", refusal());
        // A refused reset leaves the old password 123456 working.
        assertTrue(server.api("login", "phone", "13800000001", "passwd", "123456").contains("\"code\":\"0\""));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Activity login = AppDriver.launch(LoginActivity.class);
        type(login, R.id.et_phone_LoginActivity, "13800000001");
        // 000000 is not this account's password; the other tests show it is 123456.
        type(login, R.id.et_password_LoginActivity, "000000");
        tap(login, R.id.tv_login_LoginActivity);
        assertEquals("手机号或密码错误", refusal());
        // A refused log-in keeps no user and opens no screen.
        assertNull(HKApplication.getUserInfo());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
