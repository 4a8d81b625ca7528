// Stand-in for the app's REST backend: its in-memory data, seeded from /seed.json (see TarotServer).
package com.evnozo.sdfnash.tarot.server;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImMemoryStore;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import static com.evnozo.sdfnash.tarot.server.TarotServer.fail;
import static com.evnozo.sdfnash.tarot.server.TarotServer.m;

/** Everything the server knows. Amounts are kept in cents and sent as yuan strings ("30.00"). */
class Store {

    // ---- entities (the seed file uses the same field names) -----------------------------------

    static class Teller {
        String id, nickname, photo, photo_s, type, type_name, online_status = "1", star_desc, rule;
        float star;
        int rank, minute_amount = 100;
        boolean week, fresh;
        List<String> tags = new ArrayList<>();
        List<Service> services = new ArrayList<>();
        transient int searches;
    }

    static class Service {
        String name, price, description;
        int good_count;
    }

    /** A review of a reader's order (course_id null) or of a course. */
    static class Review {
        String id, t_id, course_id, u_id, o_id, nickname, photo_s, comment, cate = "1", want = "1";
        int star1 = 5, star2 = 5, star3 = 5, star4 = 5, days_ago;
        long time;
    }

    static class PriceConfig {
        String price, desc;
        int num;
    }

    static class Category {
        String id, name, desc, cate_icon;
        int is_open = 1;
        List<PriceConfig> price_config = new ArrayList<>();
    }

    static class Lesson {
        String id, unit, title, is_free = "0", audio_url, paper;
        int audio_duration;
        transient Set<String> likes = new HashSet<>();
    }

    static class Course {
        String id, title, cover_img, cover_desc, t_id, sell_price, sell_amount, detail_img;
        boolean hot;
        int students;
        List<JsonObject> detail = new ArrayList<>();
        List<Lesson> lessons = new ArrayList<>();
        transient int searches;
    }

    /** A coupon template; conf names the activity that awards it (6 review, 7 share, 8 app store, 9 invite...). */
    static class CouponTpl {
        String id, title, type, type_id, amount, desc, limit_info, conf, min_price = "0";
        int days = 30;
    }

    static class Coupon {
        String id, u_id, tpl;
        long created, expires;
        boolean used;
    }

    static class User {
        String id, phone, nickname, photo, wx, qq, yx_token, invite_code, invited_by, last_cate;
        long balance, created;
        int level;
        boolean bonus, appstore;
        long share_day = -1;
        List<String> coupons = new ArrayList<>();
        Set<String> favors = new HashSet<>(), blacks = new HashSet<>(), joined = new HashSet<>(), records = new HashSet<>();
        TreeSet<Long> sign_days = new TreeSet<>();
        /** Seed only: the days before today on which the user signed in. */
        int[] signed_days_ago = new int[0];
        Set<Long> redpacks = new HashSet<>();
        transient List<Card> last_draw;
        transient String call_tid;
    }

    /** type "1" consultation, "2" course (s_id = course id), "3" voice call; status 0, 9, 18, 20. */
    static class Order {
        String id, u_id, t_id, s_id, type = "1", service, status = "0", is_comment = "0", coupon_id;
        long amount, amount_coupon, amount_paid, created, paid_at;
        int service_index;
        boolean deleted;
    }

    /** Temporary cloud-storage credentials of one user. */
    static class Sts {
        String keyId, secret, token, u_id;
        long expires;
    }

    static class Bill {
        String id, u_id, source;
        long change, time;
        int days_ago;
    }

    static class Card {
        int id, side = 1;
        String title;

        Card() {
        }

        Card(int id, int side, String title) {
            this.id = id;
            this.side = side;
            this.title = title;
        }
    }

    /** status "0" unpaid, "1" paid and open to answers, "2" an answer adopted, "20" closed. */
    static class Question {
        String id, u_id, mode = "1", cate = "1", card_type = "1004", acl = "0", text, voice_url, status = "0",
                close_by_report = "0";
        int voice_time, answer_cnt, days_ago;
        long money, created;
        List<Card> cards = new ArrayList<>();
        List<Answer> answers = new ArrayList<>();
    }

    static class Answer {
        String id, qid, t_id, text, voice_url, is_adopt = "0", evaluate = "", tags = "";
        int voice_time = 60, level;
        long created;
        boolean evaluated;
    }

