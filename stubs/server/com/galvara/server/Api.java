package com.galvara.server;

// Stand-in for the app's back end (the answers): one method per API method the app calls, each computed from
// State and the request's fields (named after the app's API parameters; "userId" is the logged-in user).
// Written from the app's callers. WeChat/Alipay/UnionPay are billing services: they answer unpaid.

import com.galvara.server.State.Address;
import com.galvara.server.State.Advert;
import com.galvara.server.State.AdvertGroup;
import com.galvara.server.State.Item;
import com.galvara.server.State.ItemType;
import com.galvara.server.State.Merchant;
import com.galvara.server.State.Order;
import com.galvara.server.State.Product;
import com.galvara.server.State.ProfitRec;
import com.galvara.server.State.Transfer;
import com.galvara.server.State.Txn;
import com.galvara.server.State.User;
import com.galvara.server.StandInServer.Req;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

class Api {
    static class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Refuse(String msg) {
            this("-1", msg);
        }

        Refuse(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Map<String, Object> handle(Req r);
    }

    private final State st;
    private final Map<String, Handler> methods = new HashMap<>();

    Api(State st) {
        this.st = st;
        // accounts
        methods.put("sendCode", this::sendCode);
        methods.put("register", this::register);
        methods.put("restPassword", this::restPassword);
        methods.put("login", this::login);
        methods.put("getUserInfo", this::getUserInfo);
        methods.put("updateImgHead", this::updateImgHead);
        methods.put("realNameOne", this::realNameOne);
        methods.put("realNameTwo", this::realNameTwo);
        methods.put("setPayPassword", this::setPayPassword);
        methods.put("updatePayPassword", this::updatePayPassword);
        methods.put("VerificationPayPassword", this::verificationPayPassword);
        methods.put("updatPassword", this::updatPassword);
        methods.put("resetLogonPhone", this::resetLogonPhone);
        methods.put("userSign", this::userSign);
        methods.put("userSignInList", this::userSignInList);
        methods.put("getUrl", this::getUrl);
        methods.put("getGasStationUrl", this::getGasStationUrl);
        methods.put("noticeList", this::noticeList);
        methods.put("advertList", this::advertList);
        methods.put("settlementFloorRate", this::settlementFloorRate);
        // addresses
        methods.put("addressList", this::addressList);
        methods.put("addAddress", r -> saveAddress(r, false));
        methods.put("updateAddress", r -> saveAddress(r, true));
        methods.put("updatweDefaultAddress", this::updatweDefaultAddress);
        methods.put("deleteAddress", this::deleteAddress);
        // shop and orders
        methods.put("getProductTypeList", this::getProductTypeList);
        methods.put("productList", this::productList);
        methods.put("productListByRetrieval", this::productListByRetrieval);
        methods.put("productDetails", this::productDetails);
        methods.put("productListByProfit", r -> moneyBeans(productsOf("recharge")));
        methods.put("productListByRepea", r -> moneyBeans(productsOf("repeat")));
        methods.put("productListByUpgrade", this::productListByUpgrade);
        methods.put("submitOrder", this::submitOrder);
        methods.put("OrderList", this::orderList);
        methods.put("orderDetails", this::orderDetails);
        methods.put("cancelOrder", this::cancelOrder);
        methods.put("deleteOrder", this::deleteOrder);
        methods.put("confirmOrder", this::confirmOrder);
        methods.put("wxAliPay", this::wxAliPay);
        methods.put("orderQuery", this::orderQuery);
        // money
        methods.put("myProfit", this::myProfit);
        methods.put("paymentOut", this::paymentOut);
        methods.put("incomeDetails", this::incomeDetails);
        methods.put("getMyProfitList", this::getMyProfitList);
        methods.put("getMyProfitListByType", this::getMyProfitListByType);
        methods.put("statisticsByDayOrMonth", this::statisticsByDayOrMonth);
        methods.put("lineChartList", this::lineChartList);
        methods.put("info", this::info);
        // team
        methods.put("myTeam", this::myTeam);
        methods.put("getMyTeamList", this::getMyTeamList);
        methods.put("getNewRegisterList", this::getNewRegisterList);
        methods.put("transactionList", this::transactionList);
        methods.put("transactionDetailsList", this::transactionDetailsList);
        methods.put("getDirectMerchantList", this::getDirectMerchantList);
        // terminals and activation codes
        methods.put("getActivationTypeList", r -> activationTypes(me(r), false));
        methods.put("getActivationType", r -> activationTypes(me(r), true));
        methods.put("getPosTypeList", r -> posTypes(me(r), false));
        methods.put("getPosType", r -> posTypes(me(r), true));
        methods.put("getActivationCodeVo", r -> counts(me(r), r.s("activationTypeCode")));
        methods.put("getPosCodeVo", r -> counts(me(r), r.s("code")));
        methods.put("getPosTransferList", this::getPosTransferList);
        methods.put("posTransfer", this::posTransfer);
        methods.put("activationTransfer", this::activationTransfer);
        methods.put("transferRecordList", this::transferRecordList);
        // merchants
        methods.put("merchantActivationCodeList", r -> merchants(r, false));
        methods.put("merchantPosLis", r -> merchants(r, true));
        methods.put("merchantAllocation", r -> allocate(me(r), r.s("activationCode")));
        methods.put("merchantAllocationByPos", r -> allocate(me(r), r.s("masn")));
        methods.put("merchantStatisticsList", this::merchantStatisticsList);
        // rewards
        methods.put("rewardList", this::rewardList);
        methods.put("rewardListContext", this::rewardListContext);
        methods.put("activationMerchantList", r -> activatedMerchants(r, false));
        methods.put("machineMerchantList", r -> activatedMerchants(r, true));
        methods.put("completeRewardList", this::completeRewardList);
    }

    Map<String, Object> call(String method, Req r) {
        Handler h = methods.get(method);
        if (h == null) return reply("-1", "接口不存在：" + method);
        try {
            return h.handle(r);
        } catch (Refuse e) {
            return reply(e.code, e.getMessage());
        }
    }

    // ---- reply helpers

