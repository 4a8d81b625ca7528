// Stand-in for the app's REST backend: start screen, discover feed, readers, their reviews and
// paid voice calls (see TarotServer).
package com.evnozo.sdfnash.tarot.server;

import com.evnozo.sdfnash.tarot.server.Store.Order;
import com.evnozo.sdfnash.tarot.server.Store.Review;
import com.evnozo.sdfnash.tarot.server.Store.Service;
import com.evnozo.sdfnash.tarot.server.Store.Teller;
import com.evnozo.sdfnash.tarot.server.Store.User;
import com.evnozo.sdfnash.tarot.server.TarotServer.ApiError;
import com.evnozo.sdfnash.tarot.server.TarotServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.evnozo.sdfnash.tarot.server.TarotServer.fail;
import static com.evnozo.sdfnash.tarot.server.TarotServer.m;

final class ReaderApi {

    private ReaderApi() {
    }

    static void register(TarotServer s) {
        final Store st = s.store;

        // ---- index ----
        s.open("/index/startscreen", r -> st.seed.welcome);
        s.open("/index/versioncheck", r -> {
            // An update is offered when the app's version (sent with every call) is older than the
            // latest one.
            com.google.gson.JsonObject v = st.seed.version.deepCopy();
            boolean older = !r.s("version").isEmpty() && olderThan(r.s("version"), v.get("latest_version").getAsString());
            v.addProperty("need_update", older ? "1" : "0");
            return v;
        });
        s.open("/index/discover", r -> {
            List<Review> all = new ArrayList<>(st.reviews);
            all.sort((a, b) -> Long.compare(b.time, a.time));
            List<Map<String, Object>> notices = new ArrayList<>();
            for (Review rv : all) {
                if (rv.course_id != null || !"1".equals(rv.cate) || notices.size() >= 10) continue;
                Map<String, Object> info = st.taroterInfo(st.readers.get(rv.t_id));
                notices.add(m("t_id", rv.t_id, "t_nickname", info.get("tls_nickname"), "t_photo", info.get("tls_photo"),
                        "comment", rv.comment, "total_haoping", info.get("haoping_count")));
            }
            User u = r.u;
            boolean asked = false;
            for (Store.Question q : st.questions.values()) asked |= u != null && q.u_id.equals(u.id);
            return m("banner", st.seed.banners, "is_signed", u != null && u.sign_days.contains(Store.today()) ? 1 : 0,
                    "notice_list", notices, "need_bind_mobile", u != null ? st.needBindMobile(u) : 0, "is_qa_user", asked ? 1 : 0);
        });
        s.open("/index/appStoreReview", r -> m("status", r.u != null && !r.u.appstore ? 1 : 0,
                "title", "喜欢塔罗说吗？", "content", "去应用市场给我们一个好评，赠送优惠券一张"));

        // ---- readers ----
        s.open("/taluoshi/tlslist", r -> {
            String type = r.s("type");
            List<Teller> list = new ArrayList<>();
            for (Teller t : st.readers.values()) if (type.isEmpty() || "0".equals(type) || type.equals(t.type)) list.add(t);
            final Map<String, double[]> stats = new HashMap<>();
            for (Teller t : list) stats.put(t.id, Store.stats(st.reviewsOf(t.id, null), t.star));
            Comparator<Teller> order;
            switch (r.s("sort_type")) {
                case "5":
                    order = Comparator.comparingDouble(t -> -Double.parseDouble(Store.goodRate(stats.get(t.id))));
                    break;
                case "6":
                    order = Comparator.comparingDouble(t -> -stats.get(t.id)[5]);
                    break;
                case "7":
                    order = Comparator.comparingDouble(t -> -stats.get(t.id)[0]);
                    break;
                case "8":
                    order = Comparator.comparingInt(t -> (t.fresh ? -1000000 : 0) - Integer.parseInt(t.id));
                    break;
                default:
                    order = Comparator.comparingInt(t -> "1".equals(t.online_status) ? 0 : "2".equals(t.online_status) ? 1 : 2);
                    order = order.thenComparingInt(t -> t.rank);
            }
            list.sort(order);
            return taluoshiData(st, r, list, true);
        });
        s.open("/taluoshi/detail", r -> {
            Teller t = st.reader(r.need("t_id"));
            List<Review> rs = st.reviewsOf(t.id, null);
            return m("info", st.taroterInfo(t), "commentlist", st.comments(rs.subList(0, Math.min(3, rs.size()))),
                    "servicelist", t.services);
        });
        s.open("/taluoshi/detailChat", r -> {
            Teller t = st.reader(r.need("t_id"));
            return m("nickname", t.nickname, "photo", t.photo_s);
        });
        s.open("/taluoshi/servicelist", r -> {
            Teller t = st.reader(r.need("t_id"));
            return m("tls", st.taroter(t), "list", t.services);
        });
        s.open("/taluoshi/commentlist", r -> {
            Teller t = st.reader(r.need("t_id"));
            String cate = r.s("cate");
            List<Review> rs = new ArrayList<>();
            for (Review rv : st.reviewsOf(t.id, null)) if (cate.isEmpty() || "0".equals(cate) || cate.equals(rv.cate)) rs.add(rv);
            return m("info", st.taroterInfo(t), "list", st.comments(r.page(rs)));
        });
        s.open("/taluoshi/searchrank", r -> {
            List<Teller> list = new ArrayList<>(st.readers.values());
            list.sort(Comparator.comparingInt((Teller t) -> -t.searches).thenComparingInt(t -> t.rank));
            List<Map<String, Object>> rank = new ArrayList<>();
            for (int i = 0; i < Math.min(10, list.size()); i++) {
                rank.add(m("t_id", list.get(i).id, "name", list.get(i).nickname, "order", String.valueOf(i + 1)));
            }
            return m("rank_list", rank);
        });
        s.open("/taluoshi/search", r -> {
            String kw = r.need("keyword");
            List<Teller> list = new ArrayList<>();
            for (Teller t : st.readers.values()) {
                if (t.nickname.contains(kw) || t.type_name.contains(kw) || String.join(" ", t.tags).contains(kw)) list.add(t);
            }
            if (r.i("page", 1) <= 1) for (Teller t : list) t.searches++;
            return st.taroters(r.page(list));
        });

        // ---- reviews of consultation orders ----
        s.auth("/comment/add", r -> {
            User u = r.user();
            Order o = st.order(u, r.need("o_id"));
            if (!"9".equals(o.status)) throw fail("订单完成后才能评价");
            if ("1".equals(o.is_comment)) throw fail("该订单已评价");
            if ("2".equals(o.type)) throw fail("课程订单请在课程中评价");
            Review rv = st.review(r, u);
            rv.t_id = o.t_id;
            rv.o_id = o.id;
            o.is_comment = "1";
            if ("1".equals(rv.cate)) {
                st.award(u, "6");
                for (Service sv : st.readers.get(o.t_id).services) if (sv.name.equals(o.service)) sv.good_count++;
            }
            return st.appUser(u);
        });
        s.auth("/comment/edit", r -> {
            Store.fillReview(own(st, r, false), r);
            return st.appUser(r.user());
        });
        s.auth("/comment/delete", r -> {
            st.reviews.remove(own(st, r, false));
            return st.appUser(r.user());
        });
        s.auth("/comment/myclist", r -> m("list", st.comments(r.page(mine(st, r.user(), false)))));

        // ---- paid voice calls ----
        s.auth("/AudioChat/beforeApply", r -> {
            Teller t = st.reader(r.need("tid"));
            return m("tls_nickname", t.nickname, "tls_photo_s", t.photo_s, "tls_star", Double.parseDouble(Store.one(t.star)),
                    "minute_amount", t.minute_amount, "desc", "连麦" + Store.yuan(t.minute_amount) + "元/分钟，通话中按分钟从余额扣费",
                    "rule", t.rule);
        });
        s.auth("/AudioChat/apply", r -> {
            Teller t = st.reader(r.need("tid"));
            if (!"1".equals(t.online_status)) throw fail("占卜师当前不在线");
            if (r.user().balance < 2L * t.minute_amount) throw fail("余额不足两分钟通话，请先充值");
            r.user().call_tid = t.id;
            return m();
        });
        s.auth("/tarotapi/AudioChat/leftMinuteMsg", r -> {
            String tid = r.s("tid").isEmpty() ? r.user().call_tid : r.s("tid");
            if (tid == null) throw fail("没有进行中的连麦");
            long left = r.user().balance / st.reader(tid).minute_amount;
            return m("left_minutes", left, "msg", "余额可通话" + left + "分钟");
        });
        s.auth("/AudioChat/check", r -> check(st, r));
    }

