/*
 * Gives every bean an empty Parcelable implementation in which the constructors, writeToParcel and
 * readFromParcel all do nothing, so each subclass supplies all of its own parceling.
 */
package com.dralaza.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the app's beans. It is Parcelable so beans can travel in Intents and Bundles. It is not
 * also Serializable: a bean that is both makes Intent.putExtra(String, bean) ambiguous (see
 * SelectCouponsActivity); DBHelper stores beans that are not Serializable as JSON.
 * <p>
 * It has no fields of its own, so it writes and reads nothing: a subclass's fields start at the
 * beginning of the Parcel whether or not it calls super.writeToParcel / super(in) /
 * super.readFromParcel (some subclasses do, some do not, and both must keep working).
 */
public class BaseEntity implements Parcelable {

    /**
     * Needed by subclasses' no-argument constructors, because declaring BaseEntity(Parcel) removes
     * the implicit default constructor.
     */
    public BaseEntity() {
    }

    /**
     * Reads nothing: there are no base fields. It deliberately does not call readFromParcel,
     * because subclasses override that and also read their fields in their own constructor.
     */
    protected BaseEntity(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Re-fills this instance from a Parcel written by writeToParcel; subclasses that override it
     * read their fields in the order they wrote them.
     */
    public void readFromParcel(Parcel in) {
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors; a subclass that writes one has to override
        // this.
        return 0;
    }
}
