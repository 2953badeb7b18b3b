package com.galvara.server;

// Stand-in for the app's back end (its data): users, shop, terminals and activation codes, merchants,
// transactions and money records, held in memory and seeded from seed.json. Written from the app's callers.

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class State {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    static final String[] KINDS = {"spos", "label", "pos"};

    static class User {
        String id, phone, passwd, payPassword, name, realNameStatus, inviteCode, parent, mechanismNo;
        String idCardNumber, bankAccount, bankName, bankProvince, bankCity, imageHead, idFront, idBack;
        int level, leaderLevel, teamLevel, daysAgo;
        double integral;
        transient LocalDateTime createTime;
    }

    static class Category {
        String id, name;
    }

    static class Product {
        String id, type, group, productName, img, introduce, remark, remarks, codeNumber;
        double price, showScore, freight;
        int productNumber;
    }

    static class AdvertGroup {
        String code;
        int isRemarks;
        List<Advert> items = new ArrayList<>();
    }

    static class Advert {
        String name, img, introduce, remarks;
        boolean page;
        int daysAgo;
    }

    static class Notice {
        String title, content;
    }

    static class ItemType {
        String code, name, productType, kind;
    }

    static class Batch {
        String typeCode, owner, prefix;
        int from, count, overdue;
        boolean pos;
    }

    /** One activation code or one POS terminal. status: "0" unused, "1" bound not activated, "2" activated, "3" expired. */
    static class Item {
        String code, typeCode, ownerId, status;
        boolean pos;
    }

    static class Merchant {
        String name, phone, agent, item, status;
        int daysAgo, activatedDaysAgo;
        boolean allocated;
        transient LocalDateTime createTime, activationTime;
    }

    static class Txn {
        String merchant;
        double amount;
        int daysAgo, hour;
        transient LocalDateTime time;
        transient Merchant m;
    }

    static class Transfer {
        String from, to, productType;
        int number, daysAgo;
        transient LocalDateTime time;
    }

    static class Reward {
        String user, merchant, typeCode;
        int type, daysAgo;
        double money;
        transient LocalDateTime time;
    }

    static class Bonus {
        String user;
        double money;
        int daysAgo;
    }

    static class ProfitRec {
        String userId, kind, merchantName, merchantPhone;
        double amount, trxAmt;
        LocalDateTime time;
    }

    static class Withdrawal {
        String user, orderStatus, bankName, creditNumber;
        double amountMoney;
        int type, daysAgo;
        transient LocalDateTime time;
    }

    static class SignIn {
        String user;
        int daysAgo;
        transient LocalDateTime time;
    }

    static class IntegralLog {
        String user;
        double amount;
        int daysAgo;
        transient LocalDateTime time;
    }

    static class Address {
        String id, user, userName, phone, province, city, area, addressDetails, status;
    }

    static class Order {
        String id, orderNumber, userId, productId, name, img, status, isUpgrade, voucher;
        double price, freight;
        int num, payType;
        Address address;
        LocalDateTime createTime, paymentTime, updateTime;
    }

    // Seeded (names are the keys of seed.json)
    Map<String, Double> rates = new HashMap<>();
    double[] levelVolumes = {0};
    List<User> users = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<AdvertGroup> adverts = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<ItemType> activationTypes = new ArrayList<>();
    List<ItemType> posTypes = new ArrayList<>();
    List<Batch> batches = new ArrayList<>();
    List<Merchant> merchants = new ArrayList<>();
    List<Txn> transactions = new ArrayList<>();
    List<Transfer> transfers = new ArrayList<>();
    List<Reward> rewards = new ArrayList<>();
    List<Bonus> bonuses = new ArrayList<>();
    List<Withdrawal> withdrawals = new ArrayList<>();
    List<SignIn> signIns = new ArrayList<>();
    List<IntegralLog> integralLog = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();

    // Made at start and while running
    transient List<Item> items;
    transient List<ProfitRec> profits;
    transient List<Order> orders;
    transient Map<String, String[]> smsCodes;
    transient Map<String, byte[]> uploads;
    transient Random random;
    transient int seq;
    transient LocalDateTime now0;

    static State load(String json) {
        State s = new Gson().fromJson(json, State.class);
        s.init();
        return s;
    }

    private void init() {
        items = new ArrayList<>();
        profits = new ArrayList<>();
        orders = new ArrayList<>();
        smsCodes = new HashMap<>();
        uploads = new HashMap<>();
        random = new Random();
        seq = 1000;
        now0 = LocalDateTime.now().withNano(0);
        for (User u : users) {
            u.createTime = ago(u.daysAgo, 9);
        }
        for (Batch b : batches) {
            for (int i = 0; i < b.count; i++) {
                Item it = new Item();
                it.code = b.prefix + String.format(Locale.ROOT, "%06d", b.from + i);
                it.typeCode = b.typeCode;
                it.ownerId = b.owner;
                it.pos = b.pos;
                it.status = i >= b.count - b.overdue ? "3" : "0";
                items.add(it);
            }
        }
        for (Merchant m : merchants) {
            m.createTime = ago(m.daysAgo, 11);
            m.activationTime = "1".equals(m.status) ? null : ago(m.activatedDaysAgo, 15);
            Item it = item(m.item);
            if (it != null) {
                it.status = "1".equals(m.status) ? "1" : "2";
            }
        }
        for (Txn t : transactions) {
            t.time = ago(t.daysAgo, t.hour == 0 ? 10 : t.hour);
            t.m = merchantByPhone(t.merchant);
            User agent = user(t.m.agent);
            addProfit(agent.id, "direct", t.amount * rate("direct"), t);
            if (user(agent.parent) != null) {
                addProfit(agent.parent, "team", t.amount * rate("team"), t);
            }
        }
        for (Transfer t : transfers) {
            t.time = ago(t.daysAgo, 14);
        }
        for (Reward r : rewards) {
            r.time = ago(r.daysAgo, 16);
            Merchant m = merchantByPhone(r.merchant);
            ProfitRec p = addProfit(r.user, "marketing", r.money, null);
            p.time = r.time;
            p.merchantName = m.name;
            p.merchantPhone = m.phone;
        }
        for (Bonus b : bonuses) {
            ProfitRec p = addProfit(b.user, "bonus", b.money, null);
            p.time = ago(b.daysAgo, 12);
        }
        for (Withdrawal w : withdrawals) {
            w.time = ago(w.daysAgo, 13);
            w.bankName = user(w.user).bankName;
            w.creditNumber = user(w.user).bankAccount;
        }
        for (SignIn s : signIns) {
            s.time = ago(s.daysAgo, 8);
        }
        for (IntegralLog l : integralLog) {
            l.time = ago(l.daysAgo, 8);
        }
    }

    private ProfitRec addProfit(String userId, String kind, double amount, Txn t) {
        ProfitRec p = new ProfitRec();
        p.userId = userId;
        p.kind = kind;
        p.amount = Math.round(amount * 100) / 100.0;
        if (t != null) {
            p.time = t.time;
            p.trxAmt = t.amount;
            p.merchantName = t.m.name;
            p.merchantPhone = t.m.phone;
        }
        profits.add(p);
        return p;
    }

    double rate(String name) {
        Double r = rates.get(name);
        return r == null ? 0 : r;
    }

    LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    /** A seeded moment: that many days before the server started, at the hour given, never later than the start. */
    LocalDateTime ago(int days, int hour) {
        LocalDateTime t = now0.minusDays(days).withHour(hour).withMinute(days * 7 % 60).withSecond(0);
        return t.isAfter(now0) ? now0 : t;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---- look-ups

    User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    List<User> children(String id) {
        List<User> l = new ArrayList<>();
        for (User u : users) {
            if (id.equals(u.parent)) l.add(u);
        }
        l.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return l;
    }

    /** The user and everyone below, at any depth. */
    Set<String> team(String id) {
        Set<String> s = new HashSet<>();
        s.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (User u : users) {
                if (u.parent != null && s.contains(u.parent) && s.add(u.id)) grew = true;
            }
        }
        return s;
    }

    Item item(String code) {
        for (Item it : items) {
            if (it.code.equals(code)) return it;
        }
        return null;
    }

    ItemType itemType(String code) {
        for (ItemType t : activationTypes) {
            if (t.code.equals(code)) return t;
        }
        for (ItemType t : posTypes) {
            if (t.code.equals(code)) return t;
        }
        return null;
    }

    Merchant merchantByPhone(String phone) {
        for (Merchant m : merchants) {
            if (m.phone.equals(phone)) return m;
        }
        return null;
    }

    Merchant merchantByItem(String code) {
        for (Merchant m : merchants) {
            if (m.item.equals(code)) return m;
        }
        return null;
    }

    /** "pos" (traditional POS), "label" or "spos" (phone POS), from the item the merchant was bound with. */
    String kind(Merchant m) {
        Item it = item(m.item);
        if (it == null || it.pos) return "pos";
        return itemType(it.typeCode).kind;
    }

    static String kindOfProductType(String productType) {
        return "1".equals(productType) ? "label" : "2".equals(productType) ? "pos" : "spos";
    }

    boolean isPos(Merchant m) {
        Item it = item(m.item);
        return it == null || it.pos;
    }

    double volume(Merchant m, Predicate<LocalDateTime> when) {
        double v = 0;
        for (Txn t : transactions) {
            if (t.m == m && when.test(t.time)) v += t.amount;
        }
        return v;
    }

    double teamVolume(Set<String> scope, Predicate<LocalDateTime> when) {
        double v = 0;
        for (Txn t : transactions) {
            if (scope.contains(t.m.agent) && when.test(t.time)) v += t.amount;
        }
        return v;
    }

    int purchases(Set<String> scope, Predicate<LocalDateTime> when) {
        int n = 0;
        for (Transfer t : transfers) {
            if (scope.contains(t.to) && !scope.contains(t.from) && when.test(t.time)) n += t.number;
        }
        return n;
    }

    /** Per kind: trading volume, merchants registered, merchants activated, items bought into the scope. */
    Map<String, Object> statsRow(Set<String> scope, Predicate<LocalDateTime> when) {
        Map<String, double[]> k = new HashMap<>();
        for (String kind : KINDS) k.put(kind, new double[4]);
        for (Txn t : transactions) {
            if (scope.contains(t.m.agent) && when.test(t.time)) k.get(kind(t.m))[0] += t.amount;
        }
        for (Merchant m : merchants) {
            if (!scope.contains(m.agent)) continue;
            if (when.test(m.createTime)) k.get(kind(m))[1]++;
            if (m.activationTime != null && when.test(m.activationTime)) k.get(kind(m))[2]++;
        }
        for (Transfer t : transfers) {
            if (scope.contains(t.to) && !scope.contains(t.from) && when.test(t.time)) {
                k.get(kindOfProductType(t.productType))[3] += t.number;
            }
        }
        Map<String, Object> row = new HashMap<>();
        double all = 0;
        for (String kind : KINDS) {
            double[] v = k.get(kind);
            all += v[0];
            row.put(kind + "TradingVolume", money(v[0]));
            row.put(kind + "UserCreateNum", String.valueOf((int) v[1]));
            row.put(kind + "UserActivationNum", String.valueOf((int) v[2]));
            row.put(kind + "PurchaseNum", String.valueOf((int) v[3]));
        }
        row.put("tradingVolume", money(all));
        return row;
    }

    // ---- SMS codes

    String sendCode(String phone, String type) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS " + phone + " " + type + " " + code);
        return code;
    }

    String lastCode(String phone, String type) {
        String[] c = smsCodes.get(phone + "|" + type);
        return c == null ? null : c[0];
    }

    /** True when code is the one last sent to phone for one of the types, within 10 minutes; it is then used up. */
    boolean useCode(String phone, String code, String... types) {
        for (String type : types) {
            String[] c = smsCodes.get(phone + "|" + type);
            if (c != null && c[0].equals(code) && System.currentTimeMillis() - Long.parseLong(c[1]) < 600000) {
                smsCodes.remove(phone + "|" + type);
                return true;
            }
        }
        return false;
    }

    // ---- formatting

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String ts(LocalDateTime t) {
        return t == null ? "" : t.format(TS);
    }

    static String key(LocalDateTime t, boolean month) {
        return t.format(month ? MONTH : DAY);
    }

    static String mask(String phone) {
        return phone != null && phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    String nameOf(User u) {
        return u.name == null || u.name.isEmpty() ? mask(u.phone) : u.name;
    }
}
