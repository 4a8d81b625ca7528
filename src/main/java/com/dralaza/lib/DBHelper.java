/*
 * Keeps each key's value in its own file, named by the URL-encoded key and written with Java
 * serialization. Values that are not Serializable are wrapped in a JsonValue holding the class
 * name and Gson JSON, and lists are stored as a fastjson string. Both save methods go through
 * write, which writes a temporary file and then renames it onto the target; get and getList go
 * through read and unwrap the result. init creates the single instance and cache returns it, and
 * every public method is synchronized on that instance, so calls from different threads never
 * interleave on one file.
 */
package com.dralaza.lib;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * A small key/value store on disk: one file per key under the app's files directory (not the
 * cache directory, which "clear cache" empties and which would log the user out).
 * <p>
 * DBHelper.init(context) must run once (the Application does it) before DBHelper.cache() is used.
 */
public class DBHelper {

    /**
     * Renaming this directory means values saved earlier are no longer found.
     */
    private static final String DIR_NAME = "dralaza_db";

    /**
     * Set once; later init calls keep the first instance, even when they pass a different Context.
     */
    private static DBHelper sInstance;

    private final File mDir;

    private DBHelper(File dir) {
        mDir = dir;
    }

    public static synchronized void init(Context context) {
        if (sInstance == null) {
            // Only the directory is kept; no reference to the Context is held.
            sInstance = new DBHelper(new File(context.getApplicationContext().getFilesDir(), DIR_NAME));
        }
    }

    public static synchronized DBHelper cache() {
        if (sInstance == null) {
            throw new IllegalStateException("DBHelper.init(Context) has not been called");
        }
        return sInstance;
    }

    /**
     * URL-encoding turns any key into a single file name: "user/info" becomes "user%2Finfo", so a
     * slash never creates a subdirectory.
     */
    private File file(String key) {
        try {
            return new File(mDir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }

    public synchronized boolean exist(String key) {
        return file(key).exists();
    }

    public synchronized void delete(String key) {
        // Returns quietly when there is no file, and a failed delete is not reported.
        File f = file(key);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * Stores value under key, replacing what was there. A Serializable value is stored as it is;
     * any other value (such as a Parcelable bean) is stored as its class name and Gson JSON and
     * comes back from get as a new instance of that class. Returns false when value is null or
     * the file could not be written.
     */
    public synchronized boolean save(String key, Object value) {
        // A null value is refused here, whereas the list save deletes the key for a null list.
        if (value == null) {
            return false;
        }
        Serializable stored;
        // A Serializable whose fields cannot be serialized makes writeObject throw an IOException,
        // and save then returns false.
        if (value instanceof Serializable) {
            stored = (Serializable) value;
        } else {
            // Gson records fields rather than Parcel data, and get rebuilds the object through
            // Class.forName, so renaming or moving the class leaves the stored value unreadable.
            stored = new JsonValue(value.getClass().getName(), new Gson().toJson(value));
        }
        return write(key, stored);
    }

    /**
     * The value saved under key, or null when there is none or it cannot be read back (for
     * example when its class has changed since it was saved).
     */
    public synchronized Object get(String key) {
        // A list stored by the list save comes back from here as its raw JSON String, not as a
        // List.
        Object stored = read(key);
        if (stored instanceof JsonValue) {
            JsonValue jsonValue = (JsonValue) stored;
            try {
                return new Gson().fromJson(jsonValue.json, Class.forName(jsonValue.className));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return stored;
    }

    /**
     * Stores list as a JSON array of cls items; a null list deletes the key.
     */
    public synchronized <T> boolean save(String key, List<T> list, Class<T> cls) {
        // Returns true whether or not a file existed.
        if (list == null) {
            delete(key);
            return true;
        }
        // The list becomes one JSON String, which is then serialized; getList depends on finding a
        // String.
        return write(key, JSON.toJSONString(list));
    }

    /**
     * The list saved under key as a new, modifiable list, or null when there is none.
     */
    public synchronized <T> List<T> getList(String key, Class<T> cls) {
        Object stored = read(key);
        // A value saved with save(key, Object) is a String only when the value itself was one, so
        // getList returns null for everything else.
        if (!(stored instanceof String)) {
            return null;
        }
        try {
            return JSON.parseArray((String) stored, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean write(String key, Serializable value) {
        // The directory is created on the first write; if that fails, nothing is written.
        if (!mDir.exists() && !mDir.mkdirs()) {
            return false;
        }
        // Written to a temporary file first, so a failed write leaves the old value in place.
        File target = file(key);
        // For example, key "a b" becomes "a+b" on disk and its temporary file is "a+b.tmp".
        File temp = new File(mDir, target.getName() + ".tmp");
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(temp));
            out.writeObject(value);
            // Closed before the rename so every byte is flushed; out is then set to null so the
            // finally block does not close it again.
            out.close();
            out = null;
            // If the old file cannot be removed, false is returned and the old value stays in
            // place.
            if (target.exists() && !target.delete()) {
                return false;
            }
            return temp.renameTo(target);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // After a successful rename the temporary file no longer exists, so this only removes
            // what a failed attempt left behind.
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    private Object read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(f));
            // Any failure, including a class that no longer matches the stored bytes, ends in the
            // catch below and gives null.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * How a value that is not Serializable is kept on disk.
     */
    private static class JsonValue implements Serializable {
        /**
         * Fixed, so JsonValue files written earlier still deserialize after this class is
         * recompiled.
         */
        private static final long serialVersionUID = 1L;

        final String className;
        final String json;

        JsonValue(String className, String json) {
            this.className = className;
            this.json = json;
        }
    }
}
