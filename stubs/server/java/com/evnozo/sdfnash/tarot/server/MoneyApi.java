// Stand-in for the app's REST backend: orders, payment, balance, recharge and coupons. Balance
// payments settle at once; other channels get a charge for the payment stand-in and stay unpaid
// until a test calls TarotServer.markPaid (see TarotServer).
package com.evnozo.sdfnash.tarot.server;

import com.evnozo.sdfnash.tarot.server.Store.Bill;
import com.evnozo.sdfnash.tarot.server.Store.Charge;
import com.evnozo.sdfnash.tarot.server.Store.Coupon;
import com.evnozo.sdfnash.tarot.server.Store.CouponTpl;
import com.evnozo.sdfnash.tarot.server.Store.Course;
import com.evnozo.sdfnash.tarot.server.Store.Order;
import com.evnozo.sdfnash.tarot.server.Store.Question;
import com.evnozo.sdfnash.tarot.server.Store.Service;
import com.evnozo.sdfnash.tarot.server.Store.Teller;
import com.evnozo.sdfnash.tarot.server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evnozo.sdfnash.tarot.server.Store.date;
import static com.evnozo.sdfnash.tarot.server.Store.yuan;
import static com.evnozo.sdfnash.tarot.server.TarotServer.fail;
import static com.evnozo.sdfnash.tarot.server.TarotServer.log;
import static com.evnozo.sdfnash.tarot.server.TarotServer.m;

final class MoneyApi {

    /** An unpaid order can be paid for 30 minutes. */
    static final long PAY_SECS = 30 * 60;

    private MoneyApi() {
    }

