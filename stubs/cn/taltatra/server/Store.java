/*
 * Stand-in for the app's backend server (part of BackendServer): its in-memory state. Browse data
 * (categories, subjects, experts, banners, hot words, promo codes, reject reasons, the newest
 * version) and the inviteonly setting come from backend-seed.tsv; members, sessions, orders, evaluations, favorites, coupons, bills and
 * invitations are made by the calls.
 */
package cn.taltatra.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Store {

    static class Member {
        int id;
        String sid, token, mobile, name = "", nickname = "", email = "", avatar = "", company = "", title = "", brief = "";
        /** evaluationDisplay: 3 shows the member's evaluations to others, 2 hides them, as the app reads it. */
        int gender, mainRegion, subRegion, expertGrades, evaluationDisplay = 3, freeConsultingTime, orderAmount;
        boolean expert;
        /** The fields the expert knows best, better and well, each with its description. */
        String degreeBest = "", degreeBestDesc = "", degreeBetter = "", degreeBetterDesc = "", degreeGood = "", degreeGoodDesc = "";
        String introduction = "", region = "", phoneAskPrice = "0.00", imAskPrice = "0.00", cover = "";
        double seedScore;
        String websiteTitle = "", website = "";
        Set<Integer> categories = new LinkedHashSet<>(), subjects = new LinkedHashSet<>();
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        String pushToken = "", inviteCode, invitedBy;
        String alipayAccount = "", alipayName = "", idNumber = "";
        Map<Integer, String> platforms = new LinkedHashMap<>();
        List<String> suggestions = new ArrayList<>();
        Set<String> favorites = new LinkedHashSet<>();
        long created;
    }

    static class Order {
        String sid, askerSid, expertSid, title, content, suggestAnswerTime = "", suggestAnswerPhone = "", rejectReason = "";
        int type, status = 1, enableDate, answerStartTime, answerEndTime, created, callMinutes, unreadId;
        BigDecimal totalFee, paidFee = BigDecimal.ZERO.setScale(2), couponFee = BigDecimal.ZERO.setScale(2);
        Coupon coupon;
        Set<String> unseen = new LinkedHashSet<>();
    }

    static class Evaluation {
        int id, score, date;
        String orderSid, reviewerSid, targetSid, content;
        boolean anonymous;
    }

    static class Coupon {
        int id, expiredDate;
        BigDecimal value;
        boolean used;
    }

    static class Bill {
        String sid, desc, pic;
        BigDecimal fee;
        int date;
    }

    static class Category {
        int id;
        String name, img, desc;
    }

    /** A payment: its sid, what it pays (an order, or a reward to a member) and the fee. */
    static class Payment {
        String sid, payerSid, orderSid, rewardSid, way;
        int bizType;
        BigDecimal fee;
        boolean paid;
    }

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    final Map<String, List<Coupon>> coupons = new LinkedHashMap<>();
    final Map<String, List<Bill>> bills = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, String> verifyCodes = new LinkedHashMap<>();
    final Map<String, String> devicePushTokens = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, String> subjects = new LinkedHashMap<>(), rejectReasons = new LinkedHashMap<>();
    final List<String[]> banners = new ArrayList<>();
    final List<String> hotWords = new ArrayList<>();
    final Map<String, String[]> promoCodes = new LinkedHashMap<>();
    final Map<String, Set<String>> usedPromoCodes = new LinkedHashMap<>();
    /** The newest version, the lowest one still allowed, the download path and the upgrade log. */
    String[] version = {"1.0", "1.0", "", ""};
    /** The seed's inviteonly setting: a mobile that is not yet a member is asked for an invite code. */
    boolean inviteOnly;
    int sequence = 1000;

    int next() {
        return ++sequence;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = (line + "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t").split("\t", -1);
            switch (f[0]) {
                case "category":
                    Category c = new Category();
                    c.id = Integer.parseInt(f[1]);
                    c.name = f[2];
                    c.img = f[3];
                    c.desc = f[4];
                    categories.put(c.id, c);
                    break;
                case "subject":
                    subjects.put(Integer.parseInt(f[1]), f[2]);
                    break;
                case "expert":
                    Member e = newMember(f[1], f[2]);
                    e.expert = true;
                    e.name = f[3];
                    e.expertGrades = Integer.parseInt(f[4]);
                    e.company = f[5];
                    e.title = f[6];
                    e.brief = f[7];
                    e.introduction = f[7];
                    e.region = f[9];
                    e.phoneAskPrice = f[10];
                    e.imAskPrice = f[11];
                    e.seedScore = Double.parseDouble(f[12]);
                    e.orderAmount = Integer.parseInt(f[13]);
                    e.freeConsultingTime = Integer.parseInt(f[14]);
                    e.categories.addAll(ids(f[15]));
                    e.subjects.addAll(ids(f[16]));
                    String[] best = pair(f[8]), better = pair(f[18]), good = pair(f[19]), site = pair(f[17]);
                    e.degreeBest = best[0];
                    e.degreeBestDesc = best[1];
                    e.degreeBetter = better[0];
                    e.degreeBetterDesc = better[1];
                    e.degreeGood = good[0];
                    e.degreeGoodDesc = good[1];
                    e.websiteTitle = site[0];
                    e.website = site[1];
                    e.avatar = "img/avatar-" + e.sid + ".png";
                    e.cover = "img/cover-" + e.sid + ".png";
                    break;
                case "member":
                    Member m = newMember(f[1], f[2]);
                    m.name = f[3];
                    m.balance = new BigDecimal(f[4]);
                    break;
                case "rejectreason":
                    rejectReasons.put(Integer.parseInt(f[1]), f[2]);
                    break;
                case "banner":
                    banners.add(new String[]{f[1], f[2], f[3]});
                    break;
                case "hotword":
                    hotWords.add(f[1]);
                    break;
                case "promo":
                    promoCodes.put(f[1], new String[]{f[2], f[3]});
                    break;
                case "inviteonly":
                    inviteOnly = f[1].equals("1");
                    break;
                case "version":
                    version = new String[]{f[1], f[2], f[3], f[4]};
                    break;
                default:
                    throw new IOException("unknown record " + f[0]);
            }
        }
    }

    /** A seed field "title|text" as {title, text}; text is "" without the bar. */
    private static String[] pair(String field) {
        return (field + "|").split("\\|", -1);
    }

    private static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.parseInt(id));
            }
        }
        return ids;
    }

    Member newMember(String sid, String mobile) {
        Member m = new Member();
        m.id = next();
        m.sid = sid != null ? sid : "m" + m.id;
        m.mobile = mobile;
        m.inviteCode = Integer.toString(m.id * 7919 % 1000003, 36).toUpperCase();
        m.created = System.nanoTime();
        members.put(m.sid, m);
        return m;
    }

    Member byMobile(String mobile) {
        for (Member m : members.values()) {
            if (mobile.equals(m.mobile)) {
                return m;
            }
        }
        return null;
    }

    Member byInviteCode(String code) {
        for (Member m : members.values()) {
            if (m.inviteCode.equalsIgnoreCase(code)) {
                return m;
            }
        }
        return null;
    }

    List<Member> experts() {
        List<Member> experts = new ArrayList<>();
        for (Member m : members.values()) {
            if (m.expert) {
                experts.add(m);
            }
        }
        return experts;
    }

    /** The evaluations whose target is the member, newest first. */
    List<Evaluation> evaluationsOf(String sid) {
        List<Evaluation> list = new ArrayList<>();
        for (int i = evaluations.size() - 1; i >= 0; i--) {
            if (evaluations.get(i).targetSid.equals(sid)) {
                list.add(evaluations.get(i));
            }
        }
        return list;
    }

    /** The seeded score until the member has evaluations, then their mean. */
    double score(Member m) {
        List<Evaluation> list = evaluationsOf(m.sid);
        if (list.isEmpty()) {
            return m.seedScore;
        }
        double sum = 0;
        for (Evaluation e : list) {
            sum += e.score;
        }
        return Math.round(sum / list.size() * 10) / 10.0;
    }

    List<Coupon> couponsOf(String sid) {
        return coupons.computeIfAbsent(sid, k -> new ArrayList<>());
    }

    Coupon grantCoupon(String sid, BigDecimal value, int days) {
        Coupon c = new Coupon();
        c.id = next();
        c.value = value;
        c.expiredDate = now() + days * 86400;
        couponsOf(sid).add(c);
        return c;
    }

    /** The member's largest unused, unexpired coupon not above fee, or null. */
    Coupon bestCoupon(String sid, BigDecimal fee) {
        Coupon best = null;
        for (Coupon c : couponsOf(sid)) {
            if (!c.used && c.expiredDate > now() && c.value.compareTo(fee) <= 0
                    && (best == null || c.value.compareTo(best.value) > 0)) {
                best = c;
            }
        }
        return best;
    }

    void bill(String sid, BigDecimal fee, String desc, String pic) {
        List<Bill> list = bills.computeIfAbsent(sid, k -> new ArrayList<>());
        Bill b = new Bill();
        b.sid = Integer.toString(next());
        b.fee = fee;
        b.desc = desc;
        b.pic = pic;
        b.date = now();
        list.add(b);
    }
}
