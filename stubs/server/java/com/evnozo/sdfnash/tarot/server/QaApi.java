// Stand-in for the app's REST backend: paid questions (问答), card draws, answers, adoption and
// answer ratings (see TarotServer).
package com.evnozo.sdfnash.tarot.server;

import com.evnozo.sdfnash.tarot.server.Store.Answer;
import com.evnozo.sdfnash.tarot.server.Store.Card;
import com.evnozo.sdfnash.tarot.server.Store.Category;
import com.evnozo.sdfnash.tarot.server.Store.PriceConfig;
import com.evnozo.sdfnash.tarot.server.Store.Question;
import com.evnozo.sdfnash.tarot.server.Store.Teller;
import com.evnozo.sdfnash.tarot.server.Store.User;
import com.evnozo.sdfnash.tarot.server.TarotServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.evnozo.sdfnash.tarot.server.Store.date;
import static com.evnozo.sdfnash.tarot.server.Store.yuan;
import static com.evnozo.sdfnash.tarot.server.TarotServer.fail;
import static com.evnozo.sdfnash.tarot.server.TarotServer.m;

final class QaApi {

    private QaApi() {
    }

    static void register(TarotServer s) {
        final Store st = s.store;

        s.open("/qa/getCateCards", r -> {
            Category c = st.category(r.need("cate_id"));
            if (c.is_open != 1) throw fail("该分类正在开发中");
            // The ask screen also loads its dice tab ("2", whose questions are known by card type
            // 2001), so only another tab's category is kept for the question it prices.
            if (r.u != null && !"2".equals(c.id)) r.u.last_cate = c.id;
            return m("price_config", c.price_config);
        });
        s.open("/qa/drawcards", r -> {
            List<Card> cards = draw(st, r.need("card_type"));
            if (r.u != null) r.u.last_draw = cards;
            return m("ret", cards);
        });
        s.auth("/qa/create", r -> {
            User u = r.user();
            Question q = new Question();
            q.mode = "2".equals(r.s("mode")) ? "2" : "1";
            q.card_type = r.need("card_type");
            q.acl = "1".equals(r.s("acl")) ? "1" : "0";
            if ("2".equals(q.mode)) {
                q.voice_url = AccountApi.ossUrl(st.seed.qa_oss_url, r.need("voice_ossid"));
                q.voice_time = r.i("voice_time", 0);
                if (q.voice_time <= 0) throw fail("录音时间太短");
                q.text = ""; // the app shows the player for a question with no text
                q.cards = u.last_draw != null ? u.last_draw : draw(st, q.card_type);
            } else {
                q.text = r.need("question");
                if (q.text.length() < 5 || q.text.length() > 200) throw fail("问题描述须为5到200个字");
                q.cards = parseDraw(st, q.card_type, r.need("draw_ret"));
            }
            q.cate = "2001".equals(q.card_type) ? "2" : u.last_cate != null ? u.last_cate : "1";
            q.id = st.nid();
            q.u_id = u.id;
            q.created = Store.now();
            st.questions.put(q.id, q);
            return m("qid", Integer.parseInt(q.id), "coupon_list", st.couponViews(st.usableCoupons(u, "2", -1)));
        });
        s.auth("/qa/pay", r -> {
            User u = r.user();
            Question q = mine(st, r, "qid");
            if (!"0".equals(q.status)) throw fail("该问题已支付");
            int cnt = r.i("buy_answer_cnt", 0);
            PriceConfig tier = null;
            for (PriceConfig p : st.category(q.cate).price_config) if (p.num == cnt) tier = p;
            if (tier == null) throw fail("请选择回答人数");
            long price = Store.cents(tier.price);
            String coupon = r.s("coupon_id");
            long pay = price - st.discount(u, coupon, "2", price);
            String channel = r.need("channel");
            if ("balance".equals(channel)) {
                if (u.balance < pay) throw fail("余额不足，请先充值");
                u.balance -= pay;
                if (pay > 0) st.bill(u, -pay, "提问：" + st.category(q.cate).name);
                paid(st, q, coupon, pay, cnt);
                return m();
            }
            return m("ch", MoneyApi.charge(st, u, "qa", q.id, channel, pay, coupon, cnt, "提问：" + st.category(q.cate).name));
        });
        s.open("/qa/detail", r -> detail(st, st.question(r.need("qid")), r.u));
        s.auth("/qa/adoptAnswer", r -> {
            Answer a = st.answers.get(r.need("aid"));
            if (a == null) throw fail("回答不存在");
            Question q = st.question(a.qid);
            if (!q.u_id.equals(r.user().id)) throw fail("只有题主可以采纳回答");
            for (Answer x : q.answers) if ("1".equals(x.is_adopt)) throw fail("已采纳过回答");
            a.is_adopt = "1";
            q.status = "2";
            return detail(st, q, r.user());
        });
        s.auth("/qa/deleteQa", r -> {
            Question q = mine(st, r, "qid");
            st.questions.remove(q.id);
            for (Answer a : q.answers) st.answers.remove(a.id);
            return st.appUser(r.user());
        });
        s.open("/qa/qlist", r -> {
            String cate = r.s("cate_id");
            List<Question> list = new ArrayList<>();
            for (Question q : TarotServer.reversed(new ArrayList<>(st.questions.values()))) {
                if (!"0".equals(q.status) && (cate.isEmpty() || cate.equals(q.cate))) list.add(q);
            }
            return hall(st, r, list);
        });
        s.auth("/qa/mylist", r -> {
            List<Question> list = new ArrayList<>();
            for (Question q : TarotServer.reversed(new ArrayList<>(st.questions.values()))) {
                if (q.u_id.equals(r.user().id)) list.add(q);
            }
            return hall(st, r, list);
        });
        s.open("/evaluate/showtag", r -> st.seed.comment_tags);
        s.auth("/evaluate/create", r -> {
            Answer a = st.answers.get(r.need("answer_id"));
            if (a == null) throw fail("回答不存在");
            Question q = st.question(a.qid);
            if (!q.u_id.equals(r.user().id)) throw fail("只有题主可以评价");
            if (a.evaluated) throw fail("已评价过该回答");
            int level = r.i("level", 0);
            if (level < 1 || level > 5) throw fail("请选择评价");
            a.level = level;
            a.evaluate = r.s("content");
            a.tags = (r.s("tag1") + "," + r.s("tag2")).replaceAll("^,|,$", "");
            a.evaluated = true;
            return detail(st, q, r.user());
        });
    }

