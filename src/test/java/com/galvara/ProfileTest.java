/*
 * Robolectric tests that drive the profile and account screens against a local server and check
 * the result both in the UI and in that server's data. The screens covered are the avatar, the pay
 * and login passwords, the login phone, real-name checks, the bank card, the agreement page and
 * logout. Each test starts the server in setUp and logs a user in through the login helper, which
 * both saves the user and sets it on HKApplication. It then walks screens with the shared
 * AppDriver taps and waits, and reads the server's records back through its api calls. Tests
 * grouped under "jobs" exercise a whole task end to end. Those under "rules" check that a bad
 * input is refused and leaves the server unchanged.
 */
package com.galvara;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.WebView;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.model.LoginManager;
import com.galvara.activity.CashWithdrawalActivity;
import com.galvara.activity.ClipImageActivity;
import com.galvara.activity.FloorPriceActivity;
import com.galvara.activity.LoginActivity;
import com.galvara.activity.PasswordManagementActivity;
import com.galvara.activity.PaymentPasswordActivity;
import com.galvara.activity.RealName1Activity;
import com.galvara.activity.RealName2Activity;
import com.galvara.activity.RealName3Activity;
import com.galvara.activity.RealNameActivity;
import com.galvara.activity.ReplaceBankActivity;
import com.galvara.activity.ResetLogonPhoneActivity;
import com.galvara.activity.SetActivity;
import com.galvara.activity.SetPassWordActivity;
import com.galvara.activity.UpdatPasswordActivity;
import com.galvara.activity.WebActivity;
import com.galvara.activity.WelcomeActivity;
import com.galvara.model.UserInfo;
import com.galvara.server.StandInServer;
import com.galvara.shopview.activity.HomeActivity;
import com.galvara.utils.FileUtil;
import com.galvara.utils.UtilsDwon;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static com.galvara.AppDriver.tab;
import static com.galvara.AppDriver.tap;
import static com.galvara.AppDriver.text;
import static com.galvara.AppDriver.dialogMessage;
import static com.galvara.AppDriver.next;
import static com.galvara.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs under Robolectric, so activities, dialogs, toasts and popups are simulated in the JVM and
 * inspected through their shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * A new server is made for every test in setUp and stopped in tearDown, so data changed by one
     * test never reaches the next.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // The static lastClickTime of UtilsDwon lives as long as the JVM. Resetting it to 0 before
        // each test keeps a value left by an earlier test from affecting the taps in this one.
        ReflectionHelpers.setStaticField(UtilsDwon.class, "lastClickTime", 0L);
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
        // Clears the user that the login helper set, so a following test starts with nobody on
        // HKApplication.
        HKApplication.setUserInfo(null);
    }

    // ---- jobs

    @Test
    public void newAvatarIsKeptAndShown() throws Exception {
        // Sets a new avatar through the whole path: the sheet opened from the head image, the
        // gallery pick, the crop screen, and then the result handed back to the home screen. It
        // checks that the server keeps exactly the bytes of the cropped file and that the head
        // view then shows a bitmap sized to itself.
        login("13800000001", "123456");
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        Fragment my = tab(home, 3);
        waitFor(() -> "张明".equals(text(my.getView(), R.id.user_name)));
        tap(my.getView().findViewById(R.id.cimg_head_myfragment));
        // The photo-source choice is a PopupWindow, not a dialog, so it is fetched from the
        // application shadow.
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(sheet.getContentView().findViewById(R.id.btn_photo));
        AppDriver.allowPermissions(home);
        // The pick request is taken from the shadow and answered by hand, with a file URI for a
        // 300 by 200 picture written into the app's files directory.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(home).getNextStartedActivityForResult();
        File picked = picture(new File(home.getFilesDir(), "picked.png"), 300, 200);
        Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(home).getNextStartedActivityForResult();
        // The crop screen is launched with the very intent the home screen started, so it sees the
        // same extras. Its result intent is then passed back to the home screen as the crop
        // result.
        ClipImageActivity clip = AppDriver.launch(ClipImageActivity.class, crop.intent);
        tap(clip.findViewById(R.id.tv_ok_ClipImageActivity));
        Shadows.shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, Shadows.shadowOf(clip).getResultIntent());

        // The upload is asynchronous, so the test polls the server's record until imageHead is no
        // longer empty before reading it.
        waitFor(() -> !info("1").get("imageHead").getAsString().isEmpty());
        String address = info("1").get("imageHead").getAsString();
        byte[] kept;
        try (InputStream in = new URL(address).openStream()) {
            kept = in.readAllBytes();
        }
        // Byte-for-byte equality between clip_image.jpg in the cache directory and the downloaded
        // copy shows that the upload sent the cropped file unchanged.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(home.getCacheDir(), "clip_image.jpg").toPath()), kept));
        ImageView head = my.getView().findViewById(R.id.cimg_head_myfragment);
        // the server's picture, fitted to the view by Glide (the logo it replaces is 48 px)
        waitFor(() -> width(head.getDrawable()) == head.getWidth() && head.getWidth() != 48);
    }

    @Test
    public void aPhotoTakenWhileTheHomeScreenWasRecreatedGoesToTheCrop() {
        login("13800000001", "123456");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Fragment my = tab(controller.get(), 3);
        tap(my.getView().findViewById(R.id.cimg_head_myfragment));
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(sheet.getContentView().findViewById(R.id.btn_camera));
        AppDriver.allowPermissions(controller.get());
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(controller.get()).getNextStartedActivityForResult();
        controller.recreate();
        Shadows.shadowOf(controller.get()).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(ClipImageActivity.class.getName(),
                Shadows.shadowOf(controller.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void payPasswordIsSetVerifiedAndChanged() {
        login("13800000009", "123456");
        SetActivity set = AppDriver.launch(SetActivity.class);
        tap(set.findViewById(R.id.tv_payPassword_SetActivity));
        PasswordManagementActivity manage = (PasswordManagementActivity) next(set);
        waitFor(() -> "未设置".equals(text(manage, R.id.tv_Paymentpassword_PasswordManagementActivity)));
        tap(manage.findViewById(R.id.tv_Paymentpassword_PasswordManagementActivity));
        SetPassWordActivity setPwd = (SetPassWordActivity) next(manage);
        tap(setPwd.findViewById(R.id.tv_Sendcode_SetPassWordActivity));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(setPwd, R.id.tv_Paymentpassword1_SetPassWordActivity, "246810");
        type(setPwd, R.id.tv_Paymentpassword2_SetPassWordActivity, "246810");
        // The code the app must enter is read from the server's record for this phone and the
        // purpose key CZPAY_PWD, so the test never has to guess it.
        type(setPwd, R.id.et_code_SetPassWordActivity, server.lastCode("13800000009", "CZPAY_PWD"));
        tap(setPwd.findViewById(R.id.tv_confirmNext_SetPassWordActivity));
        waitFor(setPwd::isFinishing);
        // The server check answers code "0" for a matching password. The same check is used again
        // after the change.
        assertEquals("0", payCheck("6", "246810"));

        PasswordManagementActivity again = AppDriver.launch(PasswordManagementActivity.class);
        waitFor(() -> "已设置".equals(text(again, R.id.tv_Paymentpassword_PasswordManagementActivity)));
        tap(again.findViewById(R.id.tv_Paymentpassword_PasswordManagementActivity));
        PaymentPasswordActivity old = (PaymentPasswordActivity) next(again);
        // The keys entered on the pad are 246810. Deleting one digit leaves 24681, which is five
        // digits, so the confirm tap is refused with a dialog. Typing 0 afterwards gives 246810
        // again, and confirming now moves on to the pad for the new password.
        keys(old, "246810");
        tap(old.findViewById(R.id.tv_delete));
        tap(old.findViewById(R.id.tv_confirmNext_PaymentPasswordActivity));
        assertEquals("请输入6位支付密码", dialogMessage());
        keys(old, "0");
        tap(old.findViewById(R.id.tv_confirmNext_PaymentPasswordActivity));
        PaymentPasswordActivity fresh = (PaymentPasswordActivity) next(old);
        keys(fresh, "135790");
        tap(fresh.findViewById(R.id.tv_confirmNext_PaymentPasswordActivity));
        waitFor(fresh::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", payCheck("6", "135790"));
        // The old password is rejected by the server after the change. The test checks the msg
        // field of that reply, not only the code.
        assertEquals("支付密码错误", JsonParser.parseString(server.api("VerificationPayPassword", "userId", "6",
                "password", "246810")).getAsJsonObject().get("msg").getAsString());
    }

    @Test
    public void changedLoginPasswordIsTheOnlyOneThatLogsIn() {
        login("13800000001", "123456");
        SetActivity set = AppDriver.launch(SetActivity.class);
        tap(set.findViewById(R.id.tv_updatePassword_SetActivity));
        UpdatPasswordActivity update = (UpdatPasswordActivity) next(set);
        type(update, R.id.et_password, "123456");
        type(update, R.id.password_now, "654321");
        type(update, R.id.password_now2, "654321");
        tap(update.findViewById(R.id.btn_yes));
        LoginActivity login = (LoginActivity) next(update);
        assertNull(HKApplication.getUserInfo());

        type(login, R.id.et_phone_LoginActivity, "13800000001");
        type(login, R.id.et_password_LoginActivity, "123456");
        tap(login.findViewById(R.id.tv_login_LoginActivity));
        // The refusal dialog is awaited with waitFor because the login call answers
        // asynchronously.
        waitFor(() -> "手机号或密码错误".equals(dialogMessage()));
        type(login, R.id.et_password_LoginActivity, "654321");
        tap(login.findViewById(R.id.tv_login_LoginActivity));
        assertTrue(next(login) instanceof WelcomeActivity);
        assertEquals("1", HKApplication.getUserInfo().getId());
    }

    @Test
    public void loginPhoneIsChanged() {
        login("13800000001", "123456");
        SetActivity set = AppDriver.launch(SetActivity.class);
        tap(set.findViewById(R.id.tv_phone_SetActivity));
        ResetLogonPhoneActivity reset = (ResetLogonPhoneActivity) next(set);
        type(reset, R.id.phone_now, "13900000077");
        tap(reset.findViewById(R.id.tv_sendCode_RegisterActivity));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        tap(reset.findViewById(R.id.tv_sendCode_RegisterActivity));
        // The second tap produces a second toast, so waiting for a count of 2 ensures it has been
        // handled before the button is sampled.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(AppDriver.threeTicks(reset.findViewById(R.id.tv_sendCode_RegisterActivity)) > 2500);
        type(reset, R.id.et_code_RegisterActivity, server.lastCode("13800000001", "SEND_OUT"));
        tap(reset.findViewById(R.id.btn_yes));
        assertTrue(next(reset) instanceof LoginActivity);
        assertNull(HKApplication.getUserInfo());
        assertEquals("13900000077", info("1").get("phone").getAsString());
        assertEquals("0", code(server.api("login", "phone", "13900000077", "passwd", "123456")));
    }

    @Test
    public void realNameFromTwoPhotosAndACardOpensTheGates() throws Exception {
        login("13800000009", "123456");
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        Fragment my = tab(home, 3);
        waitFor(() -> "未实名".equals(text(my.getView(), R.id.isShiMin)));
        tap(my.getView().findViewById(R.id.go_floor));
        waitFor(() -> "您还未实名认证，请先实名认证".equals(dialogMessage()));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        RealName2Activity status = (RealName2Activity) next(home);
        waitFor(() -> "您还未实名认证".equals(text(status, R.id.tv_status_RealName2Activity)));
        tap(status.findViewById(R.id.tv_go_RealName2Activity));
        RealNameActivity photos = (RealNameActivity) next(status);
        // Each photo helper call writes the card fields as text beside the captured picture. The
        // name here is the one asserted on the card screen and on the server record later.
        photo(photos, R.id.img_PortraitPlane_RealNameActivity, "one", "name=赵六\nidNumber=110101199001011234\n");
        photo(photos, R.id.img_NationalEmblem_RealNameActivity, "two", "issueAuthority=北京市公安局\nexpiryDate=20350101\n");
        // Both photos are read asynchronously, so the test waits until the screen holds values in
        // its nation and idNumber fields before it goes on.
        waitFor(() -> ReflectionHelpers.getField(photos, "nation") != null && ReflectionHelpers.getField(photos, "idNumber") != null);
        // Drains the started-activity queue so that the next() call after the next-step tap
        // returns the card screen and not a leftover camera intent.
        while (Shadows.shadowOf(photos).getNextStartedActivity() != null) {
            // the camera screens, already answered
        }
        tap(photos.findViewById(R.id.tv_next_RealNameActivity));
        RealName3Activity card = (RealName3Activity) next(photos);
        assertEquals("赵六", text(card, R.id.tv_name_RealName3Activity));
        type(card, R.id.et_banknumber_RealName3Activity, "6225881234567890");
        tap(card.findViewById(R.id.tv_next_RealName3Activity));
        RealName1Activity form = (RealName1Activity) next(card);
        submitWithFirstCity(form);
        waitFor(form::isFinishing);
        JsonObject info = info("6");
        assertEquals("10E", info.get("freezeStatus").getAsString());
        assertEquals("赵六", info.get("merchantCnName").getAsString());
        assertEquals("6225881234567890", info.get("bankAccount").getAsString());

        HomeActivity back = AppDriver.launch(HomeActivity.class);
        Fragment myAgain = tab(back, 3);
        waitFor(() -> "已实名".equals(text(myAgain.getView(), R.id.isShiMin)));
        tap(myAgain.getView().findViewById(R.id.go_floor));
        assertTrue(next(back) instanceof FloorPriceActivity);
    }

    @Test
    public void bankCardIsReplaced() {
        login("13800000001", "123456");
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        Fragment mine = tab(home, 6);
        waitFor(() -> "张明".equals(text(mine.getView(), R.id.user_name)));
        tap(mine.getView().findViewById(R.id.go_replace));
        ReplaceBankActivity replace = (ReplaceBankActivity) next(home);
        assertEquals("更换银行卡", text(replace, R.id.tv_title));
        waitFor(() -> "张明".equals(text(replace, R.id.et_name_RealName1Activity)));
        type(replace, R.id.et_banknumber_RealName1Activity, "6217009876543210");
        submitWithFirstCity(replace);
        waitFor(replace::isFinishing);
        JsonObject info = info("1");
        assertEquals("6217009876543210", info.get("bankAccount").getAsString());
        // The bank name is set by the server from the card number, because the test never types
        // one.
        assertEquals("建设银行", info.get("bankName").getAsString());
        assertEquals("10E", info.get("freezeStatus").getAsString());
    }

    @Test
    public void agreementOfMyAndMineLoadsTheServersPage() {
        login("13800000001", "123456");
        HomeActivity home = AppDriver.launch(HomeActivity.class);
        tap(tab(home, 3).getView().findViewById(R.id.go_user_agreement));
        Activity fromMy = next(home);
        tap(tab(home, 6).getView().findViewById(R.id.tv_agreement_myfragment));
        Activity fromMine = next(home);
        for (Activity web : new Activity[]{fromMy, fromMine}) {
            assertTrue(web instanceof WebActivity);
            assertEquals(HKApplication.getNET_PATH() + "share/agreement",
                    Shadows.shadowOf((WebView) web.findViewById(R.id.web_vote)).getLastLoadedUrl());
        }
    }

    @Test
    public void logoutForgetsTheUser() {
        login("13800000001", "123456");
        SetActivity set = AppDriver.launch(SetActivity.class);
        tap(set.findViewById(R.id.tv_logout_SetActivity));
        assertTrue(next(set) instanceof LoginActivity);
        assertNull(HKApplication.getUserInfo());
        assertNull(LoginManager.readObject(set));
    }

    // ---- rules

    @Test
    public void wrongOldPasswordIsRefused() {
        // A wrong old password is refused with a dialog, and the server still accepts the original
        // password afterwards.
        login("13800000001", "123456");
        UpdatPasswordActivity update = AppDriver.launch(UpdatPasswordActivity.class);
        type(update, R.id.et_password, "000000");
        type(update, R.id.password_now, "654321");
        type(update, R.id.password_now2, "654321");
        tap(update.findViewById(R.id.btn_yes));
        waitFor(() -> "原密码错误".equals(dialogMessage()));
        assertEquals("0", code(server.api("login", "phone", "13800000001", "passwd", "123456")));
    }

    @Test
    public void wrongCodeIsRefused() {
        login("13800000001", "123456");
        CashWithdrawalActivity cash = AppDriver.launch(CashWithdrawalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashWithdrawalActivity.class).putExtra("money", "100.00"));
        tap(cash.findViewById(R.id.tv_next_CashWithdrawalActivity));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget_password));
        SetPassWordActivity setPwd = (SetPassWordActivity) next(cash);
        tap(setPwd.findViewById(R.id.tv_Sendcode_SetPassWordActivity));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Chooses a code that is sure to differ from the real one. If the real code is 000000 the
        // test enters 111111, and otherwise it enters 000000.
        String wrong = server.lastCode("13800000001", "CZPAY_PWD").equals("000000") ? "111111" : "000000";
        type(setPwd, R.id.tv_Paymentpassword1_SetPassWordActivity, "222222");
        type(setPwd, R.id.tv_Paymentpassword2_SetPassWordActivity, "222222");
        type(setPwd, R.id.et_code_SetPassWordActivity, wrong);
        tap(setPwd.findViewById(R.id.tv_confirmNext_SetPassWordActivity));
        waitFor(() -> "验证码错误或已过期".equals(dialogMessage()));
        assertEquals("0", payCheck("1", "123456"));
    }

    @Test
    public void unreadablePhotoIsRefused() throws Exception {
        login("13800000009", "123456");
        RealNameActivity photos = AppDriver.launch(RealNameActivity.class);
        photo(photos, R.id.img_PortraitPlane_RealNameActivity, "one", null);
        waitFor(() -> "识别出错,请查看log错误代码".equals(ShadowToast.getTextOfLatestToast()));
        tap(photos.findViewById(R.id.tv_next_RealNameActivity));
        waitFor(() -> "请重新上传身份证人像照".equals(dialogMessage()));
        assertEquals("10A", info("6").get("freezeStatus").getAsString());
    }

    // ---- helpers

    private void login(String phone, String passwd) {
        // Logs in directly through the server instead of the login screen. The user is saved with
        // LoginManager and also set on HKApplication, so screens that read either source find the
        // same user.
        JsonObject reply = JsonParser.parseString(server.api("login", "phone", phone, "passwd", passwd)).getAsJsonObject();
        UserInfo user = new Gson().fromJson(reply.get("data"), UserInfo.class);
        LoginManager.saveObject(RuntimeEnvironment.getApplication(), user);
        HKApplication.setUserInfo(user);
    }

    private JsonObject info(String id) {
        // Returns only the data object of the getUserInfo reply, which holds fields such as phone,
        // imageHead, bankAccount and freezeStatus.
        return JsonParser.parseString(server.api("getUserInfo", "userId", id)).getAsJsonObject().getAsJsonObject("data");
    }

    private String payCheck(String id, String pwd) {
        // Returns the code field of the pay-password check, where "0" means the server accepted
        // the pair.
        return code(server.api("VerificationPayPassword", "userId", id, "password", pwd));
    }

    private static String code(String json) {
        // Parses a reply string and takes its code field as a string, so the numeric and string
        // forms compare the same way.
        return JsonParser.parseString(json).getAsJsonObject().get("code").getAsString();
    }
    /**
     * Sets the text directly, with no key events, so input filters see the whole string at once.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the pad key for each character by looking up the resource named tv_number_ plus that
     * character. For example, "135790" taps tv_number_1, tv_number_3 and so on, in order.
     */
    private static void keys(Activity pad, String digits) {
        for (char c : digits.toCharArray()) {
            int id = pad.getResources().getIdentifier("tv_number_" + c, "id", pad.getPackageName());
            tap(pad.findViewById(id));
        }
    }

    private static int width(Drawable drawable) {
        // Gives -1 for anything that is not a BitmapDrawable, such as a placeholder, so a width
        // check can't match until a bitmap is shown.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    private static File picture(File file, int w, int h) throws Exception {
        // Writes a blank RGB PNG of the given size. Only the file's presence and dimensions matter
        // to the screens, not its pixels.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Taps the side's picture, and the camera gives a photo whose card text is cardText (none: unreadable). */
    private static void photo(RealNameActivity screen, int id, String name, String cardText) throws Exception {
        // Taps the side's image, answers the camera request it started, and echoes back the
        // request's contentType extra, which is how the screen tells which side the photo is for.
        tap(screen.findViewById(id));
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        File shot = picture(FileUtil.getSaveFile(screen.getApplicationContext(), name), 320, 200);
        if (cardText != null) {
            // The card text goes into a file named after the picture with ".txt" added, as UTF-8.
            // With a null cardText there is no such file, and the unreadable-photo test depends on
            // that.
            try (FileOutputStream out = new FileOutputStream(shot.getPath() + ".txt")) {
                out.write(cardText.getBytes(StandardCharsets.UTF_8));
            }
        }
        Shadows.shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("contentType", camera.intent.getStringExtra("contentType")));
    }

    /**
     * Opens the city picker and confirms its default choice with the button labelled 确定, which is
     * found by text because its id is not used. It checks that the address field now shows a
     * dash-joined choice, then submits the form.
     */
    private static void submitWithFirstCity(RealName1Activity form) {
        tap(form.findViewById(R.id.tv_bankAddress_RealName1Activity));
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        assertTrue(text(form, R.id.tv_bankAddress_RealName1Activity).contains("-"));
        tap(form.findViewById(R.id.tv_Submission_RealName1Activity));
    }

    /**
     * Searches depth first and clicks the first TextView whose text equals label, returning true
     * so that no other view is clicked. contentEquals is used so styled text compares by its
     * characters.
     */
    private static boolean clickText(android.view.View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), label)) return true;
            }
        }
        return false;
    }
}
