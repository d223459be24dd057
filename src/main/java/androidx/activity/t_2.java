/*
 * Holds unrelated static helpers: a binder unwrapper that recycles its parcel, a linear value
 * remap, a one-element service iterator, and lookups that turn small integer codes into names.
 */
package androidx.activity;

import android.os.Parcel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import com.google.android.gms.dynamic.IObjectWrapper;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class t_2 {
    public static IObjectWrapper b(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from or reuse it afterwards.
        parcel.recycle();
        return wrapper;
    }

    /**
     * Shifts f by f2, scales by f3 and offsets by f4: a(5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static float a(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    public static Iterator c() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static String d(int i) {
        if (i == 1) {
            return "FLOW";
        }
        if (i == 2) {
            return "INTERCOURSE";
        }
        if (i == 3) {
            return "MOOD";
        }
        if (i == 4) {
            return "SYMPTOMS";
        }
        if (i == 5) {
            return "VAGINAL_DISCHARGE";
        }
        if (i == 6) {
            return "NONE";
        }
        // Codes outside 1 to 6 reach throw null, which raises NullPointerException; f below maps
        // the same codes but returns the string "null" instead.
        throw null;
    }

    public static String e(int i) {
        // 1 gives QA, 2 gives FULLSCREEN, and any other value gives the string "null".
        return i != 1 ? i != 2 ? "null" : "FULLSCREEN" : "QA";
    }

    public static String f(int i) {
        if (i == 1) {
            return "FLOW";
        }
        if (i == 2) {
            return "INTERCOURSE";
        }
        if (i == 3) {
            return "MOOD";
        }
        if (i == 4) {
            return "SYMPTOMS";
        }
        if (i == 5) {
            return "VAGINAL_DISCHARGE";
        }
        if (i == 6) {
            return "NONE";
        }
        return "null";
    }

    public static String g(int i) {
        return i != 1 ? i != 2 ? "null" : "InApp" : "Subs";
    }
}
