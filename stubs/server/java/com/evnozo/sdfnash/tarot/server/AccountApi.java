// Stand-in for the app's REST backend: log-in, binding, profile, activities (bonus, sign-in,
// invites, share rewards), uploads, chat phrases and feedback/complaints (see TarotServer).
package com.evnozo.sdfnash.tarot.server;

import com.evnozo.sdfnash.tarot.server.Store.Coupon;
import com.evnozo.sdfnash.tarot.server.Store.Feedback;
import com.evnozo.sdfnash.tarot.server.Store.Teller;
import com.evnozo.sdfnash.tarot.server.Store.TypeItem;
import com.evnozo.sdfnash.tarot.server.Store.User;
import com.evnozo.sdfnash.tarot.server.TarotServer.ApiError;
import com.evnozo.sdfnash.tarot.server.TarotServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import static com.evnozo.sdfnash.tarot.server.TarotServer.fail;
import static com.evnozo.sdfnash.tarot.server.TarotServer.log;
import static com.evnozo.sdfnash.tarot.server.TarotServer.m;

final class AccountApi {

    private AccountApi() {
    }

    /**
     * Handlers added with s.open never call r.user(), while each s.auth handler here works on
     * r.user() and the log-in answers reuse r.token.
     */
    static void register(TarotServer s) {
        final Store st = s.store;

        // ---- passport ----
        s.open("/passport/sendSMS", r -> {
            String phone = r.need("phone");
            // \d matches only ASCII digits, so the phone must be 8 to 14 of them with nothing
            // else.
            if (!phone.matches("\\d{8,14}")) throw fail("请输入正确的手机号");
            // nextInt(1000000) gives 0 to 999999 and %06d pads it to six digits, so 42 becomes
            // 000042; a second request for the same phone replaces the earlier code in st.sms.
            String code = String.format(Locale.US, "%06d", st.random.nextInt(1000000));
            st.sms.put(phone, code);
            // No message is sent; the code is only passed to log.
            log("SMS code for " + phone + ": " + code);
            return m();
        });
        s.open("/passport/userlogin", r -> {
            String way = r.s("login_way");
            User u;
            // Ways 2 and 3 look the user up by the wx or qq openid; the access token must be
            // present but its value is never compared.
            if ("2".equals(way) || "3".equals(way)) {
                String field = field(way);
                String openid = r.need(field + "_openid");
                r.need(field + "_access_token");
                u = st.userBy(field, openid);
                // An openid no user holds creates a new user bound to it.
                if (u == null) {
                    u = st.newUser();
                    set(u, field, openid);
                }
            } else {
                // Any other login_way, including none, is a phone log-in checked against the SMS
                // code; an unknown phone creates a new user.
                String phone = checkCode(st, r);
                u = st.userBy("phone", phone);
                if (u == null) {
                    u = st.newUser();
                    u.phone = phone;
                }
                // Removing the code makes it single-use: a second log-in with it fails in
                // checkCode.
                st.sms.remove(phone);
            }
            // A fresh token from st.login(u) is answered here, whereas the bind routes answer with
            // the caller's existing r.token.
            return st.loginUser(u, st.login(u));
        });
        s.auth("/passport/mobileCheck", r -> {
            User u = r.user();
            String phone = checkCode(st, r);
            // The phone is only verified: a user without a phone is not given this one, and a user
            // with a different phone is refused.
            if (u.phone != null && !u.phone.equals(phone)) throw fail("手机号与当前绑定的不一致");
            st.sms.remove(phone);
            return st.loginUser(u, r.token);
        });
        s.auth("/passport/bindaccount", r -> {
            User u = r.user();
            String way = r.need("bind_way");
            String field = field(way);
            // For a phone the value is the SMS-verified number; for wx or qq it is the openid,
            // whose access token must be present but is not checked.
            String value = "phone".equals(field) ? checkCode(st, r) : r.need(field + "_openid");
            if (!"phone".equals(field)) r.need(field + "_access_token");
            User owner = st.userBy(field, value);
            // This is an identity comparison, true only when the value is already bound to this
            // same user.
            if (owner == u) throw fail("已绑定该账号");
            if (owner != null) {
                // The value is parked under "userId:way" so /passport/bindaccountforce can move it
                // once the client confirms; a later attempt for the same way replaces the parked
                // value.
                st.pendingBinds.put(u.id + ":" + way, value);
                // Code 20004 with the owner's nickname is answered only when binding a phone to a
                // user that has none; every other conflict answers -1.
                if ("phone".equals(field) && u.phone == null) {
                    throw new ApiError("20004", "该手机号已注册", m("nickname", owner.nickname));
                }
                throw new ApiError("-1", "该账号已绑定用户“" + owner.nickname + "”，继续将解除原绑定并绑定到当前账号", null);
            }
            set(u, field, value);
            // For wx or qq the value is an openid, so this removal only consumes an SMS code when
            // a phone is bound.
            st.sms.remove(value);
            return st.loginUser(u, r.token);
        });
        s.auth("/passport/bindaccountforce", r -> {
            User u = r.user();
            String way = r.need("bind_way");
            // The parked value is consumed first, so calling again without a new
            // /passport/bindaccount fails with the no-pending error.
            String value = st.pendingBinds.remove(u.id + ":" + way);
            if (value == null) throw fail("没有待绑定的账号");
            String field = field(way);
            // The owner is looked up again, as the value may have moved since the bind attempt;
            // when no one holds it now, it is simply bound.
            User owner = st.userBy(field, value);
            if (owner != null) set(owner, field, null);
            set(u, field, value);
            st.sms.remove(value);
            // Unlike the other passport routes, the answer is wrapped in a one-element list.
            return Collections.singletonList(st.loginUser(u, r.token));
        });
        s.auth("/passport/unbindAccount", r -> {
            User u = r.user();
            String field = field(r.need("bind_way"));
            if ("phone".equals(field)) throw fail("手机号不能解绑");
            if (get(u, field) == null) throw fail("尚未绑定");
            // At least two of phone, wx and qq must be set before one goes: phone plus wx allows
            // dropping wx, wx alone does not.
            if ((u.phone != null ? 1 : 0) + (u.wx != null ? 1 : 0) + (u.qq != null ? 1 : 0) < 2) {
                throw fail("这是唯一的登录方式，不能解绑");
            }
            set(u, field, null);
            return st.loginUser(u, r.token);
        });
        s.auth("/passport/saveinfo", r -> {
            User u = r.user();
            String nickname = r.s("nickname");
            // A non-empty nickname changes only the nickname; an empty one makes the request a
            // photo change, which then needs oss_id.
            if (!nickname.isEmpty()) {
                // length() counts UTF-16 chars, so a character outside the Basic Multilingual
                // Plane uses two of the 16.
                if (nickname.length() > 16) throw fail("昵称不能超过16个字");
                u.nickname = nickname;
            } else {
                u.photo = ossUrl(st.seed.oss_url, r.need("oss_id"));
            }
            Store.im(u);
            return m("id", u.id, "nickname", u.nickname, "photo", u.photo);
        });
        s.auth("/passport/cancel", r -> {
            final User u = r.user();
            st.users.remove(u.id);
            // Every token mapping to this id goes too; removeIf on the values view removes the
            // matching map entries.
            st.tokens.values().removeIf(id -> id.equals(u.id));
            return m();
        });

        // ---- user ----
        s.auth("/user/center", r -> st.appUser(r.user()));
        s.auth("/user/accountdetail", r -> {
            User u = r.user();
            // bind() masks only the shown phone; value_all still carries the raw phone, wx or qq
            // value.
            return m("nickname", u.nickname, "photo", u.photo, "bind_info",
                    m("phone_bind", bind(u.phone, true), "wx_bind", bind(u.wx, false), "qq_bind", bind(u.qq, false)));
        });
        s.auth("/user/addfavor", r -> {
            // The id stored is the one st.reader resolves, matching the t.id values favorlist
            // filters on; is_favor 0 removes it, any other value or none adds it.
            toggle(r.user().favors, st.reader(r.need("tid")).id, r.s("is_favor"));
            return m();
        });
        s.auth("/user/addblack", r -> {
            toggle(r.user().blacks, st.reader(r.need("tid")).id, r.s("is_black"));
            return m();
        });
        s.auth("/user/beforechat", r -> {
            String tid = st.reader(r.need("t_id")).id;
            // Both flags are the strings 1 and 0, not booleans.
            return m("is_black", r.user().blacks.contains(tid) ? "1" : "0", "is_favor", r.user().favors.contains(tid) ? "1" : "0");
        });
        s.auth("/user/favorlist", r -> {
            List<Teller> list = new ArrayList<>();
            // Readers come in st.readers' iteration order, not the order they were favoured in.
            for (Teller t : st.readers.values()) if (r.user().favors.contains(t.id)) list.add(t);
            return ReaderApi.taluoshiData(st, r, list, false);
        });
        s.auth("/user/upload", r -> {
            // A part named avatar wins; otherwise the first uploaded part in r.files' iteration
            // order is used.
            byte[] file = r.files.containsKey("avatar") ? r.files.get("avatar")
                    : r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (file == null || file.length == 0) throw fail("请选择图片");
            String name = "avatar_" + st.nid() + ".jpg";
            st.files.put(name, file);
            r.user().photo = "http://127.0.0.1:" + r.server.getPort() + "/files/" + name;
            Store.im(r.user());
            return m("photo", r.user().photo);
        });
        s.auth("/user/addWord", r -> {
            String id = st.nid();
            st.words.put(id, m("reply_id", id, "u_id", r.user().id, "content", r.need("content")));
            // The stored map itself is returned, so the answer carries reply_id, u_id and content.
            return st.words.get(id);
        });
        s.auth("/user/updateWord", r -> {
            Map<String, Object> w = st.words.get(r.need("reply_id"));
            // A word owned by someone else gets the same error as a missing one.
            if (w == null || !r.user().id.equals(w.get("u_id"))) throw fail("常用语不存在");
            // w is the stored map, so the change is made in place and shows in wordlist.
            w.put("content", r.need("content"));
            return w;
        });
        s.auth("/user/wordlist", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : st.words.values()) if (r.user().id.equals(w.get("u_id"))) list.add(w);
            return list;
        });
        s.auth("/yunstorage/getOssSTS", r -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            Store.Sts sts = new Store.Sts();
            // The credentials are random strings, recorded in st.sts with their user and expiry;
            // keyId joins the user id with st.nid().
            sts.keyId = "STS.standin." + r.user().id + "." + st.nid();
            sts.secret = UUID.randomUUID().toString();
            sts.token = UUID.randomUUID().toString();
            sts.u_id = r.user().id;
            // Store.now() is treated as seconds: the expiry is an hour later, multiplied by 1000
            // for Date and formatted in UTC.
            sts.expires = Store.now() + 3600;
            st.sts.put(sts.keyId, sts);
            return m("AccessKeyId", sts.keyId, "AccessKeySecret", sts.secret,
                    "SecurityToken", sts.token, "Expiration", iso.format(new Date(sts.expires * 1000)));
        });

        // ---- activities ----
        s.auth("/activity/getNewUserBonus", r -> {
            User u = r.user();
            // Order matters: a claimed bonus answers -1 even after the user stops being new; an
            // unclaimed one answers 3 once st.isNew is false.
            if (u.bonus) return m("status", -1, "bonus_msg", "新人红包已领取");
            if (!st.isNew(u)) return m("status", 3, "bonus_msg", "新人红包已过期");
            u.bonus = true;
            // titles lists the template titles of the coupons st.award gave.
            return m("status", 1, "bonus_msg", "新人红包：" + titles(st, st.award(u, "new_user")) + "已放入您的账户");
        });
        s.auth("/activity/addbyshare", r -> {
            User u = r.user();
            // share_day holds Store.today()'s day number, so the share reward is paid at most once
            // per day.
            if (u.share_day == Store.today()) throw fail("今天已领取过分享奖励");
            u.share_day = Store.today();
            st.award(u, "7");
            return st.appUser(u);
        });
        s.auth("/activity/addbyappstore", r -> {
            User u = r.user();
            // appstore is never reset here, so this reward is paid once per user.
            if (u.appstore) throw fail("您已领取过好评奖励");
            u.appstore = true;
            st.award(u, "8");
            return st.appUser(u);
        });
        s.auth("/activity/dailySignInPage", r -> {
            // Adding today before signIn guarantees a streak of at least one, so cycleStart never
            // gives -1 in that call.
            r.user().sign_days.add(Store.today());
            return signIn(r.user());
        });
        s.auth("/activity/dailySignInResult", r -> {
            long day = r.i("period", 0);
            if (!r.user().sign_days.contains(day)) throw fail("当天未签到");
            List<String> posters = st.seed.sign_posters;
            // period is a day number as signIn lists them; the poster cycles by day, e.g. with
            // three posters day 19000 picks index 1, and the modulo needs sign_posters to be
            // non-empty.
            String poster = posters.get((int) (day % posters.size()));
            // A poster kept with the seed is served from /files/ like an upload.
            if (!st.files.containsKey(poster)) st.files.put(poster, Store.resource("/" + poster));
            return m("img_url", "http://127.0.0.1:" + r.server.getPort() + "/files/" + poster);
        });
        s.auth("/activity/dailySignInRedPack", r -> {
            User u = r.user();
            long start = cycleStart(u);
            // Days after today are never signed, so start + 6 is signed only when it is today: a
            // 7-day streak gives start = today - 6 and pays, while an 8-day streak has started a
            // new cycle today and does not.
            if (start < 0 || !u.sign_days.contains(start + 6)) throw fail("连续签到7天后才能领取红包");
            // redpacks holds cycle start days, so each cycle pays once.
            if (!u.redpacks.add(start)) throw fail("红包已领取");
            return m("status", 1, "bonus_msg", "签到红包：" + titles(st, st.award(u, "sign")) + "已放入您的账户");
        });
        s.auth("/activity/inviteFriends", r -> inviteCode(st, r.user()));
        s.auth("/activity/useInviteCode", r -> {
            User u = r.user();
            // Upper-casing makes matching case-insensitive, as inviteCode stores its codes in
            // upper case.
            String code = r.need("invite_code").toUpperCase(Locale.US);
            if (u.invited_by != null) throw fail("您已使用过邀请码");
            if (!st.isNew(u)) throw fail("邀请码仅限新用户使用");
            User from = null;
            for (User x : st.users.values()) if (code.equals(x.invite_code)) from = x;
            if (from == null) throw fail("邀请码不存在");
            if (from == u) throw fail("不能使用自己的邀请码");
            // invited_by blocks a second use, and award 9 goes to both the new user and the
            // inviter.
            u.invited_by = from.id;
            st.award(u, "9");
            st.award(from, "9");
            return inviteCode(st, u);
        });

        // ---- feedback and complaints (mvvm HttpRequest) ----
        s.open("/feedback/types", r -> st.seed.feedback_types);
        s.open("/complaint/types", r -> st.seed.complaint_types);
        s.auth("/feedback/create", r -> create(st, r, "feedback"));
        s.auth("/complaint/create", r -> create(st, r, "complaint"));
        s.auth("/feedback/list", r -> list(st, r.user(), "feedback"));
        s.auth("/complaint/list", r -> list(st, r.user(), "complaint"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The phone whose SMS code matches mvcode; the code stays valid until a log-in or bind uses it. */
    private static String checkCode(Store st, Req r) {
        String phone = r.need("phone");
        String code = st.sms.get(phone);
        // A phone with no code issued fails the same way as a wrong code.
        if (code == null || !code.equals(r.need("mvcode"))) throw fail("验证码错误");
        return phone;
    }

    private static String field(String way) {
        if ("1".equals(way)) return "phone";
        if ("2".equals(way)) return "wx";
        if ("3".equals(way)) return "qq";
        // Any way other than 1, 2 or 3 is rejected with fail.
        throw fail("不支持的绑定方式");
    }

    private static String get(User u, String field) {
        // Any field but phone or wx is read as qq, so callers pass only names that field()
        // returns.
        return "phone".equals(field) ? u.phone : "wx".equals(field) ? u.wx : u.qq;
    }

    private static void set(User u, String field, String value) {
        if ("phone".equals(field)) u.phone = value;
        else if ("wx".equals(field)) u.wx = value;
        else u.qq = value;
    }

    private static Map<String, Object> bind(String value, boolean phone) {
        if (value == null) return m("status", "0", "value", "", "value_all", "");
        // A phone over 7 characters shows its first 3 and last 4, e.g. 12345678901 becomes
        // 123****8901; shorter phones and every wx or qq value show 已绑定.
        String shown = phone && value.length() > 7 ? value.substring(0, 3) + "****" + value.substring(value.length() - 4) : "已绑定";
        return m("status", "1", "value", shown, "value_all", value);
    }

    private static void toggle(Set<String> set, String id, String flag) {
        // Flag 0 removes; any other value, including empty, adds.
        if ("0".equals(flag)) set.remove(id);
        else set.add(id);
    }

    static String ossUrl(String base, String key) {
        // A key such as img/a.jpg becomes base + img/a.jpg, while anything starting with http,
        // https included, is kept as given.
        return key.startsWith("http") ? key : base + key;
    }

    private static String titles(Store st, List<Coupon> given) {
        StringBuilder sb = new StringBuilder();
        // Titles are joined with 、, so two coupons give title1、title2 and none gives an empty
        // string; each coupon's tpl must be in st.tpls.
        for (Coupon c : given) sb.append(sb.length() > 0 ? "、" : "").append(st.tpls.get(c.tpl).title);
        return sb.toString();
    }

    /** First day of the running 7-day sign-in cycle, or -1 when the user has not signed in today. */
    private static long cycleStart(User u) {
        long today = Store.today();
        int streak = 0;
        while (u.sign_days.contains(today - streak)) streak++;
        // (streak - 1) % 7 is today's place in its 7-day cycle: streak 1 gives today, 7 gives
        // today - 6, 9 gives today - 1, so a cycle restarts every 7 days of an unbroken streak.
        return streak == 0 ? -1 : today - (streak - 1) % 7;
    }

    private static Map<String, Object> signIn(User u) {
        long start = cycleStart(u);
        long today = Store.today();
        SimpleDateFormat f = new SimpleDateFormat("MM.dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            long day = start + i;
            // Days after today always show as unsigned.
            boolean signed = day <= today && u.sign_days.contains(day);
            // Multiplying the day number by 86400000 gives epoch milliseconds, shown as MM.dd in
            // UTC.
            days.add(m("date", f.format(new Date(day * 86400000L)), "period", (int) day, "button", signed ? "已签到" : "未签到",
                    "is_signed", signed ? 1 : 0, "is_redpack", i == 6 ? 1 : 0));
        }
        // status 0 means day seven is not signed, 2 that this cycle's packet was claimed, 1 that
        // it can be claimed.
        int status = !u.sign_days.contains(start + 6) ? 0 : u.redpacks.contains(start) ? 2 : 1;
        // The count restarts with each cycle: a 9-day streak shows 2 days.
        return m("title", "每日签到", "info", "已连续签到" + (today - start + 1) + "天", "list", days,
                "redpack", m("status", status, "status_str", status == 0 ? "连续签到7天领红包" : status == 1 ? "待领取" : "已领取"));
    }

    private static Map<String, Object> inviteCode(Store st, User u) {
        while (u.invite_code == null) {
            // 100000000 + nextInt(900000000) lies in 100000000 to 999999999, and as 36^5 =
            // 60466176 < 100000000 and 999999999 < 36^6, every value has exactly six base-36
            // digits.
            String code = Long.toString(100000000L + st.random.nextInt(900000000), 36).toUpperCase(Locale.US).substring(0, 6);
            boolean taken = false;
            // Any user already holding the code marks it taken, and the loop draws again.
            for (User x : st.users.values()) taken |= code.equals(x.invite_code);
            if (!taken) u.invite_code = code;
        }
        // is_new_user is true only for a new user who has not yet used a code.
        return m("invite_code", u.invite_code, "is_new_user", st.isNew(u) && u.invited_by == null,
                "share_url", st.seed.share_url + u.invite_code);
    }

    private static Object create(Store st, Req r, String kind) {
        Feedback f = new Feedback();
        f.kind = kind;
        f.u_id = r.user().id;
        f.type_id = r.need("type_id");
        // type_id must name a type in the seed list for this kind.
        if (typeName(st, kind, f.type_id) == null) throw fail("请选择问题类型");
        f.content = r.need("content");
        if ("complaint".equals(kind)) {
            // A complaint names a reader and carries its own phone; feedback takes the user's
            // phone, which may be null and list shows as empty.
            f.t_id = st.reader(r.need("t_id")).id;
            f.phone = r.need("phone");
            if (!f.phone.matches("\\d{8,14}")) throw fail("请输入正确的手机号");
        } else {
            f.phone = r.user().phone;
        }
        if (!r.s("attach").isEmpty()) {
            try {
                // attach must be a JSON array of strings, each turned into a URL by ossUrl; any
                // parse or type error becomes the one fail below.
                for (JsonElement e : new JsonParser().parse(r.s("attach")).getAsJsonArray()) {
                    f.attach.add(ossUrl(st.seed.oss_url, e.getAsString()));
                }
            } catch (RuntimeException e) {
                throw fail("附件格式不正确");
            }
        }
        // The id and time are set only after every check, so a rejected request stores nothing.
        f.id = st.nid();
        f.created = Store.now();
        st.feedbacks.add(f);
        return m("id", f.id);
    }

    private static String typeName(Store st, String kind, String id) {
        for (TypeItem t : "complaint".equals(kind) ? st.seed.complaint_types : st.seed.feedback_types) {
            // t.id goes through String.valueOf, so type_id must be that exact text.
            if (String.valueOf(t.id).equals(id)) return t.type;
        }
        return null;
    }

    private static List<Map<String, Object>> list(Store st, User u, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Feedback f : TarotServer.reversed(st.feedbacks)) {
            if (!f.kind.equals(kind) || !f.u_id.equals(u.id)) continue;
            // status is fixed at 0 with its text, and update_date copies the creation time.
            Map<String, Object> v = m("id", f.id, "u_id", f.u_id, "phone", f.phone == null ? "" : f.phone, "type_id", f.type_id,
                    "content", f.content, "attach", f.attach, "status", "0", "create_date", f.created, "update_date", f.created,
                    "status_str", "待处理", "type", typeName(st, kind, f.type_id));
            if ("feedback".equals(kind)) {
                v.put("reply_content", "");
                v.put("reply_attach", new ArrayList<String>());
            } else {
                // f.t_id was stored as st.reader's id at create, the same id this lookup uses.
                Teller t = st.readers.get(f.t_id);
                v.put("t_id", f.t_id);
                v.put("tls_nickname", t.nickname);
                v.put("tls_photo_s", t.photo_s);
                // No reply yet, from the staff or from the reader.
                v.put("reply_content", "");
                v.put("reply_attach", new ArrayList<String>());
                v.put("tls_reply_content", "");
                v.put("tls_reply_attach", new ArrayList<String>());
            }
            out.add(v);
        }
        return out;
    }
}