    /** A third-party payment waiting for the payment stand-in: kind "order", "qa" or "recharge". */
    static class Charge {
        String id, kind, ref, u_id, channel, coupon_id;
        long amount, created;
        int cnt;
        boolean paid;
    }

    /** Feedback (kind "feedback") or a complaint about a reader (kind "complaint"). */
    static class Feedback {
        String id, u_id, kind, t_id, phone, type_id, content;
        List<String> attach = new ArrayList<>();
        long created;
    }

    static class TypeItem {
        int id;
        String type;
    }

    static class Tag {
        String id, v;
    }

    static class Seed {
        List<Teller> readers = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Course> courses = new ArrayList<>();
        List<JsonObject> banners = new ArrayList<>();
        List<CouponTpl> coupon_templates = new ArrayList<>();
        List<String> money_list = new ArrayList<>(), tarot_cards = new ArrayList<>(), sign_posters = new ArrayList<>();
        Map<String, List<String>> dice = new HashMap<>();
        Map<String, List<Tag>> comment_tags = new LinkedHashMap<>();
        List<TypeItem> feedback_types = new ArrayList<>(), complaint_types = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Bill> bills = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
        JsonObject welcome = new JsonObject(), version = new JsonObject();
        String share_url = "", oss_url = "", qa_oss_url = "", answer_voice = "";
        /** Whether a user without a phone must bind one before going on (need_bind_mobile 2, else 1). */
        boolean force_bind_mobile;
    }

    // ---- state ----------------------------------------------------------------------------------

    Seed seed;
    final Map<String, Teller> readers = new LinkedHashMap<>();
    final Map<String, Course> courses = new LinkedHashMap<>();
    final Map<String, Lesson> lessons = new HashMap<>();
    final Map<String, String> lessonCourse = new HashMap<>();
    final Map<String, CouponTpl> tpls = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, String> pendingBinds = new HashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Question> questions = new LinkedHashMap<>();
    final Map<String, Answer> answers = new HashMap<>();
    final Map<String, Charge> charges = new LinkedHashMap<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, Map<String, Object>> words = new LinkedHashMap<>();
    final Map<String, int[]> calls = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Cloud-storage credentials handed out by /yunstorage/getOssSTS, by AccessKeyId. */
    final Map<String, Sts> sts = new HashMap<>();
    final Random random = new Random();
    private long seq = 100000;

