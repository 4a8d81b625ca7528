// Stand-in for the app's REST backend: paid audio courses (小讲), their lessons, lesson texts,
// listening records and course reviews (see TarotServer).
package com.evnozo.sdfnash.tarot.server;

import com.evnozo.sdfnash.tarot.server.Store.Course;
import com.evnozo.sdfnash.tarot.server.Store.Lesson;
import com.evnozo.sdfnash.tarot.server.Store.Order;
import com.evnozo.sdfnash.tarot.server.Store.Review;
import com.evnozo.sdfnash.tarot.server.Store.Teller;
import com.evnozo.sdfnash.tarot.server.Store.User;
import com.evnozo.sdfnash.tarot.server.TarotServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evnozo.sdfnash.tarot.server.Store.date;
import static com.evnozo.sdfnash.tarot.server.Store.duration;
import static com.evnozo.sdfnash.tarot.server.Store.one;
import static com.evnozo.sdfnash.tarot.server.TarotServer.fail;
import static com.evnozo.sdfnash.tarot.server.TarotServer.m;

final class CourseApi {

    private CourseApi() {
    }

    /**
     * Handlers added with s.open read r.u, which may be null, so every helper taking a user checks
     * it for null before use.
     */
    static void register(TarotServer s) {
        final Store st = s.store;

        s.open("/course/index", r -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            List<Map<String, Object>> guess = new ArrayList<>();
            for (Course c : st.courses.values()) {
                if (c.hot) hot.add(hotTalk(st, c));
                // Each course needs at least one lesson, as get(0) takes the first for its mode-0
                // entry.
                guess.add(guess(st, c, c.lessons.get(0), r.u, "0"));
                for (Lesson l : c.lessons) {
                    // Free lessons with text are added again in mode 1, so one course can appear
                    // several times in the guess list.
                    if ("1".equals(l.is_free) && l.paper != null && !l.paper.isEmpty()) guess.add(guess(st, c, l, r.u, "1"));
                }
            }
            return m("hot_recommend_list", hot, "cainixihuan_list", guess);
        });
        s.open("/course/courselist", r -> {
            String kw = r.s("search_input");
            List<Course> list = new ArrayList<>();
            for (Course c : st.courses.values()) {
                String text = c.title + " " + c.cover_desc + " " + st.readers.get(c.t_id).nickname;
                // A case-sensitive substring match over title, cover_desc and the reader's
                // nickname; an empty keyword keeps every course.
                if (kw.isEmpty() || text.contains(kw)) list.add(c);
            }
            // Searches are counted only for page 1 or below, so paging through results does not
            // raise a course's rank in /course/hotSearchList.
            if (!kw.isEmpty() && r.i("page", 1) <= 1) for (Course c : list) c.searches++;
            return m("list", talks(st, r.page(list)));
        });
        s.open("/course/hotSearchList", r -> {
            List<Course> list = new ArrayList<>(st.courses.values());
            // Negating the counts sorts descending: most searched first, ties broken by more
            // students, then the first 8 are kept.
            list.sort(Comparator.comparingInt((Course c) -> -c.searches).thenComparingInt(c -> -c.students));
            return m("list", talks(st, list.subList(0, Math.min(8, list.size()))));
        });
        // page "100" (MyTalkFragment's second tab) lists the courses the user has listened to,
        // any other page the courses the user has joined.
        s.auth("/course/mylist", r -> {
            User u = r.user();
            boolean listened = "100".equals(r.s("page"));
            List<Course> list = new ArrayList<>();
            for (Course c : st.courses.values()) {
                boolean in = false;
                if (listened) {
                    // Any recorded lesson of the course makes it listened.
                    for (Lesson l : c.lessons) in |= u.records.contains(l.id);
                } else {
                    in = u.joined.contains(c.id);
                }
                if (in) list.add(c);
            }
            // The listened list is returned whole, as page then holds the marker 100 rather than a
            // page number.
            return m("list", talks(st, listened ? list : r.page(list)));
        });
        s.open("/course/detail", r -> {
            Course c = st.course(r.need("course_id"));
            Teller t = st.readers.get(c.t_id);
            Map<String, List<Map<String, Object>>> units = new LinkedHashMap<>();
            // LinkedHashMap keeps units in order of first appearance: lessons in units A, A, B, A
            // give A with lessons 1, 2, 4, then B with 3.
            for (Lesson l : c.lessons) units.computeIfAbsent(l.unit, k -> new ArrayList<>()).add(music(c, l, r.u));
            List<Map<String, Object>> lessonList = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : units.entrySet()) {
                lessonList.add(m("unit", e.getKey(), "lesson_list", e.getValue()));
            }
            List<Review> rs = st.reviewsOf(null, c.id);
            // The star averages cover all reviews, while only the first 7 are listed.
            return m("id", c.id, "title", c.title, "student_cnt", String.valueOf(c.students),
                    "lesson_cnt", String.valueOf(c.lessons.size()), "detail", c.detail, "sell_amount", c.sell_amount,
                    "sell_price", c.sell_price, "t_id", c.t_id, "t_nickname", t.nickname, "t_star", one(t.star),
                    "t_avator", t.photo_s, "t_yx_accid", "taluoshi_" + t.id, "t_star_desc", t.star_desc, "detail_img", c.detail_img,
                    "lesson_list", lessonList, "join_status", joined(r.u, c) ? "1" : "0",
                    "comment", stComment(c, rs, rs.subList(0, Math.min(7, rs.size()))));
        });
        s.auth("/course/lessonRecord", r -> {
            Lesson l = lesson(st, r);
            // lessonCourse maps a lesson id to its course id.
            Course c = st.courses.get(st.lessonCourse.get(l.id));
            // A locked lesson fails before the record is added, so records only gain lessons the
            // caller could hear.
            if (!canHear(r.u, c, l)) throw fail("加入课程后才能收听");
            r.user().records.add(l.id);
            return m("id", l.id, "s_id", c.id, "type", "2");
        });
        s.open("/course/lessonPaper", r -> paper(st, lesson(st, r), r.u));
        s.auth("/course/lessonPaperLike", r -> {
            Lesson l = lesson(st, r);
            // When add reports the like already there, it is removed instead, so each call flips
            // it.
            if (!l.likes.add(r.user().id)) l.likes.remove(r.user().id);
            return paper(st, l, r.u);
        });

        // ---- course reviews ----
        s.open("/CourseComment/commentlist", r -> {
            Course c = st.course(r.need("course_id"));
            List<Review> rs = st.reviewsOf(null, c.id);
            // Averages still cover every review; only the listed page is cut by r.page.
            return stComment(c, rs, r.page(rs));
        });
        s.auth("/CourseComment/add", r -> {
            User u = r.user();
            Course c = st.course(r.need("course_id"));
            if (!u.joined.contains(c.id)) throw fail("加入课程后才能评价");
            // A user may review a joined course once; a past review of it is sought among
            // ReaderApi.mine(st, u, true).
            for (Review x : ReaderApi.mine(st, u, true)) if (x.course_id.equals(c.id)) throw fail("已评价过该课程");
            Review rv = st.review(r, u);
            // course_id and t_id tie the new review to this course and its reader.
            rv.course_id = c.id;
            rv.t_id = c.t_id;
            // Each order of this user for this course is marked commented.
            for (Order o : st.orders.values()) if (u.id.equals(o.u_id) && c.id.equals(o.s_id)) o.is_comment = "1";
            return st.appUser(u);
        });
        s.auth("/CourseComment/myList", r -> m("list", st.comments(r.page(ReaderApi.mine(st, r.user(), true)))));
        s.auth("/CourseComment/delete", r -> {
            st.reviews.remove(ReaderApi.own(st, r, true));
            return st.appUser(r.user());
        });
    }

    private static boolean joined(User u, Course c) {
        // A null user never counts as joined, so only free lessons are open to it.
        return u != null && u.joined.contains(c.id);
    }

    private static boolean canHear(User u, Course c, Lesson l) {
        return "1".equals(l.is_free) || joined(u, c);
    }

    private static Lesson lesson(Store st, Req r) {
        // The id comes from lesson_id, else paper_id, else id; music sends the lesson's own id as
        // paper_id, so all three name a lesson.
        String id = r.s("lesson_id").isEmpty() ? r.s("paper_id").isEmpty() ? r.s("id") : r.s("paper_id") : r.s("lesson_id");
        Lesson l = st.lessons.get(id);
        if (l == null) throw fail("课时不存在");
        return l;
    }

    private static String excerpt(String html) {
        // Tags are cut with a plain regex, so <p>Hello</p> gives Hello; over 40 chars keeps the
        // first 40 plus …, and null gives an empty string.
        String text = html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
        return text.length() > 40 ? text.substring(0, 40) + "…" : text;
    }

    /** Music: a lesson; its audio_url is blank unless the lesson is free or the course joined. */
    private static Map<String, Object> music(Course c, Lesson l, User u) {
        boolean hear = canHear(u, c, l);
        return m("id", l.id, "title", l.title, "content", m("audio_url", hear ? l.audio_url : "", "audio_duration", l.audio_duration,
                "audio_duration_string", duration(l.audio_duration)), "is_free", l.is_free, "tag", "1".equals(l.is_free) ? "试听" : "",
                "join_status", joined(u, c) ? "1" : "0", "is_record", u != null && u.records.contains(l.id) ? "1" : "0",
                "paper_id", l.paper == null || l.paper.isEmpty() ? "0" : l.id, "course_id", c.id);
    }

    private static Map<String, Object> hotTalk(Store st, Course c) {
        Teller t = st.readers.get(c.t_id);
        // The last lesson in the list is shown as the newest, with has_uptodate fixed at 1.
        Lesson last = c.lessons.get(c.lessons.size() - 1);
        return m("id", c.id, "cover_img", c.cover_img, "title", c.title, "cover_desc", c.cover_desc,
                "student_cnt", String.valueOf(c.students), "lesson_cnt", String.valueOf(c.lessons.size()), "sell_price", c.sell_price,
                "nickname", t.nickname, "star", one(t.star), "lesson_title", last.title, "has_uptodate", "1", "photo_s", t.photo_s,
                "audio_duration_string", duration(last.audio_duration), "show_mode", "0", "lesson_paper", excerpt(last.paper));
    }

    private static Map<String, Object> guess(Store st, Course c, Lesson l, User u, String mode) {
        Teller t = st.readers.get(c.t_id);
        // mode is 0 for a course's first lesson and 1 for a free lesson with text, as
        // /course/index passes them.
        return m("id", c.id, "lesson_id", l.id, "lesson_title", l.title, "lesson_paper", excerpt(l.paper),
                "audio_duration_string", duration(l.audio_duration), "student_cnt", String.valueOf(c.students),
                "nickname", t.nickname, "star", one(t.star), "photo_s", t.photo_s,
                "is_record", u != null && u.records.contains(l.id) ? "1" : "0", "lesson_cnt", String.valueOf(c.lessons.size()),
                "title", c.title, "cover_desc", c.cover_desc, "sell_price", c.sell_price, "photo", c.cover_img, "show_mode", mode);
    }

    /** SmallTalk: {list:[SmallTalk.Bean]}. */
    private static List<Map<String, Object>> talks(Store st, List<Course> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Course c : list) {
            Teller t = st.readers.get(c.t_id);
            // id and course_id both carry the course id.
            out.add(m("id", c.id, "course_id", c.id, "title", c.title, "cover_img", c.cover_img, "nickname", t.nickname,
                    "star", one(t.star), "lesson_cnt", String.valueOf(c.lessons.size()), "sell_price", c.sell_price,
                    "student_cnt", String.valueOf(c.students), "cover_desc", c.cover_desc));
        }
        return out;
    }

    /** StComment: the course's average stars over all its reviews, and some reviews. */
    private static Map<String, Object> stComment(Course c, List<Review> all, List<Review> shown) {
        // s[0] to s[4] of Store.stats fill avg_star to avg_star4, each rounded through one.
        double[] s = Store.stats(all, 5f);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Review rv : shown) {
            list.add(m("comment", rv.comment, "create_date", date(rv.time, "yyyy-MM-dd"), "nickname", rv.nickname, "photo_s", rv.photo_s));
        }
        return m("star_info", m("avg_star", one(s[0]), "avg_star1", one(s[1]), "avg_star2", one(s[2]), "avg_star3", one(s[3]),
                "avg_star4", one(s[4])), "comment_list", list);
    }

    /** LessonPaper {course, lesson, paper}: a lesson's text, for those who may hear the lesson. */
    private static Map<String, Object> paper(Store st, Lesson l, User u) {
        Course c = st.courses.get(st.lessonCourse.get(l.id));
        // A locked lesson throws here, so its text and like count are never returned.
        if (!canHear(u, c, l)) throw fail("加入课程后可查看文稿");
        Teller t = st.readers.get(c.t_id);
        return m("course", m("id", c.id, "title", c.title, "t_id", c.t_id, "t_nickname", t.nickname, "t_star", one(t.star),
                "t_avator", t.photo_s, "t_yx_accid", "taluoshi_" + t.id, "t_star_desc", t.star_desc), "lesson", music(c, l, u),
                "paper", m("id", l.id, "paper", l.paper == null ? "" : l.paper, "like_cnt", String.valueOf(l.likes.size()),
                        "is_like", u != null && l.likes.contains(u.id) ? "1" : "0"));
    }
}