    /** TaluoshiData: a page of readers, with the week's and new readers among them on page 1. */
    static Map<String, Object> taluoshiData(Store st, Req r, List<Teller> list, boolean recommend) {
        List<Teller> week = new ArrayList<>();
        List<Teller> fresh = new ArrayList<>();
        boolean first = recommend && r.i("page", 1) <= 1;
        for (Teller t : st.readers.values()) {
            if (first && t.week && list.contains(t)) week.add(t);
            if (first && t.fresh && list.contains(t)) fresh.add(t);
        }
        List<Map<String, Object>> page = st.taroters(r.page(list));
        return m("recommand_week", st.taroters(week), "recommand_new", st.taroters(fresh), "list", page,
                "count", page.size(), "page", Math.max(1, r.i("page", 1)), "total", list.size());
    }

    /** The user's reviews of orders (course false) or of courses (course true), newest first. */
    static List<Review> mine(Store st, User u, boolean course) {
        List<Review> list = new ArrayList<>();
        for (Review rv : st.reviews) if (u.id.equals(rv.u_id) && (rv.course_id != null) == course) list.add(rv);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** The user's own review named by cmt_id. */
    static Review own(Store st, Req r, boolean course) {
        String id = r.need("cmt_id");
        for (Review rv : mine(st, r.user(), course)) if (rv.id.equals(id)) return rv;
        throw fail("评价不存在");
    }

    /**
     * The call screen's check every 10 s: status 0 before answering, 1 talking, 2 hung up. Each
     * started minute since answer_time is paid from the balance; hanging up records a type-3 order.
     */
    private static Object check(Store st, Req r) {
        User u = r.user();
        Teller t;
        try {
            t = st.reader(r.need("tid"));
        } catch (ApiError e) {
            throw new ApiError("10000", "通话校验失败", null);
        }
        String sid = r.s("session_id");
        int status = r.i("status", 0);
        // Before the answer (status 0) the app sends no session: it asks what the balance allows.
        if (sid.isEmpty() && status >= 1) throw new ApiError("10000", "通话校验失败", null);
        int[] call = sid.isEmpty() ? new int[2] : st.calls.computeIfAbsent(sid, k -> new int[2]);
        long price = t.minute_amount;
        if (status >= 1 && call[1] == 0) {
            long at;
            try {
                at = Long.parseLong(r.s("answer_time"));
            } catch (NumberFormatException e) {
                at = 0;
            }
            if (at > 100000000000L) at /= 1000;
            int minutes = at > 0 ? (int) Math.max(1, (Store.now() - at + 59) / 60) : Math.max(1, call[0]);
            int paid = 0;
            while (call[0] < minutes && u.balance >= price) {
                u.balance -= price;
                call[0]++;
                paid++;
            }
            if (paid > 0) st.bill(u, -paid * price, "语音连麦 " + t.nickname + " " + paid + "分钟");
            if (status == 2) {
                call[1] = 1;
                if (call[0] > 0) {
                    Order o = MoneyApi.newOrder(st, u.id, t, "3", "语音连麦" + call[0] + "分钟", call[0] * price);
                    o.status = "9";
                    o.amount_paid = o.amount;
                    o.paid_at = Store.now();
                }
            }
        }
        return m("available_minutes", (int) (u.balance / price), "minutes", call[0], "minute_amount", (int) price,
                "status", status, "balance_amount", u.balance);
    }

    /** Compares dotted version numbers part by part ("1.0" is older than "5.5.0"). */
    static boolean olderThan(String version, String latest) {
        String[] a = version.split("\\."), b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