    static Map<String, Object> reply(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> ok(String msg) {
        return reply("0", msg);
    }

    static Map<String, Object> data(Object data) {
        Map<String, Object> m = ok("成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> list(List<?> rows) {
        Map<String, Object> m = ok("成功");
        m.put("listData", rows);
        return m;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, page) * 10;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    User me(Req r) {
        String id = r.s("userId");
        if (id == null || id.isEmpty()) throw new Refuse("-2", "请先登录");
        User u = st.user(id);
        if (u == null) throw new Refuse("-2", "登录超时，请重新登录");
        return u;
    }

    static String need(Req r, String name, String msg) {
        String v = r.s(name);
        if (v == null || v.trim().isEmpty()) throw new Refuse(msg);
        return v.trim();
    }

    static void phoneOk(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
    }

    static String img(Req r, String name) {
        return r.base + "/img/" + name + ".png";
    }

    static String url(Req r, String path) {
        return path == null || path.isEmpty() ? "" : r.base + path;
    }

    String saveUpload(Req r, String field, int index) {
        List<byte[]> files = r.files.get(field);
        if (files == null || files.size() <= index) return null;
        String fileName = r.fileNames.get(field).get(index).toLowerCase();
        String name = "u" + st.nextId() + (fileName.endsWith(".png") ? ".png" : ".jpg");
        st.uploads.put(name, files.get(index));
        return "/img/" + name;
    }

    static Predicate<LocalDateTime> within(String key, boolean month) {
        return t -> t != null && State.key(t, month).equals(key);
    }

    static Predicate<LocalDateTime> always() {
        return t -> true;
    }

    Predicate<LocalDateTime> thisMonth() {
        return within(State.key(st.now(), true), true);
    }

    // ================= accounts

    Map<String, Object> sendCode(Req r) {
        String phone = need(r, "phone", "手机号不能为空");
        String purpose = r.s("purpose");
        phoneOk(phone);
        if (!Arrays.asList("ZC", "CZ_PWD", "SEND_OUT", "CZPAY_PWD").contains(purpose)) throw new Refuse("验证码类型不正确");
        User u = st.userByPhone(phone);
        if ("ZC".equals(purpose) && u != null) throw new Refuse("该手机号已注册");
        if (("CZ_PWD".equals(purpose) || "CZPAY_PWD".equals(purpose)) && u == null) throw new Refuse("该手机号未注册");
        st.sendCode(phone, purpose);
        return ok("验证码已发送");
    }

    Map<String, Object> register(Req r) {
        String phone = need(r, "phone", "手机号不能为空");
        String pwd1 = need(r, "pwd1", "密码不能为空");
        String code = need(r, "code", "验证码不能为空");
        String inviter = need(r, "inviter", "邀请码不能为空");
        phoneOk(phone);
        if (st.userByPhone(phone) != null) throw new Refuse("该手机号已注册");
        if (!pwd1.equals(r.s("pwd2"))) throw new Refuse("两次密码不一致");
        if (pwd1.length() < 6) throw new Refuse("密码不能少于6位");
        User parent = null;
        for (User u : st.users) {
            if (u.inviteCode.equalsIgnoreCase(inviter)) parent = u;
        }
        if (parent == null) throw new Refuse("邀请码不存在");
        if (!st.useCode(phone, code, "ZC", "SEND_OUT")) throw new Refuse("验证码错误或已过期");
        User u = new User();
        u.id = st.nextId();
        u.phone = phone;
        u.passwd = pwd1;
        u.payPassword = "";
        u.name = "";
        u.realNameStatus = "10A";
        u.inviteCode = "A" + u.id;
        u.parent = parent.id;
        u.mechanismNo = "M" + u.id;
        u.createTime = st.now();
        st.users.add(u);
        return ok("注册成功");
    }

    Map<String, Object> restPassword(Req r) {
        String phone = need(r, "phone", "手机号不能为空");
        String pwd1 = need(r, "pwd1", "密码不能为空");
        String code = need(r, "smsCode", "验证码不能为空");
        User u = st.userByPhone(phone);
        if (u == null) throw new Refuse("该手机号未注册");
        if (!pwd1.equals(r.s("pwd2"))) throw new Refuse("两次密码不一致");
        if (pwd1.length() < 6) throw new Refuse("密码不能少于6位");
        if (!st.useCode(phone, code, "CZ_PWD", "SEND_OUT")) throw new Refuse("验证码错误或已过期");
        u.passwd = pwd1;
        return ok("密码修改成功");
    }

    Map<String, Object> login(Req r) {
        String phone = need(r, "phone", "手机号不能为空");
        String passwd = need(r, "passwd", "密码不能为空");
        User u = st.userByPhone(phone);
        if (u == null || !u.passwd.equals(passwd)) throw new Refuse("手机号或密码错误");
        User parent = st.user(u.parent);
        return data(m("id", u.id, "phone", u.phone, "passwd", u.passwd, "level", String.valueOf(u.level),
                "parentPhone", parent == null ? "" : parent.phone, "realNameStatus", u.realNameStatus,
                "mechanismNo", u.mechanismNo));
    }

    Map<String, Object> getUserInfo(Req r) {
        User u = me(r);
        String id = r.s("id");
        if (id != null && !id.isEmpty() && !id.equals(u.id)) throw new Refuse("无权查看该用户信息");
        boolean signed = false;
        for (State.SignIn s : st.signIns) {
            if (s.user.equals(u.id) && State.key(s.time, false).equals(State.key(st.now(), false))) signed = true;
        }
        String card = u.bankName == null ? "" : u.bankName;
        String cardColour = String.format("%06X", card.hashCode() & 0xFFFFFF);
        String idCard = maskId(u.idCardNumber);
        return data(m("bankAccount", u.bankAccount == null ? "" : u.bankAccount, "bankName", card,
                "merchantCnName", st.nameOf(u), "phone", u.phone, "idCardNumber", idCard,
                "shoppingScore", (int) u.integral, "bankLogoImg", card.isEmpty() ? "" : img(r, cardColour),
                "bankBackgroundImg", card.isEmpty() ? "" : img(r, cardColour), "level", u.level,
                "freezeStatus", u.realNameStatus, "imageHead", url(r, u.imageHead), "isFull", "0", "fullTips", "",
                "signIn", signed ? "1" : "0", "userStatus", "0",
                "depositCardImg", card.isEmpty() ? "" : img(r, cardColour), "createTime", State.ts(u.createTime),
                "payPwd", u.payPassword == null || u.payPassword.isEmpty() ? "" : "******",
                "mechanismNo", u.mechanismNo, "integral", State.money(u.integral),
                "leaderLevel", u.leaderLevel, "teamLevel", u.teamLevel));
    }

    Map<String, Object> updateImgHead(Req r) {
        User u = me(r);
        String path = saveUpload(r, "imagePath", 0);
        if (path == null) throw new Refuse("请上传头像图片");
        u.imageHead = path;
        return ok("头像已更新");
    }

    Map<String, Object> realNameOne(Req r) {
        User u = me(r);
        String front = saveUpload(r, "paths", 0);
        String back = saveUpload(r, "paths", 1);
        if (front == null || back == null) throw new Refuse("请上传身份证正反面照片");
        u.idFront = front;
        u.idBack = back;
        if (!"10E".equals(u.realNameStatus)) u.realNameStatus = "10C";
        return ok("身份证照片已上传");
    }

    Map<String, Object> realNameTwo(Req r) {
        User u = me(r);
        String name = need(r, "name", "姓名不能为空");
        String idNumber = need(r, "idNumber", "身份证号不能为空");
        String mobile = need(r, "mobile", "手机号不能为空");
        String bank = need(r, "bankAccount", "银行卡号不能为空").replace(" ", "");
        String province = need(r, "bankProvince", "开户行地址不能为空");
        String city = need(r, "bankCity", "开户行地址不能为空");
        boolean replace = "10E".equals(u.realNameStatus);
        if (replace && (!name.equals(u.name) || !(idNumber.equalsIgnoreCase(u.idCardNumber) || idNumber.equals(maskId(u.idCardNumber)))))
            throw new Refuse("姓名或身份证号与实名信息不一致");
        if (!replace && u.idFront == null) throw new Refuse("请先上传身份证照片");
        if (!replace && !idNumber.matches("\\d{17}[0-9Xx]")) throw new Refuse("身份证号格式不正确");
        if (!mobile.equals(u.phone)) throw new Refuse("手机号与注册手机号不一致");
        if (!bank.matches("\\d{12,19}")) throw new Refuse("银行卡号格式不正确");
        u.name = name;
        if (!replace) u.idCardNumber = idNumber.toUpperCase();
        u.bankAccount = bank;
        u.bankName = bankName(bank);
        u.bankProvince = province;
        u.bankCity = city;
        u.realNameStatus = "10E";
        return ok("实名认证成功");
    }

    static String maskId(String id) {
        return id == null || id.length() < 8 ? "" : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }

    static String bankName(String account) {
        String[][] bins = {{"6222", "工商银行"}, {"6212", "工商银行"}, {"6217", "建设银行"}, {"6227", "建设银行"},
                {"6228", "农业银行"}, {"6216", "中国银行"}, {"6225", "招商银行"}, {"6214", "招商银行"}};
        for (String[] b : bins) {
            if (account.startsWith(b[0])) return b[1];
        }
        return "储蓄银行";
    }

    static String payPwdOk(String pwd) {
        if (pwd == null || !pwd.matches("\\d{6}")) throw new Refuse("支付密码须为6位数字");
        return pwd;
    }

    Map<String, Object> setPayPassword(Req r) {
        User u = me(r);
        String pwd1 = payPwdOk(r.s("pwd1"));
        String code = need(r, "smsCode", "请输入验证码");
        if (!pwd1.equals(r.s("pwd2"))) throw new Refuse("两次支付密码不一致");
        if (!st.useCode(u.phone, code, "CZPAY_PWD", "SEND_OUT")) throw new Refuse("验证码错误或已过期");
        u.payPassword = pwd1;
        return ok("支付密码设置成功");
    }

    void checkPayPassword(User u, String pwd) {
        if (u.payPassword == null || u.payPassword.isEmpty()) throw new Refuse("请先设置支付密码");
        if (!u.payPassword.equals(pwd)) throw new Refuse("支付密码错误");
    }

    Map<String, Object> updatePayPassword(Req r) {
        User u = me(r);
        checkPayPassword(u, r.s("oldPwd"));
        String pwd = payPwdOk(r.s("newPwd"));
        if (!pwd.equals(r.s("confirmPwd"))) throw new Refuse("两次支付密码不一致");
        u.payPassword = pwd;
        return ok("支付密码修改成功");
    }

    Map<String, Object> verificationPayPassword(Req r) {
        checkPayPassword(me(r), r.s("password"));
        return ok("验证通过");
    }

    Map<String, Object> updatPassword(Req r) {
        User u = me(r);
        if (!u.passwd.equals(r.s("oldPwd"))) throw new Refuse("原密码错误");
        String pwd = r.s("newPwd");
        if (pwd == null || pwd.length() < 6) throw new Refuse("新密码不能少于6位");
        u.passwd = pwd;
        return ok("密码修改成功，请重新登录");
    }

    Map<String, Object> resetLogonPhone(Req r) {
        User u = me(r);
        String phone = r.s("newPhone");
        phoneOk(phone);
        String code = need(r, "smsCode", "请输入验证码");
        if (st.userByPhone(phone) != null) throw new Refuse("该手机号已被使用");
        if (!st.useCode(u.phone, code, "SEND_OUT")) throw new Refuse("验证码错误或已过期");
        u.phone = phone;
        return ok("手机号修改成功，请重新登录");
    }

    Map<String, Object> userSign(Req r) {
        User u = me(r);
        String today = State.key(st.now(), false);
        for (State.SignIn s : st.signIns) {
            if (s.user.equals(u.id) && State.key(s.time, false).equals(today)) throw new Refuse("今日已签到");
        }
        State.SignIn s = new State.SignIn();
        s.user = u.id;
        s.time = st.now();
        st.signIns.add(s);
        return ok("签到成功");
    }

    Map<String, Object> userSignInList(Req r) {
        User u = me(r);
        String month = State.key(parseDay(r.s("date"), st.now().toLocalDate()).atStartOfDay(), true);
        List<Object> rows = new ArrayList<>();
        List<State.SignIn> mine = new ArrayList<>();
        for (State.SignIn s : st.signIns) {
            if (s.user.equals(u.id) && State.key(s.time, true).equals(month)) mine.add(s);
        }
        mine.sort((a, b) -> a.time.compareTo(b.time));
        for (State.SignIn s : mine) rows.add(m("createTime", State.ts(s.time)));
        return list(rows);
    }

    static LocalDate parseDay(String s, LocalDate def) {
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length())));
        } catch (DateTimeParseException e) {
            throw new Refuse("日期格式不正确");
        }
    }

    Map<String, Object> getUrl(Req r) {
        User u = me(r);
        int type = r.i("type", 0);
        if (type < 1 || type > 3) throw new Refuse("分享类型不正确");
        String code = r.s("code");
        if (code != null && !code.isEmpty() && st.itemType(code) == null) throw new Refuse("礼包类型不存在");
        String link = r.base + "/share/register?inviteCode=" + u.inviteCode + "&type=" + type
                + (code == null || code.isEmpty() ? "" : "&code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
        return data(m("url", link, "userName", st.nameOf(u), "extensionCode", u.inviteCode));
    }

    Map<String, Object> getGasStationUrl(Req r) {
        me(r);
        Map<String, Object> m = ok("成功");
        m.put("datas", r.base + "/share/gas");
        return m;
    }

    Map<String, Object> noticeList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (State.Notice n : st.notices) rows.add(m("title", n.title, "content", n.content));
        return list(rows);
    }

    Map<String, Object> advertList(Req r) {
        String code = r.s("positionCode");
        List<Object> rows = new ArrayList<>();
        int isRemarks = 0;
        for (AdvertGroup g : st.adverts) {
            if (!g.code.equals(code)) continue;
            isRemarks = g.isRemarks;
            for (int i = 0; i < g.items.size(); i++) {
                Advert a = g.items.get(i);
                String link = a.page ? r.base + "/article/" + g.code + "/" + i : img(r, a.img);
                rows.add(m("url", link, "name", a.name, "createTime", State.ts(st.ago(a.daysAgo, 10)),
                        "introduce", a.introduce, "remarks", a.remarks));
            }
        }
        return data(m("isRemarks", isRemarks, "list", rows));
    }

    Map<String, Object> settlementFloorRate(Req r) {
        User u = me(r);
        double rate = st.rate("floor") - 0.02 * u.level;
        return data(m("type", "V" + u.level + " 结算底价", "rate", State.money(rate) + "%"));
    }

    // ================= addresses

    static Map<String, Object> addressRow(Address a) {
        return m("id", a.id, "userName", a.userName, "phone", a.phone, "province", a.province, "city", a.city,
                "area", a.area, "addressDetails", a.addressDetails, "status", a.status);
    }

    List<Address> addressesOf(User u) {
        List<Address> l = new ArrayList<>();
        for (Address a : st.addresses) {
            if (a.user.equals(u.id)) l.add(a);
        }
        return l;
    }

    Address myAddress(User u, String id) {
        for (Address a : addressesOf(u)) {
            if (a.id.equals(id)) return a;
        }
        throw new Refuse("地址不存在");
    }

    void makeDefault(User u, Address a) {
        for (Address x : addressesOf(u)) x.status = x == a ? "10A" : "10B";
    }

    Map<String, Object> addressList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Address a : addressesOf(me(r))) rows.add(addressRow(a));
        return list(rows);
    }

    Map<String, Object> saveAddress(Req r, boolean update) {
        User u = me(r);
        Address a = update ? myAddress(u, r.s("id")) : new Address();
        String name = need(r, "userName", "收货人不能为空");
        String phone = need(r, "phone", "手机号不能为空");
        phoneOk(phone);
        String province = need(r, "province", "请选择所在地区");
        String city = need(r, "city", "请选择所在地区");
        String area = need(r, "area", "请选择所在地区");
        String details = need(r, "addressDetails", "详细地址不能为空");
        a.userName = name;
        a.phone = phone;
        a.province = province;
        a.city = city;
        a.area = area;
        a.addressDetails = details;
        if (!update) {
            a.id = st.nextId();
            a.user = u.id;
            a.status = "10B";
            st.addresses.add(a);
        }
        if ("10A".equals(r.s("status")) || addressesOf(u).size() == 1) makeDefault(u, a);
        return ok(update ? "地址已修改" : "地址已添加");
    }

    Map<String, Object> updatweDefaultAddress(Req r) {
        User u = me(r);
        makeDefault(u, myAddress(u, r.s("id")));
        return ok("默认地址已设置");
    }

    Map<String, Object> deleteAddress(Req r) {
        User u = me(r);
        Address a = myAddress(u, r.s("id"));
        st.addresses.remove(a);
        List<Address> left = addressesOf(u);
        if ("10A".equals(a.status) && !left.isEmpty()) makeDefault(u, left.get(0));
        return ok("地址已删除");
    }

    // ================= shop and orders

    Map<String, Object> getProductTypeList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (State.Category c : st.categories) rows.add(m("id", c.id, "name", c.name));
        return list(rows);
    }

    List<Product> productsOf(String group) {
        List<Product> l = new ArrayList<>();
        for (Product p : st.products) {
            if (p.group.equals(group)) l.add(p);
        }
        return l;
    }

    Map<String, Object> shopRow(Req r, Product p) {
        return m("id", p.id, "type", p.type, "productName", p.productName, "price", State.money(p.price),
                "img", img(r, p.img), "introduce", p.introduce, "remark", p.remark,
                "productNumber", String.valueOf(p.productNumber));
    }

    Map<String, Object> productList(Req r) {
        int type = r.i("typeOrCategory", -1);
        List<Object> rows = new ArrayList<>();
        for (Product p : productsOf("shop")) {
            if (type == -1 || p.type.equals(String.valueOf(type))) rows.add(shopRow(r, p));
        }
        return list(page(rows, r.i("page", 0)));
    }

    Map<String, Object> productListByRetrieval(Req r) {
        String kw = r.s("keyword") == null ? "" : r.s("keyword").trim();
        List<Object> rows = new ArrayList<>();
        for (Product p : productsOf("shop")) {
            if (p.productName.contains(kw) || p.introduce.contains(kw)) rows.add(shopRow(r, p));
        }
        return list(rows);
    }

    Product product(String id) {
        for (Product p : st.products) {
            if (p.id.equals(id)) return p;
        }
        throw new Refuse("商品不存在");
    }

    Map<String, Object> productDetails(Req r) {
        Product p = product(r.s("id"));
        return data(m("id", p.id, "img", img(r, p.img) + ";" + img(r, p.img + "_2"), "remarks", p.remarks,
                "productName", p.productName, "price", State.money(p.price), "showScore", State.money(p.showScore),
                "freight", State.money(p.freight), "codeNumber", p.codeNumber));
    }

    static Map<String, Object> moneyBeans(List<Product> ps) {
        List<Object> rows = new ArrayList<>();
        for (Product p : ps) rows.add(m("money", State.money(p.price), "productId", p.id));
        return list(rows);
    }

    Map<String, Object> productListByUpgrade(Req r) {
        User u = me(r);
        List<Object> rows = new ArrayList<>();
        for (Product p : productsOf("upgrade")) rows.add(m("money", State.money(p.price), "productId", p.id));
        String left = "已达最高等级";
        if (u.level + 1 < st.levelVolumes.length) {
            double v = st.teamVolume(st.team(u.id), always());
            left = State.money(Math.max(0, st.levelVolumes[u.level + 1] - v)) + "元团队交易额";
        }
        return data(m("list", rows, "upgrade", left));
    }

    static double total(Order o) {
        return o.price * o.num + o.freight;
    }

    Map<String, Object> submitOrder(Req r) {
        User u = me(r);
        Product p = product(r.s("productId"));
        int num = r.i("num", 0);
        if (num < 1) throw new Refuse("购买数量不正确");
        if (num > p.productNumber) throw new Refuse("库存不足");
        Address a;
        if ("recharge".equals(p.group)) {
            a = new Address();
            a.userName = st.nameOf(u);
            a.phone = u.phone;
            a.province = a.city = a.area = a.addressDetails = "";
        } else {
            String id = r.s("addressId");
            if (id == null || id.isEmpty()) throw new Refuse("请选择收货地址");
            a = myAddress(u, id);
        }
        Order o = new Order();
        o.id = st.nextId();
        o.createTime = st.now();
        o.orderNumber = "D" + o.createTime.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.userId = u.id;
        o.productId = p.id;
        o.name = p.productName;
        o.img = p.img;
        o.price = p.price;
        o.freight = p.freight;
        o.num = num;
        o.status = "0";
        o.payType = "4".equals(p.type) ? 4 : 0;
        o.isUpgrade = r.s("isUpgrade");
        o.address = a;
        o.updateTime = o.createTime;
        p.productNumber -= num;
        st.orders.add(o);
        String info = "<p>线下支付：请向以下账户转账 <b>" + State.money(total(o)) + "元</b></p>"
                + "<p>户名：示例商贸有限公司</p><p>账号：6222 0200 0000 1234 567</p><p>开户行：工商银行北京分行</p>"
                + "<p>转账后请拍照上传支付凭证，订单号：" + o.orderNumber + "</p>";
        return data(m("bankNumberInfo", info, "order", m("orderProductList", List.of(m("orderId", o.id)))));
    }

    /** An order left unpaid for a day closes (status "5") and gives its stock back. */
    void closeStale() {
        for (Order o : st.orders) {
            if ("0".equals(o.status) && o.createTime.plusDays(1).isBefore(st.now())) {
                o.status = "5";
                o.updateTime = st.now();
                restock(o);
            }
        }
    }

    void restock(Order o) {
        for (Product p : st.products) {
            if (p.id.equals(o.productId)) p.productNumber += o.num;
        }
    }

    Order myOrder(User u, String id, String number) {
        closeStale();
        for (Order o : st.orders) {
            if (o.userId.equals(u.id) && (o.id.equals(id) || o.orderNumber.equals(number))) return o;
        }
        throw new Refuse("订单不存在");
    }

    Map<String, Object> orderList(Req r) {
        User u = me(r);
        closeStale();
        String type = r.s("type") == null ? "" : r.s("type");
        List<String> states = type.isEmpty() ? Arrays.asList("0", "1", "2", "3", "4", "5")
                : "3".equals(type) ? Arrays.asList("1", "2") : "4".equals(type) ? List.of("3") : List.of(type);
        List<Order> mine = new ArrayList<>();
        for (Order o : st.orders) {
            if (o.userId.equals(u.id) && states.contains(o.status)) mine.add(o);
        }
        mine.sort((a, b) -> b.createTime.compareTo(a.createTime));
        List<Object> rows = new ArrayList<>();
        for (Order o : page(mine, r.i("page", 0))) {
            rows.add(m("id", o.id, "orderNumber", o.orderNumber, "goodImg", img(r, o.img), "goodName", o.name,
                    "goodPrice", State.money(o.price), "payAmount", State.money(total(o)),
                    "buyNumber", String.valueOf(o.num), "shipmentAmount", State.money(o.freight),
                    "orderStatus", o.status, "payType", o.payType));
        }
        return list(rows);
    }

    Map<String, Object> orderDetails(Req r) {
        Order o = myOrder(me(r), r.s("id"), null);
        long left = java.time.Duration.between(st.now(), o.createTime.plusDays(1)).getSeconds();
        String overtime = "0".equals(o.status) ? (left / 3600) + "小时" + (left % 3600 / 60) + "分" : "";
        Address a = o.address;
        return data(m("order", m("id", o.id, "orderNumber", o.orderNumber, "createTime", State.ts(o.createTime),
                        "orderAmount", State.money(o.price * o.num), "shipmentAmount", State.money(o.freight),
                        "payAmount", State.money(total(o)), "orderStatus", o.status,
                        "paymentTime", State.ts(o.paymentTime), "updateTime", State.ts(o.updateTime),
                        "orderProductList", List.of(m("picImg", img(r, o.img), "name", o.name,
                                "price", State.money(o.price), "buyNumber", o.num, "productAmount", State.money(total(o))))),
                "address", m("userName", a.userName, "userPhone", a.phone, "provinceName", a.province,
                        "cityName", a.city, "districtName", a.area, "userAdress", a.addressDetails),
                "overtime", overtime));
    }

    Map<String, Object> cancelOrder(Req r) {
        Order o = myOrder(me(r), null, r.s("orderNumber"));
        if (!"0".equals(o.status)) throw new Refuse("当前订单状态不可取消");
        o.status = "4";
        o.updateTime = st.now();
        restock(o);
        return ok("订单已取消");
    }

    Map<String, Object> deleteOrder(Req r) {
        Order o = myOrder(me(r), null, r.s("orderNumber"));
        if (!Arrays.asList("3", "4", "5").contains(o.status)) throw new Refuse("当前订单状态不可删除");
        st.orders.remove(o);
        return ok("订单已删除");
    }

    Map<String, Object> confirmOrder(Req r) {
        Order o = myOrder(me(r), r.s("id"), null);
        if (!"1".equals(o.status) && !"2".equals(o.status)) throw new Refuse("当前订单状态不可确认收货");
        o.status = "3";
        o.updateTime = st.now();
        return ok("已确认收货");
    }

    /** Paid: the order waits for shipping, the buyer earns the goods' 云珠 and an upgrade package raises the level. */
    void paid(User u, Order o) {
        o.status = "1";
        o.paymentTime = st.now();
        o.updateTime = o.paymentTime;
        for (Product p : st.products) {
            if (p.id.equals(o.productId) && p.showScore > 0) addIntegral(u, p.showScore * o.num);
        }
        if ("4".equals(o.isUpgrade) && u.level + 1 < st.levelVolumes.length) u.level++;
    }

    void addIntegral(User u, double amount) {
        u.integral += amount;
        State.IntegralLog l = new State.IntegralLog();
        l.user = u.id;
        l.amount = amount;
        l.time = st.now();
        st.integralLog.add(l);
    }

    Map<String, Object> wxAliPay(Req r) {
        User u = me(r);
        Order o = myOrder(u, r.s("orderId"), null);
        String mode = r.s("mode");
        if (!"0".equals(o.status)) throw new Refuse("订单当前状态不可支付");
        if ("OFFLINE".equals(mode)) {
            String voucher = saveUpload(r, "imagePath", 0);
            if (voucher == null) throw new Refuse("请上传支付凭证");
            o.voucher = voucher;
            if (o.payType != 4) o.payType = 1;
            paid(u, o);
            return ok("支付凭证已提交");
        }
        if ("INTEGRAL".equals(mode)) {
            double due = total(o);
            if (u.integral < due) throw new Refuse("云珠余额不足，当前余额" + State.money(u.integral));
            addIntegral(u, -due);
            o.payType = 4;
            paid(u, o);
            return ok("支付成功");
        }
        if (!Arrays.asList("ZFB", "WXPAY", "YSF").contains(mode)) throw new Refuse("不支持的支付方式");
        String nonce = Long.toHexString(st.random.nextLong());
        // appId, partnerId, prepayId and sign are left empty here, while a WeChat Pay app payment
        // needs all four issued or signed on the server side, so the wallet cannot start a payment
        // from this reply.
        Map<String, Object> m = data(m("url", r.base + "/pay/unpaid?orderNumber=" + o.orderNumber + "&mode=" + mode,
                "jsAppId", "gh_standin", "mercId", "", "orderType", "APP", "appId", "", "partnerId", "",
                "prepayId", "", "packageStr", "Sign=WXPay", "nonceStr", nonce,
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        m.put("msg", "已发起支付");
        // An Alipay app payment string also carries app_id, method and a sign; this one has only
        // the order number, total and subject.
        m.put("datas", "out_trade_no=" + o.orderNumber + "&total_amount=" + State.money(total(o)) + "&subject=" + o.name);
        return m;
    }

    Map<String, Object> orderQuery(Req r) {
        Order o = myOrder(me(r), r.s("id"), null);
        if (Arrays.asList("1", "2", "3").contains(o.status)) return ok("支付成功");
        if ("0".equals(o.status)) return reply("2", "订单未支付");
        return reply("3", "订单已关闭");
    }

    // ================= money

    List<ProfitRec> profitsOf(User u) {
        List<ProfitRec> l = new ArrayList<>();
        for (ProfitRec p : st.profits) {
            if (p.userId.equals(u.id)) l.add(p);
        }
        return l;
    }

    static double sum(List<ProfitRec> l, String kind, Predicate<LocalDateTime> when) {
        double s = 0;
        for (ProfitRec p : l) {
            if ((kind == null || p.kind.equals(kind)) && when.test(p.time)) s += p.amount;
        }
        return s;
    }

    /** type 0: 分润余额, the profit records but marketing; 1: 返现余额, the marketing ones; less the withdrawals from it not failed or refused. */
    double balance(User u, int type) {
        double b = 0;
        for (ProfitRec p : profitsOf(u)) {
            if (p.kind.equals("marketing") == (type == 1)) b += p.amount;
        }
        for (State.Withdrawal w : st.withdrawals) {
            if (w.user.equals(u.id) && w.type == type && !"2".equals(w.orderStatus) && !"3".equals(w.orderStatus)) b -= w.amountMoney;
        }
        return Math.round(b * 100) / 100.0;
    }

    Map<String, Object> myProfit(Req r) {
        User u = me(r);
        List<ProfitRec> l = profitsOf(u);
        return data(m("money", State.money(balance(u, 0)), "recurrenceMoney", State.money(balance(u, 1)),
                "direct", State.money(sum(l, "direct", always())), "team", State.money(sum(l, "team", always())),
                "marketing", State.money(sum(l, "marketing", always())), "bonus", State.money(sum(l, "bonus", always())),
                "profit", State.money(sum(l, null, always())), "integral", State.money(u.integral), "merId", u.id));
    }

    Map<String, Object> paymentOut(Req r) {
        User u = me(r);
        checkPayPassword(u, r.s("psw"));
        double amount;
        try {
            amount = Double.parseDouble(need(r, "amount", "请输入提现金额").replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            throw new Refuse("提现金额不正确");
        }
        amount = Math.round(amount * 100) / 100.0;
        if (amount <= 0) throw new Refuse("提现金额必须大于0");
        if (u.bankAccount == null || u.bankAccount.isEmpty()) throw new Refuse("请先绑定银行卡");
        int type = r.i("paymentOutType", -1);
        if (type != 0 && type != 1) throw new Refuse("提现类型不正确");
        double balance = balance(u, type);
        if (amount > balance + 1e-9) throw new Refuse("余额不足，可提现" + State.money(balance) + "元");
        State.Withdrawal w = new State.Withdrawal();
        w.user = u.id;
        w.type = type;
        w.amountMoney = amount;
        w.orderStatus = "0";
        w.bankName = u.bankName;
        w.creditNumber = u.bankAccount;
        w.time = st.now();
        st.withdrawals.add(w);
        return ok("提现申请已提交");
    }

    Map<String, Object> incomeDetails(Req r) {
        User u = me(r);
        LocalDate from = parseDay(r.s("start_time"), LocalDate.MIN);
        LocalDate to = parseDay(r.s("end_time"), LocalDate.MAX);
        if (to.isBefore(from)) throw new Refuse("结束时间不可小于开始时间");
        List<State.Withdrawal> l = new ArrayList<>();
        for (State.Withdrawal w : st.withdrawals) {
            LocalDate d = w.time.toLocalDate();
            if (w.user.equals(u.id) && !d.isBefore(from) && !d.isAfter(to)) l.add(w);
        }
        l.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (State.Withdrawal w : page(l, r.i("page", 0))) {
            rows.add(m("amountMoney", State.money(w.amountMoney), "createTime", State.ts(w.time),
                    "bankName", w.bankName, "creditNumber", w.creditNumber, "orderStatus", w.orderStatus));
        }
        return list(rows);
    }

    static List<String> keysDesc(List<ProfitRec> l, boolean month) {
        TreeSet<String> keys = new TreeSet<>(Comparator.reverseOrder());
        for (ProfitRec p : l) keys.add(State.key(p.time, month));
        return new ArrayList<>(keys);
    }

    Map<String, Object> getMyProfitList(Req r) {
        User u = me(r);
        boolean month = r.i("type", 1) == 2;
        List<ProfitRec> l = profitsOf(u);
        List<Object> rows = new ArrayList<>();
        for (String k : page(keysDesc(l, month), r.i("page", 0))) {
            Predicate<LocalDateTime> in = within(k, month);
            double stat = sum(l, "direct", in);
            double dyn = sum(l, null, in) - stat;
            double integral = 0;
            for (State.IntegralLog g : st.integralLog) {
                if (g.user.equals(u.id) && g.amount > 0 && in.test(g.time)) integral += g.amount;
            }
            rows.add(m("staticProfit", Math.round(stat * 100) / 100.0, "dynamicProfit", Math.round(dyn * 100) / 100.0,
                    "taxRevenue", State.money((stat + dyn) * st.rate("tax")), "integral", State.money(integral), "time", k));
        }
        return list(rows);
    }

    static final String[] PROFIT_KINDS = {null, "direct", "team", "marketing", "bonus"};
    static final Map<String, String> PROFIT_NAMES = Map.of("direct", "直营分润", "team", "团队分润",
            "marketing", "营销奖励", "bonus", "奖励金");

    /** parentType: 0 all, 1 direct, 2 team, 3 marketing, 4 bonus; time: the "yyyy-MM-dd" or "yyyy-MM" of a getMyProfitList row. */
    Map<String, Object> getMyProfitListByType(Req r) {
        User u = me(r);
        boolean month = r.i("type", 1) == 2;
        int parentType = r.i("parentType", 0);
        String kind = parentType > 0 && parentType < PROFIT_KINDS.length ? PROFIT_KINDS[parentType] : null;
        String time = r.s("time");
        List<ProfitRec> l = new ArrayList<>();
        for (ProfitRec p : profitsOf(u)) {
            if ((kind == null || p.kind.equals(kind)) && (time == null || time.isEmpty() || State.key(p.time, month).equals(time))) {
                l.add(p);
            }
        }
        l.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (ProfitRec p : page(l, r.i("page", 0))) {
            rows.add(m("merchantName", p.merchantName == null ? st.nameOf(u) : p.merchantName,
                    "merchantPhone", p.merchantPhone == null ? u.phone : p.merchantPhone,
                    "orderAmount", State.money(p.amount), "trxAmt", State.money(p.trxAmt), "createTime", State.ts(p.time),
                    "moneyType", p.kind, "moneyTypeName", PROFIT_NAMES.get(p.kind)));
        }
        return list(rows);
    }

    Map<String, Object> statisticsByDayOrMonth(Req r) {
        User u = me(r);
        boolean month = r.i("type", 0) == 0;
        List<ProfitRec> l = profitsOf(u);
        List<Object> rows = new ArrayList<>();
        for (String k : page(keysDesc(l, month), r.i("page", 0))) {
            Predicate<LocalDateTime> in = within(k, month);
            rows.add(m("time", k + (month ? "-01" : "") + " 00:00:00", "direct", State.money(sum(l, "direct", in)),
                    "team", State.money(sum(l, "team", in)), "marketing", State.money(sum(l, "marketing", in)),
                    "bonus", State.money(sum(l, "bonus", in))));
        }
        return list(rows);
    }

    /** type 0: the last 7 days, 1: this month's days, 2: the last 6 months; stats 0: team volume in 万元, 1: own profit in 元. */
    Map<String, Object> lineChartList(Req r) {
        User u = me(r);
        int type = r.i("type", 0);
        boolean volume = r.i("stats", 0) == 0;
        LocalDate today = st.now().toLocalDate();
        List<String> keys = new ArrayList<>();
        if (type == 2) {
            for (int i = 5; i >= 0; i--) keys.add(State.key(today.minusMonths(i).atStartOfDay(), true));
        } else {
            LocalDate d = type == 1 ? today.withDayOfMonth(1) : today.minusDays(6);
            for (; !d.isAfter(today); d = d.plusDays(1)) keys.add(State.key(d.atStartOfDay(), false));
        }
        Set<String> team = st.team(u.id);
        List<ProfitRec> l = profitsOf(u);
        List<Object> rows = new ArrayList<>();
        for (String k : keys) {
            Predicate<LocalDateTime> in = within(k, type == 2);
            double v = volume ? st.teamVolume(team, in) / 10000 : sum(l, null, in);
            rows.add(m("createTime", k + (type == 2 ? "-01" : "") + " 00:00:00", "profitTotal", State.money(v)));
        }
        return list(rows);
    }

    Map<String, Object> info(Req r) {
        Set<String> team = st.team(me(r).id);
        int merchants = 0;
        for (Merchant m : st.merchants) {
            if (team.contains(m.agent)) merchants++;
        }
        return data(m("realDyfTotal", State.money(st.teamVolume(team, always())),
                "teamMonthTradingVolume", State.money(st.teamVolume(team, thisMonth())),
                "realMerchantTotal", String.valueOf(merchants)));
    }

    // ================= team

    Map<String, Object> myTeam(Req r) {
        User u = me(r);
        Set<String> team = st.team(u.id);
        Set<String> self = new HashSet<>(List.of(u.id));
        User parent = st.user(u.parent);
        int merchants = 0;
        for (Merchant m : st.merchants) {
            if (team.contains(m.agent)) merchants++;
        }
        return data(m("directRecordMonth", st.statsRow(self, thisMonth()), "teamRecordMonth", st.statsRow(team, thisMonth()),
                "teamName", st.nameOf(u) + "的团队", "teamNameParent", parent == null ? "无" : st.nameOf(parent),
                "teamMerchantTotal", String.valueOf(merchants)));
    }

    /** The logged-in user, or the member of the user's team with that phone. */
    User person(User me, String phone) {
        if (phone == null || phone.isEmpty()) return me;
        User p = st.userByPhone(phone);
        if (p == null || !st.team(me.id).contains(p.id)) throw new Refuse("该用户不在您的团队中");
        return p;
    }

    Map<String, Object> getMyTeamList(Req r) {
        User p = person(me(r), r.s("phone"));
        List<Object> rows = new ArrayList<>();
        for (User c : page(st.children(p.id), r.i("page", 0))) {
            rows.add(m("phone", c.phone, "level", String.valueOf(c.level),
                    "sale", State.money(st.teamVolume(Set.of(c.id), always())),
                    "teamSale", State.money(st.teamVolume(st.team(c.id), always()))));
        }
        return data(m("level", p.level, "merchantCnName", st.nameOf(p), "createTime", State.ts(p.createTime),
                "imageHead", url(r, p.imageHead), "myTeamVoList", rows));
    }

    Map<String, Object> getNewRegisterList(Req r) {
        User p = person(me(r), r.s("phone"));
        List<Object> rows = new ArrayList<>();
        for (User c : page(st.children(p.id), r.i("page", 0))) {
            double paidSum = 0;
            for (Order o : st.orders) {
                if (o.userId.equals(c.id) && Arrays.asList("1", "2", "3").contains(o.status)) paidSum += total(o);
            }
            rows.add(m("phone", c.phone, "payAmount", State.money(paidSum), "createTime", State.ts(c.createTime)));
        }
        return list(rows);
    }

    /** Direct members ranked: type 0 volume, 1 merchants registered, 2 activated, 3 purchases; sort 2 high first, 1 low first. */
    Map<String, Object> transactionList(Req r) {
        User u = me(r);
        int type = r.i("type", 0);
        List<User> members = st.children(u.id);
        Map<User, double[]> by = new HashMap<>();
        for (User c : members) {
            Set<String> team = st.team(c.id);
            double[] v = new double[4];
            v[0] = st.teamVolume(team, always());
            for (Merchant m : st.merchants) {
                if (!team.contains(m.agent)) continue;
                v[1]++;
                if (m.activationTime != null) v[2]++;
            }
            v[3] = st.purchases(team, always());
            by.put(c, v);
        }
        int t = type < 0 || type > 3 ? 0 : type;
        Comparator<User> cmp = Comparator.comparingDouble(c -> by.get(c)[t]);
        members.sort(r.i("sort", 2) == 1 ? cmp : cmp.reversed());
        List<Object> rows = new ArrayList<>();
        for (User c : page(members, r.i("page", 0))) {
            double[] v = by.get(c);
            rows.add(m("merId", c.id, "merchantName", st.nameOf(c), "phone", c.phone, "createTime", State.ts(c.createTime),
                    "tradingVolume", State.money(v[0]), "createNum", String.valueOf((int) v[1]),
                    "acNum", String.valueOf((int) v[2]), "purchase", String.valueOf((int) v[3])));
        }
        return list(rows);
    }

    /** Month (type 0) or day rows of the stats of: the member merId's team, or (teamType 0) the user alone, or the user's team. */
    Map<String, Object> transactionDetailsList(Req r) {
        User u = me(r);
        boolean month = r.i("type", 0) == 0;
        String merId = r.s("merId");
        Set<String> scope;
        if (merId != null && !merId.isEmpty() && !"null".equals(merId)) {
            if (!st.team(u.id).contains(merId)) throw new Refuse("该用户不在您的团队中");
            scope = st.team(merId);
        } else if (r.i("teamType", -1) == 0) {
            scope = new HashSet<>(List.of(u.id));
        } else {
            scope = st.team(u.id);
        }
        TreeSet<String> keys = new TreeSet<>(Comparator.reverseOrder());
        for (Txn t : st.transactions) {
            if (scope.contains(t.m.agent)) keys.add(State.key(t.time, month));
        }
        for (Merchant m : st.merchants) {
            if (!scope.contains(m.agent)) continue;
            keys.add(State.key(m.createTime, month));
            if (m.activationTime != null) keys.add(State.key(m.activationTime, month));
        }
        for (Transfer t : st.transfers) {
            if (scope.contains(t.to) && !scope.contains(t.from)) keys.add(State.key(t.time, month));
        }
        List<Object> rows = new ArrayList<>();
        for (String k : page(new ArrayList<>(keys), r.i("page", 0))) {
            Map<String, Object> row = st.statsRow(scope, within(k, month));
            row.put("createTime", k + (month ? "-01" : "") + " 00:00:00");
            row.put("userId", u.id);
            rows.add(row);
        }
        return list(rows);
    }

    Map<String, Object> getDirectMerchantList(Req r) {
        User u = me(r);
        String q = r.s("parameter") == null ? "" : r.s("parameter").trim();
        List<User> l = new ArrayList<>();
        for (User c : st.children(u.id)) {
            if (c.phone.contains(q) || st.nameOf(c).contains(q)) l.add(c);
        }
        List<Object> rows = new ArrayList<>();
        for (User c : page(l, r.i("page", 0))) rows.add(m("merchantId", c.id, "merchantName", st.nameOf(c), "phone", c.phone));
        return list(rows);
    }

    // ================= terminals and activation codes

    int unused(User u, String typeCode) {
        int n = 0;
        for (Item it : st.items) {
            if (it.ownerId.equals(u.id) && it.typeCode.equals(typeCode) && "0".equals(it.status)) n++;
        }
        return n;
    }

    Map<String, Object> activationTypes(User u, boolean heldOnly) {
        List<Object> rows = new ArrayList<>();
        for (ItemType t : st.activationTypes) {
            if (!heldOnly || unused(u, t.code) > 0) rows.add(m("activationTypeCode", t.code, "activationTypeName", t.name));
        }
        return list(rows);
    }

    Map<String, Object> posTypes(User u, boolean heldOnly) {
        List<Object> rows = new ArrayList<>();
        for (ItemType t : st.posTypes) {
            if (!heldOnly || unused(u, t.code) > 0) rows.add(m("name", t.name, "code", t.code));
        }
        return list(rows);
    }

    Map<String, Object> counts(User u, String typeCode) {
        if (typeCode == null || st.itemType(typeCode) == null) throw new Refuse("机具类型不存在");
        int[] n = new int[4];
        for (Item it : st.items) {
            if (it.ownerId.equals(u.id) && it.typeCode.equals(typeCode)) n[Integer.parseInt(it.status)]++;
        }
        return data(m("notUsedTotal", String.valueOf(n[0]), "notActivationTotal", String.valueOf(n[1]),
                "activationTotal", String.valueOf(n[2]), "beOverdueTotal", String.valueOf(n[3]),
                "activationTypeCode", typeCode));
    }

    Map<String, Object> getPosTransferList(Req r) {
        User u = me(r);
        String code = r.s("code");
        List<Object> rows = new ArrayList<>();
        for (Item it : st.items) {
            if (it.pos && it.ownerId.equals(u.id) && "0".equals(it.status) && (code == null || code.isEmpty() || it.typeCode.equals(code))) {
                rows.add(m("masn", it.code, "mercName", "", "tradingVolume", "0.00", "mercPhone", "", "stageIndex", 0, "bindDate", ""));
            }
        }
        return list(rows);
    }

    User directMember(User u, String id, String phone) {
        for (User c : st.children(u.id)) {
            if (c.id.equals(id) || c.phone.equals(phone)) return c;
        }
        throw new Refuse("只能划拨给直属下级");
    }

    void recordTransfer(User from, User to, String productType, int number) {
        Transfer t = new Transfer();
        t.from = from.id;
        t.to = to.id;
        t.productType = productType;
        t.number = number;
        t.time = st.now();
        st.transfers.add(t);
    }

    /** Either the serials in sns (a repeated field or a JSON array), or every serial from bsn to esn, moved to nowMerId. */
    Map<String, Object> posTransfer(Req r) {
        User u = me(r);
        User to = directMember(u, r.s("nowMerId"), null);
        String code = r.s("code");
        List<Item> moving = new ArrayList<>();
        String bsn = r.s("bsn");
        if (bsn != null) {
            String esn = need(r, "esn", "请输入结束机具号");
            bsn = bsn.trim();
            if (bsn.length() != esn.length()) throw new Refuse("起止机具号长度不一致");
            if (bsn.compareTo(esn) > 0) throw new Refuse("起始机具号不能大于结束机具号");
            for (Item it : st.items) {
                if (it.pos && it.code.length() == bsn.length() && it.code.compareTo(bsn) >= 0 && it.code.compareTo(esn) <= 0) {
                    moving.add(it);
                }
            }
            if (moving.isEmpty()) throw new Refuse("区间内没有机具");
        } else {
            List<String> sns = r.all("sns");
            if (sns.size() == 1 && sns.get(0).trim().startsWith("[")) {
                sns = Arrays.asList(new Gson().fromJson(sns.get(0), String[].class));
            }
            if (sns.isEmpty()) throw new Refuse("请选择需要划拨的机具号");
            for (String sn : sns) {
                Item it = st.item(sn.trim());
                if (it == null || !it.pos) throw new Refuse("机具" + sn + "不存在");
                moving.add(it);
            }
        }
        for (Item it : moving) {
            if (!it.ownerId.equals(u.id) || !"0".equals(it.status)) throw new Refuse("机具" + it.code + "不在您名下或已使用");
            if (code != null && !code.isEmpty() && !it.typeCode.equals(code)) throw new Refuse("机具" + it.code + "不是所选类型");
        }
        for (Item it : moving) it.ownerId = to.id;
        recordTransfer(u, to, st.itemType(moving.get(0).typeCode).productType, moving.size());
        return ok("划拨成功，共" + moving.size() + "台");
    }

    Map<String, Object> activationTransfer(Req r) {
        User u = me(r);
        String typeCode = r.s("activationTypeCode");
        ItemType type = st.itemType(typeCode);
        if (type == null) throw new Refuse("激活码类型不存在");
        User to = directMember(u, null, r.s("phone"));
        int num = r.i("num", 0);
        if (num < 1) throw new Refuse("调拨数量不能为0");
        int held = unused(u, typeCode);
        if (num > held) throw new Refuse("调拨数量超出持有数量，当前可调拨" + held + "个");
        int moved = 0;
        for (Item it : st.items) {
            if (moved < num && it.ownerId.equals(u.id) && it.typeCode.equals(typeCode) && "0".equals(it.status)) {
                it.ownerId = to.id;
                moved++;
            }
        }
        recordTransfer(u, to, type.productType, num);
        Map<String, Object> m = data(m("userName", st.nameOf(to), "number", String.valueOf(num)));
        m.put("msg", "调拨成功");
        return m;
    }

    Map<String, Object> transferRecordList(Req r) {
        User u = me(r);
        String type = String.valueOf(r.i("type", 2));
        String q = r.s("parameter") == null ? "" : r.s("parameter").trim();
        List<Transfer> l = new ArrayList<>();
        for (Transfer t : st.transfers) {
            if (!t.productType.equals(type) || !(t.from.equals(u.id) || t.to.equals(u.id))) continue;
            User other = st.user(t.from.equals(u.id) ? t.to : t.from);
            String name = other == null ? "平台" : st.nameOf(other);
            String phone = other == null ? "4000000000" : other.phone;
            if (name.contains(q) || phone.contains(q)) l.add(t);
        }
        l.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (Transfer t : page(l, r.i("page", 0))) {
            User other = st.user(t.from.equals(u.id) ? t.to : t.from);
            rows.add(m("holderPeopleName", other == null ? "平台" : st.nameOf(other),
                    "holderPeoplePhone", other == null ? "4000000000" : other.phone, "type", t.productType,
                    "insertTime", State.ts(t.time), "status", t.from.equals(u.id) ? "0" : "1",
                    "number", String.valueOf(t.number)));
        }
        return list(rows);
    }

    // ================= merchants

    int standard(Merchant m) {
        return st.volume(m, always()) >= st.rate("standard") ? 1 : 0;
    }

    /** The user's own merchants (code ones or POS ones) of one status tab, searched and sorted: type 0 volume, 1 time; sort 0 high first, 1 low first. */
    Map<String, Object> merchants(Req r, boolean pos) {
        User u = me(r);
        String status = String.valueOf(r.i("activationStatus", 0));
        String q = r.s("queryParameter") == null ? "" : r.s("queryParameter").trim();
        List<Merchant> l = new ArrayList<>();
        for (Merchant m : st.merchants) {
            if (m.agent.equals(u.id) && st.isPos(m) == pos && m.status.equals(status)
                    && (m.name.contains(q) || m.phone.contains(q) || m.item.contains(q))) l.add(m);
        }
        int type = r.i("type", -1);
        Comparator<Merchant> cmp = type == 0 ? Comparator.comparingDouble(m -> st.volume(m, always()))
                : Comparator.comparing(m -> m.createTime);
        l.sort(r.i("sort", -1) == 1 ? cmp : cmp.reversed());
        List<Object> rows = new ArrayList<>();
        for (Merchant m : page(l, r.i("page", 0))) {
            String volume = State.money(st.volume(m, always()));
            if (pos) {
                rows.add(m("mercName", m.name, "tradingVolume", volume, "mercPhone", m.phone, "stageIndex", standard(m),
                        "bindDate", State.ts(m.createTime), "masn", m.item));
            } else {
                rows.add(m("activationCode", m.item, "activationPhone", m.phone, "activationName", m.name,
                        "activationTime", State.ts(m.createTime), "purchaseName", st.nameOf(u), "tradingVolume", volume,
                        "activationStatus", m.status, "isProfit", hasReward(m) ? "1" : "0", "standardTwoIndex", standard(m)));
            }
        }
        return list(rows);
    }

    boolean hasReward(Merchant m) {
        for (State.Reward w : st.rewards) {
            if (w.merchant.equals(m.phone)) return true;
        }
        return false;
    }

    Map<String, Object> allocate(User u, String item) {
        Merchant m = item == null ? null : st.merchantByItem(item);
        if (m == null || !m.agent.equals(u.id)) throw new Refuse("该商户不在您名下");
        if (m.allocated) throw new Refuse("该商户已划拨");
        m.allocated = true;
        return ok("划拨成功");
    }

    Merchant teamMerchant(User u, String item) {
        Merchant m = item == null ? null : st.merchantByItem(item);
        if (m == null || !st.team(u.id).contains(m.agent)) throw new Refuse("商户不存在");
        return m;
    }

    Map<String, Object> merchantStatisticsList(Req r) {
        Merchant m = teamMerchant(me(r), r.s("activationCode"));
        boolean month = r.i("type", 0) == 0;
        TreeSet<String> keys = new TreeSet<>(Comparator.reverseOrder());
        for (Txn t : st.transactions) {
            if (t.m == m) keys.add(State.key(t.time, month));
        }
        List<Object> rows = new ArrayList<>();
        for (String k : page(new ArrayList<>(keys), r.i("page", 0))) {
            rows.add(m("tradingVolume", State.money(st.volume(m, within(k, month))),
                    "createTime", k + (month ? "-01" : "") + " 00:00:00"));
        }
        return list(rows);
    }

    // ================= rewards

    Map<String, Object> rewardList(Req r) {
        User u = me(r);
        String type = String.valueOf(r.i("type", 0));
        Set<String> team = st.team(u.id);
        List<ItemType> types = new ArrayList<>(st.activationTypes);
        types.addAll(st.posTypes);
        List<Object> rows = new ArrayList<>();
        for (ItemType t : types) {
            if (!t.productType.equals(type)) continue;
            int created = 0, activated = 0;
            for (Merchant m : st.merchants) {
                Item it = st.item(m.item);
                if (team.contains(m.agent) && it != null && it.typeCode.equals(t.code)) {
                    created++;
                    if (m.activationTime != null) activated++;
                }
            }
            double earned = 0;
            for (State.Reward w : st.rewards) {
                if (w.user.equals(u.id) && w.typeCode.equals(t.code)) earned += w.money;
            }
            rows.add(m("typeName", t.name, "stock", String.valueOf(unused(u, t.code)), "createMerTotal", String.valueOf(created),
                    "activationMerTotal", String.valueOf(activated), "typeCode", t.code, "trueProfit", State.money(earned)));
        }
        return list(rows);
    }

    boolean ofType(String typeCode, int productType, String itemTypeCode) {
        if (typeCode != null && !typeCode.isEmpty()) return typeCode.equals(itemTypeCode);
        if (productType == 0) return true;
        ItemType t = st.itemType(itemTypeCode);
        return t != null && t.productType.equals(String.valueOf(productType));
    }

    Map<String, Object> rewardListContext(Req r) {
        User u = me(r);
        int type = r.i("type", 0);
        String typeCode = r.s("typeCode");
        List<State.Reward> l = new ArrayList<>();
        for (State.Reward w : st.rewards) {
            if (w.user.equals(u.id) && ofType(typeCode, type, w.typeCode)) l.add(w);
        }
        l.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> rows = new ArrayList<>();
        for (State.Reward w : page(l, r.i("page", 0))) {
            Merchant m = st.merchantByPhone(w.merchant);
            rows.add(m("merNmae", m.name, "type", w.type, "money", State.money(w.money),
                    "hnmae", st.nameOf(st.user(m.agent)), "insertTim", State.ts(w.time)));
        }
        return list(rows);
    }

    List<Merchant> teamMerchantsOf(Req r, boolean pos) {
        Set<String> team = st.team(me(r).id);
        String typeCode = r.s("typeCode");
        int type = r.i("type", 0);
        List<Merchant> l = new ArrayList<>();
        for (Merchant m : st.merchants) {
            Item it = st.item(m.item);
            if (team.contains(m.agent) && st.isPos(m) == pos && it != null && ofType(typeCode, type, it.typeCode)) l.add(m);
        }
        return l;
    }

    Map<String, Object> activatedMerchants(Req r, boolean pos) {
        List<Merchant> l = new ArrayList<>();
        for (Merchant m : teamMerchantsOf(r, pos)) {
            if (m.activationTime != null) l.add(m);
        }
        l.sort((a, b) -> b.activationTime.compareTo(a.activationTime));
        List<Object> rows = new ArrayList<>();
        for (Merchant m : page(l, r.i("page", 0))) {
            rows.add(m("activationPhone", m.phone, "activationName", m.name, "activationTime", State.ts(m.activationTime),
                    "purchaseName", st.nameOf(st.user(m.agent)), "isProfit", hasReward(m) ? "1" : "0"));
        }
        return list(rows);
    }

    /** Per activated merchant: the months since activation whose volume reached the standard, and those that did not. */
    Map<String, Object> completeRewardList(Req r) {
        List<Merchant> l = new ArrayList<>();
        for (Merchant m : teamMerchantsOf(r, false)) {
            if (m.activationTime != null) l.add(m);
        }
        List<Object> rows = new ArrayList<>();
        for (Merchant m : page(l, r.i("page", 0))) {
            int yes = 0, no = 0;
            for (LocalDate d = m.activationTime.toLocalDate().withDayOfMonth(1); !d.isAfter(st.now().toLocalDate()); d = d.plusMonths(1)) {
                if (st.volume(m, within(State.key(d.atStartOfDay(), true), true)) >= st.rate("standard")) yes++;
                else no++;
            }
            rows.add(m("activationCode", m.item, "activationPhone", m.phone, "activationName", m.name,
                    "recurrenceYes", String.valueOf(yes), "recurrenceNo", String.valueOf(no)));
        }
        return list(rows);
    }

    // ================= plain pages

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif;padding:12px\"><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    String page(String path, Req r) {
        if (path.equals("/share/agreement")) {
            return html("用户协议", "<p>欢迎使用本应用。注册即表示您同意本协议。</p>"
                    + "<p>一、您应使用本人真实手机号注册，并妥善保管登录密码与支付密码。</p>"
                    + "<p>二、实名认证信息仅用于身份核验与结算，我们不会向无关第三方提供。</p>"
                    + "<p>三、分润、奖励与提现以平台结算记录为准，提现将转入您实名认证时绑定的银行卡。</p>"
                    + "<p>四、请勿利用本应用从事违法活动，否则平台有权冻结账户。</p>"
                    + "<p>五、本协议的解释与修改以平台公告为准。</p>");
        }
        if (path.equals("/share/register")) {
            String code = r.s("inviteCode");
            User inviter = null;
            for (User u : st.users) {
                if (u.inviteCode.equals(code)) inviter = u;
            }
            if (inviter == null) return html("注册邀请", "<p>邀请码无效</p>");
            return html("注册邀请", "<p>" + esc(st.nameOf(inviter)) + " 邀请您注册。</p><p>邀请码：<b>" + esc(code)
                    + "</b></p><p>请在应用中注册并填写以上邀请码。</p>");
        }
        if (path.equals("/share/gas")) {
            return html("一键加油", "<p>加油服务暂不可用，请稍后再试。</p>");
        }
        if (path.startsWith("/article/")) {
            String[] p = path.substring("/article/".length()).split("/");
            for (AdvertGroup g : st.adverts) {
                if (p.length == 2 && g.code.equals(p[0]) && p[1].matches("\\d+") && Integer.parseInt(p[1]) < g.items.size()) {
                    Advert a = g.items.get(Integer.parseInt(p[1]));
                    return html(a.name, a.remarks);
                }
            }
            return null;
        }
        if (path.equals("/pay/unpaid")) {
            return html("支付", "<p>该支付方式暂不可用，订单 " + esc(r.s("orderNumber")) + " 仍未支付。</p>"
                    + "<p>请返回应用选择其他支付方式。</p>");
        }
        return null;
    }
}