    static Store load() {
        Store s = new Store();
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            s.seed = TarotServer.GSON.fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /seed.json", e);
        }
        long now = now();
        for (Teller t : s.seed.readers) {
            s.readers.put(t.id, t);
            ImMemoryStore.get().registerAccount("taluoshi_" + t.id, t.nickname, t.photo_s);
        }
        // The customer-service account that the help page's 在线客服 row chats with.
        ImMemoryStore.get().registerAccount("tls_usr_2", "在线客服", null);
        for (Course c : s.seed.courses) {
            s.courses.put(c.id, c);
            for (Lesson l : c.lessons) {
                s.lessons.put(l.id, l);
                s.lessonCourse.put(l.id, c.id);
            }
        }
        for (CouponTpl t : s.seed.coupon_templates) s.tpls.put(t.id, t);
        for (Review r : s.seed.reviews) {
            r.time = now - r.days_ago * 86400L - s.random.nextInt(36000);
            s.reviews.add(r);
        }
        for (User u : s.seed.users) {
            u.created = now - 30 * 86400L;
            u.yx_token = UUID.randomUUID().toString();
            s.users.put(u.id, u);
            im(u);
            for (String tpl : u.coupons) s.give(u, s.tpls.get(tpl));
            for (int d : u.signed_days_ago) u.sign_days.add(today() - d);
        }
        for (Order o : s.seed.orders) {
            Service sv = s.readers.get(o.t_id).services.get(o.service_index);
            o.service = sv.name;
            o.amount = cents(sv.price);
            o.created = now;
            if ("9".equals(o.status)) {
                o.amount_paid = o.amount;
                o.paid_at = now;
            }
            s.orders.put(o.id, o);
        }
        for (Bill b : s.seed.bills) {
            b.time = now - b.days_ago * 86400L;
            s.bills.add(b);
        }
        for (Question q : s.seed.questions) {
            q.created = now - q.days_ago * 86400L - 3600;
            for (int i = 0; i < q.cards.size(); i++) q.cards.get(i).title = s.cardTitle(q.card_type, i, q.cards.get(i).id);
            s.questions.put(q.id, q);
            for (Answer a : q.answers) {
                a.qid = q.id;
                a.created = q.created + 1800;
                s.answers.put(a.id, a);
            }
        }
        return s;
    }

    /** A file kept with the seed (on the class path). */
    static byte[] resource(String path) {
        try (java.io.InputStream in = Store.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("no resource " + path);
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }

    // ---- ids, time, money ---------------------------------------------------------------------

    String nid() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long today() {
        return (System.currentTimeMillis() + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis())) / 86400000L;
    }

    static String date(long secs, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(secs * 1000));
    }

    static String date(long secs) {
        return date(secs, "yyyy-MM-dd HH:mm");
    }

    static String yuan(long cents) {
        return String.format(Locale.US, "%.2f", cents / 100.0);
    }

    static long cents(String yuan) {
        if (yuan == null || yuan.trim().isEmpty()) return 0;
        try {
            return Math.round(Double.parseDouble(yuan.trim()) * 100);
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    static String duration(int secs) {
        return String.format(Locale.US, "%02d:%02d", secs / 60, secs % 60);
    }

    // ---- lookups ----------------------------------------------------------------------------------

    /** A reader by id; IM account prefixes ("taluoshi_", "tls_usr_") are accepted. */
    Teller reader(String id) {
        Teller t = readers.get(id.replace("taluoshi_", "").replace("tls_usr_", ""));
        if (t == null) throw fail("占卜师不存在");
        return t;
    }

    Course course(String id) {
        Course c = courses.get(id);
        if (c == null) throw fail("课程不存在");
        return c;
    }

    Category category(String id) {
        for (Category c : seed.categories) if (c.id.equals(id)) return c;
        throw fail("分类不存在");
    }

    Order order(User u, String id) {
        Order o = orders.get(id);
        if (o == null || o.deleted || !o.u_id.equals(u.id)) throw fail("订单不存在");
        return o;
    }

    Question question(String id) {
        Question q = questions.get(id);
        if (q == null) throw fail("问题不存在");
        return q;
    }

    User userBy(String field, String value) {
        for (User u : users.values()) {
            String v = "phone".equals(field) ? u.phone : "wx".equals(field) ? u.wx : u.qq;
            if (value.equals(v)) return u;
        }
        return null;
    }

    String cardTitle(int id) {
        return id >= 1 && id <= seed.tarot_cards.size() ? seed.tarot_cards.get(id - 1) : "";
    }

    /**
     * The title of a drawn card, or for the astrology dice (card type 2001) of the face of the
     * die at that position (1 planet, 2 sign, 3 house; the app's images zx_xx_, zx_xz_, zx_g_).
     */
    String cardTitle(String cardType, int position, int id) {
        if (!"2001".equals(cardType)) return cardTitle(id);
        List<String> faces = seed.dice.get(String.valueOf(position + 1));
        return faces != null && id >= 1 && id <= faces.size() ? faces.get(id - 1) : "";
    }

    // ---- users ------------------------------------------------------------------------------------

    User newUser() {
        User u = new User();
        u.id = nid();
        u.created = now();
        u.nickname = "塔罗用户" + u.id;
        u.photo = "";
        u.yx_token = UUID.randomUUID().toString();
        users.put(u.id, u);
        im(u);
        return u;
    }

    /** Registers (or updates) the user's IM account with its nickname and photo. */
    static void im(User u) {
        ImMemoryStore.get().registerAccount("user_" + u.id, u.nickname, u.photo);
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    boolean isNew(User u) {
        return now() - u.created < 7 * 86400L;
    }

    void bill(User u, long change, String source) {
        Bill b = new Bill();
        b.id = nid();
        b.u_id = u.id;
        b.change = change;
        b.source = source;
        b.time = now();
        bills.add(b);
    }

    /** LoginUser: what every log-in and bind answers. */
    Map<String, Object> loginUser(User u, String token) {
        return m("id", u.id, "uid", u.id, "nickname", u.nickname, "photo", u.photo, "phone", u.phone,
                "yx_accid", "user_" + u.id, "yx_token", u.yx_token, "token", token,
                "need_bind_mobile", needBindMobile(u));
    }

    /** 0: a phone is bound; 1: binding is offered; 2: binding is required (seed force_bind_mobile). */
    int needBindMobile(User u) {
        return u.phone != null ? 0 : seed.force_bind_mobile ? 2 : 1;
    }

    /** AppUser: the My tab's numbers. */
    Map<String, Object> appUser(User u) {
        return m("balance", yuan(u.balance), "coupon_count", String.valueOf(usableCoupons(u, null, -1).size()),
                "favor_count", String.valueOf(u.favors.size()),
                "user_data", m("user_photo", u.photo, "nickname", u.nickname, "phone_number", u.phone == null ? "" : u.phone,
                        "level", String.valueOf(u.level)));
    }

    // ---- coupons ----------------------------------------------------------------------------------

    Coupon give(User u, CouponTpl t) {
        Coupon c = new Coupon();
        c.id = nid();
        c.u_id = u.id;
        c.tpl = t.id;
        c.created = now();
        c.expires = c.created + t.days * 86400L;
        coupons.put(c.id, c);
        return c;
    }

    /** Gives the user every template of an activity; returns what was given. */
    List<Coupon> award(User u, String conf) {
        List<Coupon> given = new ArrayList<>();
        for (CouponTpl t : tpls.values()) if (conf.equals(t.conf)) given.add(give(u, t));
        return given;
    }

    boolean usable(Coupon c) {
        return !c.used && c.expires > now();
    }

    /** The user's usable coupons of a type ("1" consultations and courses, "2" questions) for a price. */
    List<Coupon> usableCoupons(User u, String typeId, long price) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons.values()) {
            CouponTpl t = tpls.get(c.tpl);
            if (c.u_id.equals(u.id) && usable(c) && (typeId == null || typeId.equals(t.type_id))
                    && (price < 0 || price >= cents(t.min_price))) list.add(c);
        }
        return list;
    }

    /** The discount of a coupon the user picked for a payment (0 when none was picked). */
    long discount(User u, String couponId, String typeId, long price) {
        if (couponId == null || couponId.isEmpty()) return 0;
        Coupon c = coupons.get(couponId);
        if (c == null || !usableCoupons(u, typeId, price).contains(c)) throw fail("优惠券不可用");
        return Math.min(price, cents(tpls.get(c.tpl).amount));
    }

    Map<String, Object> couponView(Coupon c) {
        CouponTpl t = tpls.get(c.tpl);
        boolean soon = usable(c) && c.expires - now() < 86400;
        return m("id", c.id, "title", t.title, "type", t.type, "type_id", t.type_id, "amount", t.amount,
                "valid_price", t.amount, "desc", t.desc, "limit_info", t.limit_info,
                "time_info", date(c.created, "yyyy.MM.dd") + "-" + date(c.expires, "yyyy.MM.dd"),
                "tip", soon ? "即将过期" : "", "coupon_status", c.used ? "已使用" : usable(c) ? "可使用" : "已过期");
    }

    List<Map<String, Object>> couponViews(List<Coupon> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Coupon c : list) out.add(couponView(c));
        return out;
    }

    // ---- readers and reviews ------------------------------------------------------------------

    /** A reader's reviews (course_id null) or a course's (reader null), newest first. */
    List<Review> reviewsOf(String tid, String courseId) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews) {
            if (tid != null ? tid.equals(r.t_id) && r.course_id == null : courseId.equals(r.course_id)) list.add(r);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** Averages of star, star1..star4 and the good/middle/bad counts of some reviews. */
    static double[] stats(List<Review> rs, float fallback) {
        double[] s = new double[8];
        for (Review r : rs) {
            s[1] += r.star1;
            s[2] += r.star2;
            s[3] += r.star3;
            s[4] += r.star4;
            s["1".equals(r.cate) ? 5 : "2".equals(r.cate) ? 6 : 7]++;
        }
        for (int i = 1; i <= 4; i++) s[i] = rs.isEmpty() ? fallback : Math.round(s[i] / rs.size() * 10) / 10.0;
        s[0] = Math.round((s[1] + s[2] + s[3] + s[4]) / 4 * 10) / 10.0;
        return s;
    }

    static String one(double d) {
        return String.format(Locale.US, "%.1f", d);
    }

    static String goodRate(double[] s) {
        double total = s[5] + s[6] + s[7];
        return total == 0 ? "100" : String.valueOf(Math.round(s[5] * 100 / total));
    }

    /** Taroter: a row of the reader lists. */
    Map<String, Object> taroter(Teller t) {
        List<Review> rs = reviewsOf(t.id, null);
        double[] s = stats(rs, t.star);
        List<Map<String, Object>> recent = new ArrayList<>();
        for (Review r : rs) if ("1".equals(r.cate) && recent.size() < 2) recent.add(m("photo_s", r.photo_s, "comment", r.comment));
        String tag = "1".equals(t.online_status) ? "在线" : "2".equals(t.online_status) ? "忙碌" : "休息";
        String button = "1".equals(t.online_status) ? "立即咨询" : "2".equals(t.online_status) ? "忙碌中" : "休息中";
        return m("id", t.id, "tls_id", t.id, "nickname", t.nickname, "photo", t.photo, "photo_s", t.photo_s,
                "star", (float) s[0], "pingfen", one(s[0]), "yx_accid", "taluoshi_" + t.id, "rank", String.valueOf(t.rank),
                "tags", t.tags, "online_status", t.online_status, "online_status_tag", tag, "online_status_button", button,
                "haopinglv", goodRate(s), "pingjiashu", String.valueOf(rs.size()), "type_name", t.type_name, "type", t.type,
                "recent_haoping", recent);
    }

    List<Map<String, Object>> taroters(List<Teller> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Teller t : list) out.add(taroter(t));
        return out;
    }

    /** TaroterInfo: a reader's rating summary. */
    Map<String, Object> taroterInfo(Teller t) {
        double[] s = stats(reviewsOf(t.id, null), t.star);
        return m("tls_accid", "taluoshi_" + t.id, "tls_nickname", t.nickname, "tls_photo", t.photo_s,
                "star", one(s[0]), "star_avg", one(s[0]), "star1", one(s[1]), "star2", one(s[2]), "star3", one(s[3]),
                "star4", one(s[4]), "haopinglv", goodRate(s), "haoping_count", String.valueOf((int) s[5]),
                "zhongping_count", String.valueOf((int) s[6]), "chaping_count", String.valueOf((int) s[7]));
    }

    /** Comment: a review as the app lists it, named after its reader or course. */
    Map<String, Object> comment(Review r) {
        String name, photo;
        if (r.course_id != null) {
            Course c = courses.get(r.course_id);
            name = c.title;
            photo = c.cover_img;
        } else {
            Teller t = readers.get(r.t_id);
            name = t.nickname;
            photo = t.photo_s;
        }
        return m("id", r.id, "cate", r.cate, "comment", r.comment, "add_date", String.valueOf(r.time),
                "create_date", String.valueOf(r.time), "nickname", r.nickname, "photo_s", r.photo_s, "tls_name", name,
                "tls_photo", photo, "star1", r.star1, "star2", r.star2, "star3", r.star3, "star4", r.star4, "want", r.want);
    }

    List<Map<String, Object>> comments(List<Review> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Review r : list) out.add(comment(r));
        return out;
    }

    /** A new review by the user, with star1..star4, comment and want from the call. */
    Review review(TarotServer.Req r, User u) {
        Review rv = new Review();
        rv.id = nid();
        rv.u_id = u.id;
        rv.nickname = u.nickname;
        rv.photo_s = u.photo;
        rv.time = now();
        fillReview(rv, r);
        reviews.add(rv);
        return rv;
    }

    static void fillReview(Review rv, TarotServer.Req r) {
        rv.comment = r.need("comment");
        int[] stars = new int[4];
        for (int i = 0; i < 4; i++) {
            // The app sends a RatingBar's rating, e.g. "4.0".
            try {
                stars[i] = (int) Math.round(Double.parseDouble(r.s("star" + (i + 1))));
            } catch (NumberFormatException e) {
                stars[i] = 0;
            }
            if (stars[i] < 1 || stars[i] > 5) throw fail("请为每一项打分");
        }
        rv.star1 = stars[0];
        rv.star2 = stars[1];
        rv.star3 = stars[2];
        rv.star4 = stars[3];
        rv.want = r.s("want").isEmpty() ? "1" : r.s("want");
        String cate = r.s("cate");
        rv.cate = "1".equals(cate) || "2".equals(cate) || "3".equals(cate) ? cate
                : (stars[0] + stars[1] + stars[2] + stars[3]) >= 16 ? "1" : (stars[0] + stars[1] + stars[2] + stars[3]) >= 10 ? "2" : "3";
    }
}