    static void register(TarotServer s) {
        final Store st = s.store;

        // ---- orders ----
        s.auth("/order/olist", r -> {
            String status = r.s("status");
            List<Order> list = new ArrayList<>();
            for (Order o : TarotServer.reversed(new ArrayList<>(st.orders.values()))) {
                if (!o.u_id.equals(r.user().id) || o.deleted) continue;
                boolean all = status.isEmpty() || "-1".equals(status) || "all".equals(status);
                boolean toReview = "10".equals(status) && "9".equals(o.status) && "0".equals(o.is_comment);
                if (all || toReview || status.equals(o.status)) list.add(o);
            }
            List<Map<String, Object>> views = new ArrayList<>();
            for (Order o : r.page(list)) views.add(view(st, o));
            return m("list", views);
        });
        s.auth("/order/deleteOrder", r -> {
            Order o = st.order(r.user(), r.need("o_id"));
            if ("0".equals(o.status) && !timedOut(o)) throw fail("待支付订单不能删除");
            o.deleted = true;
            return st.appUser(r.user());
        });
        s.auth("/order/queryStatus", r -> m("status", Integer.parseInt(st.order(r.user(), r.need("o_id")).status)));
        s.auth("/order/preparepay", r -> {
            User u = r.user();
            Order o = st.order(u, r.need("o_id"));
            Teller t = st.readers.get(o.t_id);
            return m("service_name", o.service, "price", yuan(o.amount), "tls_name", t.nickname, "tls_avator", t.photo_s,
                    "balance", yuan(u.balance), "coupon_list", st.couponViews(st.usableCoupons(u, "1", o.amount)),
                    "expire_time", o.created + PAY_SECS);
        });
        s.auth("/order/orderpay", r -> {
            User u = r.user();
            Order o = st.order(u, r.need("o_id"));
            if (!"0".equals(o.status)) throw fail("订单已支付");
            if (timedOut(o)) throw fail("订单已超时，请重新下单");
            String channel = r.s("channel");
            if (channel.isEmpty()) throw fail("请选择支付方式");
            String coupon = r.s("coupon_id");
            long pay = o.amount - st.discount(u, coupon, "1", o.amount);
            if ("balance".equals(channel)) {
                if (u.balance < pay) throw fail("余额不足，请先充值");
                u.balance -= pay;
                if (pay > 0) st.bill(u, -pay, "支付订单：" + o.service);
                payOrder(st, o, coupon, pay);
                return m();
            }
            return m("ch", charge(st, u, "order", o.id, channel, pay, coupon, 0, o.service));
        });
        s.auth("/order/placeCourseOrder", r -> {
            User u = r.user();
            Course c = st.course(r.need("course_id"));
            if (u.joined.contains(c.id)) throw fail("您已加入该课程");
            for (Order o : st.orders.values()) {
                if (o.u_id.equals(u.id) && c.id.equals(o.s_id) && "0".equals(o.status) && !o.deleted && !timedOut(o)) return view(st, o);
            }
            Order o = newOrder(st, u.id, st.readers.get(c.t_id), "2", c.title, Store.cents(c.sell_price));
            o.s_id = c.id;
            return view(st, o);
        });

        // ---- balance ----
        s.open("/balance/chargepage", r -> m("money_list", st.seed.money_list));
        s.auth("/balance/chargepay", r -> {
            long amount = Store.cents(r.need("money"));
            if (amount < 100 || amount > 299900) throw fail("充值金额须在1到2999元之间");
            String channel = r.need("channel");
            if ("balance".equals(channel)) throw fail("请选择微信或支付宝充值");
            return m("ch", charge(st, r.user(), "recharge", "rc" + st.nid(), channel, amount, null, 0, "余额充值"));
        });
        s.auth("/balance/bill", r -> {
            List<Bill> list = new ArrayList<>();
            for (Bill b : TarotServer.reversed(st.bills)) if (b.u_id.equals(r.user().id)) list.add(b);
            List<Map<String, Object>> views = new ArrayList<>();
            for (Bill b : r.page(list)) {
                views.add(m("id", b.id, "source", b.source, "create_date", date(b.time),
                        "change_amount", (b.change >= 0 ? "+" : "-") + yuan(Math.abs(b.change))));
            }
            return m("list", views);
        });
        s.auth("/Balance/deleteLog", r -> {
            String id = r.need("log_id");
            if (!st.bills.removeIf(b -> b.id.equals(id) && b.u_id.equals(r.user().id))) throw fail("记录不存在");
            return m("money_list", st.seed.money_list);
        });

        // ---- coupons ----
        s.auth("/coupon/getlist", r -> {
            String status = r.s("status");
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : TarotServer.reversed(new ArrayList<>(st.coupons.values()))) {
                if (!c.u_id.equals(r.user().id)) continue;
                if ("1".equals(status) ? st.usable(c) : "2".equals(status) ? !st.usable(c) : true) list.add(c);
            }
            return m("list", st.couponViews(r.page(list)));
        });
        s.auth("/coupon/getAwardList", r -> {
            String conf = r.s("conf_id");
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : TarotServer.reversed(new ArrayList<>(st.coupons.values()))) {
                if (c.u_id.equals(r.user().id) && (conf.isEmpty() || conf.equals(st.tpls.get(c.tpl).conf))) list.add(c);
            }
            List<Map<String, Object>> views = new ArrayList<>();
            for (Coupon c : r.page(list)) {
                CouponTpl t = st.tpls.get(c.tpl);
                views.add(m("name", t.title, "price_desc", t.amount, "status", st.usable(c) ? "0" : "1",
                        "status_date", date(c.created, "yyyy-MM-dd")));
            }
            return m("list", views);
        });
    }

    static boolean timedOut(Order o) {
        return "0".equals(o.status) && Store.now() > o.created + PAY_SECS;
    }

    static Order newOrder(Store st, String userId, Teller t, String type, String service, long amount) {
        Order o = new Order();
        o.id = st.nid();
        o.u_id = userId;
        o.t_id = t.id;
        o.type = type;
        o.service = service;
        o.amount = amount;
        o.created = Store.now();
        st.orders.put(o.id, o);
        return o;
    }

    /** What a reader's order card does: an unpaid consultation order for one of the reader's services. */
    static Order placeServiceOrder(Store st, String userId, String readerId, int index) {
        if (!st.users.containsKey(userId)) throw fail("用户不存在");
        Teller t = st.reader(readerId);
        Service sv = t.services.get(index);
        return newOrder(st, userId, t, "1", sv.name, Store.cents(sv.price));
    }

    /** OrderList.Bean. */
    static Map<String, Object> view(Store st, Order o) {
        Teller t = st.readers.get(o.t_id);
        boolean timeout = timedOut(o);
        boolean commented = "1".equals(o.is_comment);
        String str;
        String button;
        switch (o.status) {
            case "9":
                str = commented ? "已评价" : "已完成";
                button = commented ? "查看评价" : "去评价";
                break;
            case "18":
                str = "退款中";
                button = "";
                break;
            case "20":
                str = "已关闭";
                button = commented ? "查看评价" : "";
                break;
            default:
                str = timeout ? "支付超时" : "待支付";
                button = timeout ? "" : "立即支付";
        }
        String desc = "2".equals(o.type) ? "课程" : "3".equals(o.type) ? "语音连麦" : "咨询服务";
        return m("id", o.id, "t_id", o.t_id, "s_id", o.s_id, "type", o.type, "yx_accid", "taluoshi_" + o.t_id,
                "tls_photo", t.photo_s, "tls_name", t.nickname, "service", o.service, "status", o.status, "str_status", str,
                "str_status_button", button, "is_comment", o.is_comment, "pay_timeout", timeout ? "1" : "0",
                "str_order_date", date(o.created), "amount", yuan(o.amount), "amount_coupon", yuan(o.amount_coupon),
                "amount_paid", yuan(o.amount_paid), "desc", desc, "desc_info", o.service,
                "status_date", date(o.paid_at > 0 ? o.paid_at : o.created), "description", desc + "：" + o.service);
    }

    static void payOrder(Store st, Order o, String couponId, long paid) {
        o.status = "9";
        o.amount_paid = paid;
        o.amount_coupon = o.amount - paid;
        o.paid_at = Store.now();
        useCoupon(st, couponId);
        if ("2".equals(o.type) && st.users.get(o.u_id).joined.add(o.s_id)) st.courses.get(o.s_id).students++;
    }

    static void useCoupon(Store st, String couponId) {
        if (couponId != null && st.coupons.containsKey(couponId)) st.coupons.get(couponId).used = true;
    }

    /** A Ping++-shaped charge for the payment stand-in; the payment stays unpaid. */
    static Map<String, Object> charge(Store st, User u, String kind, String ref, String channel, long amount,
                                      String couponId, int cnt, String subject) {
        Charge c = new Charge();
        c.id = "ch_" + st.nid();
        c.kind = kind;
        c.ref = ref;
        c.u_id = u.id;
        c.channel = channel;
        c.amount = amount;
        c.coupon_id = couponId;
        c.cnt = cnt;
        c.created = Store.now();
        st.charges.put(c.id, c);
        // The channel's credential, in the form its SDK takes (WeChat's pay request, else an order string).
        Map<String, Object> credential = m("object", "credential");
        if ("wx".equals(channel)) {
            // The sign field is just the charge id, and prepayId is made up locally, whereas a
            // real WeChat pay request carries a prepay id from WeChat and a signature over these
            // fields made with the merchant key.
            credential.put("wx", m("appId", "wx_tarot_standin", "partnerId", "1900000109", "prepayId", "wx" + c.id,
                    "nonceStr", c.id, "timeStamp", String.valueOf(c.created), "packageValue", "Sign=WXPay", "sign", c.id));
        } else {
            // The order string holds only the trade number, amount in yuan and subject, unsigned;
            // a real Alipay order string also carries the app id, sign type and the merchant's
            // signature.
            credential.put(channel, m("orderInfo", "out_trade_no=" + ref + "&total_fee=" + yuan(amount) + "&subject=" + subject));
        }
        return m("id", c.id, "object", "charge", "created", c.created, "livemode", false, "paid", false,
                "app", "app_tarot_standin", "channel", channel, "order_no", ref, "client_ip", "127.0.0.1", "amount", amount,
                "currency", "cny", "subject", subject, "body", subject, "time_expire", c.created + PAY_SECS, "credential", credential);
    }

    /** The payment provider's confirmation, by charge id or by the order, question or recharge it pays. */
    static boolean markPaid(Store st, String id) {
        Charge found = null;
        for (Charge c : st.charges.values()) if (!c.paid && (id.equals(c.id) || id.equals(c.ref))) found = c;
        if (found == null) {
            Order o = st.orders.get(id);
            if (o == null || !"0".equals(o.status)) return false;
            payOrder(st, o, null, o.amount);
            return true;
        }
        User u = st.users.get(found.u_id);
        if (u == null) return false;
        found.paid = true;
        if ("order".equals(found.kind)) {
            Order o = st.orders.get(found.ref);
            if (!"0".equals(o.status)) return false;
            payOrder(st, o, found.coupon_id, found.amount);
        } else if ("qa".equals(found.kind)) {
            Question q = st.questions.get(found.ref);
            if (q == null || !"0".equals(q.status)) return false;
            QaApi.paid(st, q, found.coupon_id, found.amount, found.cnt);
        } else {
            u.balance += found.amount;
            st.bill(u, found.amount, "余额充值");
        }
        log("charge " + found.id + " (" + found.kind + " " + found.ref + ") marked paid");
        return true;
    }
}