    private static Question mine(Store st, Req r, String key) {
        Question q = st.question(r.need(key));
        if (!q.u_id.equals(r.user().id)) throw fail("问题不存在");
        return q;
    }

    /** 3 cards (4 for the four-element spread 1003), or for 2001 the planet, sign and house dice (faces 1-12). */
    static List<Card> draw(Store st, String type) {
        List<Card> out = new ArrayList<>();
        if ("2001".equals(type)) {
            for (int k = 1; k <= 3; k++) {
                List<String> faces = st.seed.dice.get(String.valueOf(k));
                int i = st.random.nextInt(faces.size());
                out.add(new Card(i + 1, 1, faces.get(i)));
            }
            return out;
        }
        if (!type.matches("100[1-4]")) throw fail("牌阵不存在");
        List<Integer> deck = new ArrayList<>();
        for (int i = 1; i <= st.seed.tarot_cards.size(); i++) deck.add(i);
        Collections.shuffle(deck, st.random);
        for (int i = 0; i < ("1003".equals(type) ? 4 : 3); i++) {
            out.add(new Card(deck.get(i), st.random.nextBoolean() ? 1 : 2, st.cardTitle(deck.get(i))));
        }
        return out;
    }

    private static List<Card> parseDraw(Store st, String cardType, String json) {
        List<Card> cards = new ArrayList<>();
        try {
            for (JsonElement e : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("ret")) {
                JsonObject o = e.getAsJsonObject();
                int id = o.get("id").getAsInt();
                cards.add(new Card(id, o.has("side") ? o.get("side").getAsInt() : 1, st.cardTitle(cardType, cards.size(), id)));
            }
        } catch (RuntimeException e) {
            throw fail("抽牌结果有误");
        }
        if (cards.isEmpty()) throw fail("请先抽牌");
        return cards;
    }

    static void paid(Store st, Question q, String couponId, long money, int cnt) {
        q.status = "1";
        q.money = money;
        q.answer_cnt = cnt;
        MoneyApi.useCoupon(st, couponId);
    }

    /** A reader's answer to a paid, still open question; null when it takes no more answers. */
    static String answer(Store st, String qid, String readerId, String text) {
        Question q = st.questions.get(qid);
        Teller t = st.reader(readerId);
        if (q == null || !"1".equals(q.status) || q.answers.size() >= q.answer_cnt) return null;
        for (Answer x : q.answers) if (x.t_id.equals(t.id)) return null;
        Answer a = new Answer();
        a.id = st.nid();
        a.qid = q.id;
        a.t_id = t.id;
        a.text = text;
        a.voice_url = st.seed.answer_voice;
        a.created = Store.now();
        q.answers.add(a);
        st.answers.put(a.id, a);
        return a.id;
    }

