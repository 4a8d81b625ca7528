/*
 * Groups a course, a lesson (a Music object) and a paper into one Parcelable entity, with Course
 * and Paper as nested Parcelable types made of string fields. The outer writeToParcel nests each
 * child with writeParcelable. The protected constructor reads them back with readParcelable in the
 * same course, lesson, paper order, and each child then runs its own write and read pair. The
 * CREATOR on each type routes Android's rebuild to the matching Parcel constructor.
 */
package com.evnozo.sdfnash.tarot.bean.stalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralaza.base.BaseEntity;
import com.evnozo.sdfnash.tarot.bean.Music;

/**
 * 小测试题
 */
public class LessonPaper extends BaseEntity {
    /**
     * May be null: writeParcelable records a null marker and readParcelable returns null for it,
     * so an absent course stays absent after a round trip.
     */
    private Course course;
    public LessonPaper() {
    }

    /**
     * This method is declared before the lesson and paper fields it writes, which does not matter,
     * because field order in the source has no effect. Only this write order counts, and the
     * constructor must follow it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the child's class name before its contents, so the reader can
        // find the right CREATOR through the class loader it is given.
        dest.writeParcelable(this.course, flags);
        dest.writeParcelable(this.lesson, flags);
        dest.writeParcelable(this.paper, flags);
    }
//课程
    public static class Course extends BaseEntity implements Parcelable {

 /**
  * Writes the eight strings in declaration order, and the Parcel constructor below reads them in
  * the same sequence. A new field has to be added at the same position in both methods.
  */
 @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.t_id);
            dest.writeString(this.t_nickname);
            dest.writeString(this.t_star);
            dest.writeString(this.t_avator);
            dest.writeString(this.t_yx_accid);
            dest.writeString(this.t_star_desc);
        }

        public Course() {
        }

        /**
         * Called by Course.CREATOR, including when the outer readParcelable finds a Course class
         * name in the Parcel.
         */
        protected Course(Parcel in) {
            super(in);
            this.id = in.readString();
            this.title = in.readString();
            this.t_id = in.readString();
            this.t_nickname = in.readString();
            this.t_star = in.readString();
            this.t_avator = in.readString();
            this.t_yx_accid = in.readString();
            this.t_star_desc = in.readString();
        }

        /**
         * Android looks up a public static field named exactly CREATOR when readParcelable
         * rebuilds a Course, so renaming it breaks unparceling.
         */
        public static final Creator<Course> CREATOR = new Creator<Course>() {
            @Override
            public Course createFromParcel(Parcel source) {
                return new Course(source);
            }

            @Override
            public Course[] newArray(int size) {
                return new Course[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
        private String id;
        private String title;
        private String t_id;
        private String t_nickname;
        private String t_star;
        private String t_avator;
        private String t_yx_accid;
        private String t_star_desc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getT_id() {
            return t_id;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public String getT_nickname() {
            return t_nickname;
        }

        public void setT_nickname(String t_nickname) {
            this.t_nickname = t_nickname;
        }

        public String getT_star() {
            return t_star;
        }

        public void setT_star(String t_star) {
            this.t_star = t_star;
        }

        public String getT_avator() {
            return t_avator;
        }

        public void setT_avator(String t_avator) {
            this.t_avator = t_avator;
        }

        public String getT_yx_accid() {
            return t_yx_accid;
        }

        public void setT_yx_accid(String t_yx_accid) {
            this.t_yx_accid = t_yx_accid;
        }

        public String getT_star_desc() {
            return t_star_desc;
        }

        public void setT_star_desc(String t_star_desc) {
            this.t_star_desc = t_star_desc;
        }
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public Music getLesson() {
        return lesson;
    }

    public void setLesson(Music lesson) {
        this.lesson = lesson;
    }

    public Paper getPaper() {
        return paper;
    }

    public void setPaper(Paper paper) {
        this.paper = paper;
    }

    /**
     * lesson reuses the Music type, so its Parcel format is whatever Music writes; paper holds the
     * nested Paper type below.
     */
    private Music lesson;
    private Paper paper;

    /**
     * One paper entry made of an id, a paper string, a like count and a like marker, all kept as
     * strings, so no parsing happens here.
     */
    public static class Paper extends BaseEntity implements Parcelable{

        private String id;
        private String paper;
        private String like_cnt;
        private String is_like;

        /**
         * Writes id, paper, like_cnt and is_like after the base entity data, and the Parcel
         * constructor reads them in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.id);
            dest.writeString(this.paper);
            dest.writeString(this.like_cnt);
            dest.writeString(this.is_like);
        }

        public Paper() {
        }

        protected Paper(Parcel in) {
            super(in);
            this.id = in.readString();
            this.paper = in.readString();
            this.like_cnt = in.readString();
            this.is_like = in.readString();
        }

        public static final Creator<Paper> CREATOR = new Creator<Paper>() {
            @Override
            public Paper createFromParcel(Parcel source) {
                return new Paper(source);
            }

            @Override
            public Paper[] newArray(int size) {
                return new Paper[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPaper() {
            return paper;
        }

        public void setPaper(String paper) {
            this.paper = paper;
        }

        public String getLike_cnt() {
            return like_cnt;
        }

        public void setLike_cnt(String like_cnt) {
            this.like_cnt = like_cnt;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }
    }


    /**
     * Returns 0; the nested types also return 0, so no file descriptors are declared for this
     * object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LessonPaper> CREATOR = new Creator<LessonPaper>() {
        @Override
        public LessonPaper createFromParcel(Parcel source) {
            return new LessonPaper(source);
        }

        @Override
        public LessonPaper[] newArray(int size) {
            return new LessonPaper[size];
        }
    };

    /**
     * Each readParcelable gets the class loader of the expected type so the stored class name can
     * be resolved. The reads follow course, lesson, paper to match writeToParcel, and a child
     * written as null comes back null.
     */
    protected LessonPaper(Parcel in) {
        super(in);
        this.course = in.readParcelable(Course.class.getClassLoader());
        this.lesson = in.readParcelable(Music.class.getClassLoader());
        this.paper = in.readParcelable(Paper.class.getClassLoader());

    }


}
