/*
 * Turns each public call into one background HTTP POST whose reply comes back as a Base. A public
 * method only names the endpoint, the request code and the field pairs. post adds the user id,
 * picks URL-encoded or multipart encoding and hands the work to the thread pool. There, send does
 * the HTTP exchange and Gson parses the text with the type given at construction. The result is
 * posted to the main looper, and deliver passes it on unless the owner's screen has gone.
 */
package com.galvara.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.base.baseClass.DataReceiver;
import com.base.model.Base;
import com.base.util.ThreadPoolProxy;
import com.galvara.HKApplication;
import com.galvara.model.UserInfo;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's API. Each method POSTs its parameters as form fields named after them to
 * NET_PATH + "api/" + the method's name, and hands the reply, read as the given type, to the
 * owner's onCompleteData on the main thread with the method's request code.
 */
public class API {
    private static final String TAG = "API";
    /**
     * One Gson, shared by the pool threads, parses every reply and also builds the JSON array sent
     * by posTransfer.
     */
    private static final Gson GSON = new Gson();
    /**
     * Must implement DataReceiver. Whatever its class, deliver casts it to that interface once the
     * lifecycle checks pass.
     */
    private final Object owner;
    /**
     * Every reply this instance gets is parsed with this type, so a caller that needs a different
     * model builds a new API.
     */
    private final Type type;