    private static Map<String, Object> hall(Store st, Req r, List<Question> list) {
        List<Map<String, Object>> cats = new ArrayList<>();
        for (Category c : st.seed.categories) {
            int solved = 0;
            for (Question q : st.questions.values()) if (q.cate.equals(c.id) && !q.answers.isEmpty()) solved++;
            cats.add(m("id", c.id, "name", c.name, "desc", c.desc, "solve_num", String.valueOf(solved), "is_open", c.is_open,
                    "cate_icon", c.cate_icon));
        }
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Question q : r.page(list)) beans.add(bean(st, q, r.u));
        return m("category", cats, "list", m("question_list", beans));
    }

    /** A private question (acl "1") is shielded from everyone but the asker. */
    private static boolean shielded(Question q, User viewer) {
        if (!"1".equals(q.acl)) return false;
        if (viewer == null) return true;
        return !viewer.id.equals(q.u_id);
    }

    /** Question.Bean. */
    static Map<String, Object> bean(Store st, Question q, User viewer) {
        boolean shield = shielded(q, viewer);
        User asker = st.users.get(q.u_id);
        Category c = st.category(q.cate);
        String lastAnswer = q.answers.isEmpty() ? "" : date(q.answers.get(q.answers.size() - 1).created);
        return m("id", q.id, "u_id", q.u_id, "mode", q.mode, "category", q.cate, "card_type", q.card_type,
                "answer_cnt", String.valueOf(q.answer_cnt), "answer_cnt_append", "0", "create_date", String.valueOf(q.created),
                "create_date_str", date(q.created), "first_answer_id", q.answers.isEmpty() ? "" : q.answers.get(0).id,
                "answer_num", String.valueOf(q.answers.size()), "answer_num_append", "0", "cate_icon", c.cate_icon,
                "answer_time", lastAnswer, "nickname", asker == null ? "已注销用户" : asker.nickname, "money", yuan(q.money),
                "money_append", "0.00", "content", m("question", shield ? "私密提问，仅题主和答主可见" : q.text,
                        "is_shield", shield ? "1" : "0", "voice_url", shield || q.voice_url == null ? "" : q.voice_url,
                        "voice_time", q.voice_time),
                "draw_ret", q.cards, "status", q.status, "close_by_report", q.close_by_report);
    }

    /** Question: the detail page, with the answers as the viewer may see them. */
    static Map<String, Object> detail(Store st, Question q, User viewer) {
        boolean owner = viewer != null && viewer.id.equals(q.u_id);
        boolean adopted = false;
        for (Answer a : q.answers) adopted |= "1".equals(a.is_adopt);
        long share = q.answer_cnt == 0 ? 0 : q.money / q.answer_cnt;
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Answer a : q.answers) {
            Teller t = st.readers.get(a.t_id);
            boolean hidden = shielded(q, viewer);
            answers.add(m("id", Integer.parseInt(a.id), "answer_id", a.id, "qid", q.id, "adviser_id", Integer.parseInt(t.id),
                    "adviser_status", 1, "amount_share_yuan", share / 100.0, "amount_share", yuan(share),
                    "answer_time", a.voice_time + "\"", "evaluate", a.evaluate, "user_photo", t.photo_s, "nickname", t.nickname,
                    "answer_cnt", String.valueOf(q.answer_cnt), "answer_cnt_append", "0", "answer_date", date(a.created, "MM-dd HH:mm"),
                    "create_date", date(a.created), "points", String.valueOf(a.level), "is_adopt", a.is_adopt,
                    "eval_status", a.evaluated ? "1" : "0", "accept_status", a.is_adopt,
                    "adviser", m("tid", Integer.parseInt(t.id), "nickname", t.nickname, "avator", t.photo_s, "star", t.star,
                            "yx_accid", "taluoshi_" + t.id, "source", 1),
                    "can_adopt", owner && !adopted ? "1" : "0", "can_evaluate", owner && !a.evaluated ? "1" : "0",
                    "content", m("question", a.text, "is_shield", hidden ? "1" : "0", "voice_url", hidden ? "" : a.voice_url,
                            "voice_time", a.voice_time)));
        }
        User asker = st.users.get(q.u_id);
        String notice = "0".equals(q.status) ? "问题待支付" : "2".equals(q.status) ? "题主已采纳回答"
                : "20".equals(q.status) ? "问题已关闭" : q.answers.size() + "/" + q.answer_cnt + "位占卜师已回答";
        return m("qid", Integer.parseInt(q.id), "question", bean(st, q, viewer), "answer_list", answers,
                "user_info", m("id", Integer.parseInt(q.u_id), "nickname", asker == null ? "已注销用户" : asker.nickname,
                        "avator", asker == null ? "" : asker.photo),
                "notice", notice, "show_amount", 1, "can_adopt", owner && !adopted && !q.answers.isEmpty() ? "1" : "0");
    }
}