    /**
     * @param owner the BaseActivity or BaseFragment that gets the reply
     * @param type  the reply's type, Base of the model
     */
    public API(Object owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public void sendCode(String phone, String purpose) {
        post("sendCode", 100001, false, "phone", phone, "purpose", purpose);
    }

    public void register(String phone, String pwd1, String pwd2, String code, String inviter) {
        post("register", 100002, false, "phone", phone, "pwd1", pwd1, "pwd2", pwd2, "code", code, "inviter", inviter);
    }

    public void restPassword(String phone, String pwd1, String pwd2, String smsCode) {
        post("restPassword", 100003, false, "phone", phone, "pwd1", pwd1, "pwd2", pwd2, "smsCode", smsCode);
    }

    public void login(String phone, String passwd) {
        post("login", 100004, false, "phone", phone, "passwd", passwd);
    }

    public void setPayPassword(String pwd1, String pwd2, String smsCode) {
        post("setPayPassword", 100006, false, "pwd1", pwd1, "pwd2", pwd2, "smsCode", smsCode);
    }

    public void updatePayPassword(String oldPwd, String newPwd, String confirmPwd) {
        post("updatePayPassword", 100007, false, "oldPwd", oldPwd, "newPwd", newPwd, "confirmPwd", confirmPwd);
    }

    public void VerificationPayPassword(String password) {
        post("VerificationPayPassword", 100009, false, "password", password);
    }

    public void getUserInfo(String id) {
        post("getUserInfo", 100010, false, "id", id);
    }

    public void updateImgHead(String imagePath) {
        // An empty path gives a null File, which sendMultipart leaves out, so the request then
        // carries no image part.
        post("updateImgHead", 100011, true, "imagePath", file(imagePath));
    }

    public void advertList(String positionCode) {
        post("advertList", 100012, false, "positionCode", positionCode);
    }

    /**
     * Uploads the pictures, one "paths" part each.
     */
    public void realNameOne(List<String> paths) {
        // Builds the flat name, value list that post expects. Three paths give six entries and
        // three parts, all named "paths".
        List<Object> fields = new ArrayList<>();
        for (String path : paths) {
            fields.add("paths");
            fields.add(file(path));
        }
        // toArray is passed as the varargs array itself. An empty list still posts, carrying only
        // userId when a user is stored.
        post("realNameOne", 100016, true, fields.toArray());
    }

    public void realNameTwo(String name, String idNumber, String mobile, String bankAccount, String bankProvince, String bankCity) {
        post("realNameTwo", 100017, false, "name", name, "idNumber", idNumber, "mobile", mobile,
                "bankAccount", bankAccount, "bankProvince", bankProvince, "bankCity", bankCity);
    }

    public void noticeList() {
        post("noticeList", 100026, false);
    }

    public void addressList() {
        post("addressList", 100050, false);
    }

    public void addAddress(String userName, String phone, String province, String city, String area, String addressDetails, String status) {
        post("addAddress", 100051, false, "userName", userName, "phone", phone, "province", province,
                "city", city, "area", area, "addressDetails", addressDetails, "status", status);
    }

    public void updatweDefaultAddress(String id) {
        post("updatweDefaultAddress", 100052, false, "id", id);
    }

    public void deleteAddress(String id) {
        post("deleteAddress", 100053, false, "id", id);
    }

    public void updateAddress(String id, String userName, String phone, String province, String city, String area, String addressDetails, String status) {
        post("updateAddress", 100054, false, "id", id, "userName", userName, "phone", phone, "province", province,
                "city", city, "area", area, "addressDetails", addressDetails, "status", status);
    }

    public void submitOrder(String productId, int num, String addressId, String isUpgrade) {
        post("submitOrder", 100056, false, "productId", productId, "num", num, "addressId", addressId, "isUpgrade", isUpgrade);
    }

    public void OrderList(String type, int page) {
        post("OrderList", 100057, false, "type", type, "page", page);
    }

    public void cancelOrder(String orderNumber) {
        post("cancelOrder", 100058, false, "orderNumber", orderNumber);
    }

    public void deleteOrder(String orderNumber) {
        post("deleteOrder", 100059, false, "orderNumber", orderNumber);
    }

    public void orderDetails(String id) {
        post("orderDetails", 100060, false, "id", id);
    }

    public void confirmOrder(String id) {
        post("confirmOrder", 100061, false, "id", id);
    }

    /**
     * mode ZFB, WXPAY, YSF, OFFLINE (imagePath: the voucher picture) or INTEGRAL.
     */
    public void wxAliPay(String orderId, String mode, String imagePath) {
        // With an empty imagePath the file part is dropped, and only orderId, mode and userId are
        // sent.
        post("wxAliPay", 100078, true, "orderId", orderId, "mode", mode, "imagePath", file(imagePath));
    }

    public void transactionDetailsList(int pageType, int type, int page, int teamType, String merId) {
        post("transactionDetailsList", 100099, false, "pageType", pageType, "type", type, "page", page,
                "teamType", teamType, "merId", merId);
    }

    public void transactionList(int type, int page, int sort) {
        post("transactionList", 100137, false, "type", type, "page", page, "sort", sort);
    }

    public void productList(int typeOrCategory, int page) {
        post("productList", 100161, false, "typeOrCategory", typeOrCategory, "page", page);
    }

    public void productDetails(String id) {
        post("productDetails", 100162, false, "id", id);
    }

    public void incomeDetails(int page, String start_time, String end_time) {
        post("incomeDetails", 100164, false, "page", page, "start_time", start_time, "end_time", end_time);
    }

    public void paymentOut(int paymentOutType, String amount, String psw) {
        post("paymentOut", 100166, false, "paymentOutType", paymentOutType, "amount", amount, "psw", psw);
    }

    public void productListByProfit() {
        post("productListByProfit", 100167, false);
    }

    public void userSign() {
        post("userSign", 100168, false);
    }

    public void getMyTeamList(int page, String phone) {
        post("getMyTeamList", 100170, false, "page", page, "phone", phone);
    }

    public void getMyProfitList(int page, int type) {
        post("getMyProfitList", 100171, false, "page", page, "type", type);
    }

    public void getMyProfitListByType(int page, int type, int parentType, String time) {
        post("getMyProfitListByType", 100173, false, "page", page, "type", type, "parentType", parentType, "time", time);
    }

    public void getProductTypeList() {
        post("getProductTypeList", 100174, false);
    }

    public void productListByRetrieval(String keyword) {
        post("productListByRetrieval", 100176, false, "keyword", keyword);
    }

    public void getNewRegisterList(int page, String phone) {
        post("getNewRegisterList", 100177, false, "page", page, "phone", phone);
    }

    public void productListByUpgrade() {
        post("productListByUpgrade", 100178, false);
    }

    public void userSignInList(String date) {
        post("userSignInList", 100179, false, "date", date);
    }

    public void productListByRepea() {
        post("productListByRepea", 100180, false);
    }

    public void getUrl(int type, String code) {
        post("getUrl", 100181, false, "type", type, "code", code);
    }

    public void info() {
        post("info", 100182, false);
    }

    public void lineChartList(int type, int stats) {
        post("lineChartList", 100183, false, "type", type, "stats", stats);
    }

    public void myTeam() {
        post("myTeam", 100184, false);
    }

    public void rewardList(int type) {
        post("rewardList", 100185, false, "type", type);
    }

    public void myProfit() {
        post("myProfit", 100186, false);
    }

    public void statisticsByDayOrMonth(int type, int page) {
        post("statisticsByDayOrMonth", 100187, false, "type", type, "page", page);
    }

    public void settlementFloorRate() {
        post("settlementFloorRate", 100189, false);
    }

    public void merchantPosLis(int merStatus, String queryParameter, int activationStatus, int type, int sort, int page) {
        post("merchantPosLis", 100190, false, "merStatus", merStatus, "queryParameter", queryParameter,
                "activationStatus", activationStatus, "type", type, "sort", sort, "page", page);
    }

    public void getActivationTypeList() {
        post("getActivationTypeList", 100191, false);
    }

    public void merchantAllocation(String activationCode) {
        post("merchantAllocation", 100192, false, "activationCode", activationCode);
    }

    public void merchantStatisticsList(String activationCode, int type, int page) {
        post("merchantStatisticsList", 100193, false, "activationCode", activationCode, "type", type, "page", page);
    }

    public void getPosCodeVo(String code) {
        post("getPosCodeVo", 100194, false, "code", code);
    }

    public void getActivationCodeVo(String activationTypeCode) {
        post("getActivationCodeVo", 100194, false, "activationTypeCode", activationTypeCode);
    }

    /**
     * A null num is dropped from the form like any other null value; otherwise it is sent as its
     * decimal text.
     */
    public void activationTransfer(String activationTypeCode, String phone, Integer num) {
        post("activationTransfer", 100195, false, "activationTypeCode", activationTypeCode, "phone", phone, "num", num);
    }

    public void getDirectMerchantList(String parameter, int type, int page) {
        post("getDirectMerchantList", 100196, false, "parameter", parameter, "type", type, "page", page);
    }

    public void transferRecordList(String parameter, int type, int page) {
        post("transferRecordList", 100197, false, "parameter", parameter, "type", type, "page", page);
    }

    public void updatPassword(String oldPwd, String newPwd) {
        post("updatPassword", 100198, false, "oldPwd", oldPwd, "newPwd", newPwd);
    }

    public void getActivationType() {
        post("getActivationType", 100199, false);
    }

    public void activationMerchantList(int type, String typeCode, int page) {
        post("activationMerchantList", 100200, false, "type", type, "typeCode", typeCode, "page", page);
    }

    public void resetLogonPhone(String newPhone, String smsCode) {
        post("resetLogonPhone", 100201, false, "newPhone", newPhone, "smsCode", smsCode);
    }

    public void machineMerchantList(int type, String typeCode, int page) {
        post("machineMerchantList", 100202, false, "type", type, "typeCode", typeCode, "page", page);
    }

    public void getPosType() {
        post("getPosType", 100203, false);
    }

    public void merchantActivationCodeList(String queryParameter, int activationStatus, int type, int sort, int page) {
        post("merchantActivationCodeList", 100204, false, "queryParameter", queryParameter,
                "activationStatus", activationStatus, "type", type, "sort", sort, "page", page);
    }

    public void getPosTypeList() {
        post("getPosTypeList", 100205, false);
    }

    public void getPosTransferList(String code) {
        post("getPosTransferList", 100206, false, "code", code);
    }

    /**
     * Moves the terminals from bsn to esn.
     */
    public void posTransfer(String bsn, String esn, String nowMerId, String code) {
        post("posTransfer", 100207, false, "bsn", bsn, "esn", esn, "nowMerId", nowMerId, "code", code);
    }

    /**
     * Moves the listed terminals; sns goes as a JSON array.
     */
    public void posTransfer(List<String> sns, String nowMerId, String code) {
        // GSON.toJson turns a list of A1 and A2 into the text ["A1","A2"], which is sent as one
        // URL-encoded sns field. Both overloads reach the same endpoint with the same request
        // code.
        post("posTransfer", 100207, false, "sns", GSON.toJson(sns), "nowMerId", nowMerId, "code", code);
    }

    public void rewardListContext(int type, String typeCode, int page) {
        post("rewardListContext", 100208, false, "type", type, "typeCode", typeCode, "page", page);
    }

    public void completeRewardList(int type, String typeCode, int page) {
        post("completeRewardList", 100209, false, "type", type, "typeCode", typeCode, "page", page);
    }

    public void merchantAllocationByPos(String masn) {
        post("merchantAllocationByPos", 100210, false, "masn", masn);
    }

    public void getGasStationUrl() {
        post("getGasStationUrl", 100211, false);
    }

    public void orderQuery(String id) {
        post("orderQuery", 100212, false, "id", id);
    }

    /**
     * The file at path, or null when there is no path.
     */
    private static File file(String path) {
        // TextUtils.isEmpty treats null and "" alike. A non-empty path is not checked here; if it
        // leads to no file, sendMultipart's isFile test drops it later.
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * Sends the request on a pool thread. fields holds name, value pairs; null values are left out,
     * File values go as file parts (multipart only).
     */
    private void post(String method, int requestCode, boolean multipart, Object... fields) {
        // Copied into a list so that userId can be appended after the caller's pairs.
        List<Object> all = new ArrayList<>();
        for (Object field : fields) {
            all.add(field);
        }
        // Read on the calling thread when the call is made, not when the request runs. With no
        // stored user the request goes without userId.
        UserInfo user = HKApplication.getUserInfo();
        if (user != null) {
            all.add("userId");
            all.add(user.getId());
        }
        // The base path is also read now, so a later change to it affects only later calls.
        String url = HKApplication.getNET_PATH() + "api/" + method;
        // Everything in this lambda runs on a pool thread and never touches the owner.
        ThreadPoolProxy.Instance().executeTask(() -> {
            Base base;
            try {
                String reply = multipart ? sendMultipart(url, all) : sendForm(url, all);
                base = GSON.fromJson(reply, type);
                // A reply that Gson maps to null, or one without a code, is treated like a network
                // failure. Receivers can therefore call getCode without a null check.
                if (base == null || base.getCode() == null) {
                    throw new IllegalStateException("bad reply: " + reply);
                }
            } catch (Exception e) {
                Log.e(TAG, method + " failed", e);
                base = new Base();
                base.setCode("-1");
                base.setMsg("网络连接失败");
            }
            // base is reassigned in the catch, so it is not effectively final; this copy lets the
            // lambda below capture it.
            Base result = base;
            // A Handler on the main looper moves delivery onto the UI thread, where the owner may
            // touch its views.
            new Handler(Looper.getMainLooper()).post(() -> deliver(result, requestCode));
        });
    }

    /**
     * Drops the reply when the owner's screen is finishing or gone, so onCompleteData is not
     * called on a torn-down screen. An owner that is neither an Activity nor a support Fragment
     * goes straight to the cast.
     */
    private void deliver(Base base, int requestCode) {
        if (owner instanceof Activity) {
            Activity activity = (Activity) owner;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        } else if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            // isAdded is tested first, so getActivity is not null by the time isFinishing is
            // called. A fragment with no view gets nothing.
            if (!fragment.isAdded() || fragment.getView() == null || fragment.getActivity().isFinishing()) {
                return;
            }
        }
        ((DataReceiver) owner).onCompleteData(base, requestCode);
    }

    /**
     * Joins name=value pairs with '&', URL-encoding both sides as UTF-8. For example, ("page", 2,
     * "type", null, "phone", "a b") gives page=2&phone=a+b. Null values are skipped, and the i + 1
     * bound ignores a trailing name with no value.
     */
    private static String sendForm(String url, List<Object> fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < fields.size(); i += 2) {
            Object value = fields.get(i + 1);
            if (value == null) {
                continue;
            }
            // The '&' is written only before a pair that follows another, so a skipped null never
            // leaves a leading or doubled '&'.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode((String) fields.get(i), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        }
        return send(url, "application/x-www-form-urlencoded; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds the whole multipart body in memory, so send knows its exact length for fixed-length
     * streaming.
     */
    private static String sendMultipart(String url, List<Object> fields) throws Exception {
        // The time in milliseconds makes the boundary differ from one request to the next.
        String boundary = "----APIBoundary" + System.currentTimeMillis();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int i = 0; i + 1 < fields.size(); i += 2) {
            String name = (String) fields.get(i);
            Object value = fields.get(i + 1);
            // Null values, and Files that are not existing regular files, are skipped, so a
            // missing picture removes its part instead of failing the call.
            if (value == null || (value instanceof File && !((File) value).isFile())) {
                continue;
            }
            // Each part opens with the boundary line, then headers, a blank line, the content and
            // a closing CRLF.
            out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
            if (value instanceof File) {
                File file = (File) value;
                out.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"\r\n"
                        + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                // try-with-resources closes the file even if the copy throws; copy itself leaves
                // both streams open.
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            } else {
                // Other values go in as their toString, so an Integer 2 is written as 2.
                out.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value + "\r\n")
                        .getBytes(StandardCharsets.UTF_8));
            }
        }
        // The closing delimiter adds "--" after the boundary, which marks the end of the body.
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // Flushed so that toByteArray below sees every byte written.
        out.flush();
        return send(url, "multipart/form-data; boundary=" + boundary, bytes.toByteArray());
    }

    /**
     * Returns the reply as UTF-8 text. This includes an HTTP error status that comes with a body,
     * so a JSON error reply still reaches Gson in post.
     */
    private static String send(String url, String contentType, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Allows 15 s to connect and 30 s per read. A timeout throws, and post turns it into
            // the "-1" Base.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            // The length is known in advance, so the body streams out without HttpURLConnection
            // buffering it a second time.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // A status of 400 or above is read from the error stream, which can be null when there
            // is nothing to read; that case is handled next.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                copy(stream, reply);
            }
            return new String(reply.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // disconnect in finally releases the connection whether reading succeeded or threw.
            connection.disconnect();
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, writing only the n bytes each read delivered.
     */
    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
