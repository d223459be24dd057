/*
 * Groups small static helpers with three single-method implementations used as callbacks. The
 * helpers unwrap a binder from a parcel, copy a map into a read-only one, build a one-element
 * iterator, reject non-null casts and name an integer mode. c parses a JSON object into an s9.g,
 * while i and l ignore their argument and return fixed values.
 */
package androidx.activity;

import android.os.Parcel;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.ze_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ScheduledExecutorService;

import k9.y_2;

import l9.v_2;

public final class j_2 implements k9.e_2, t9.a_2.a_3, s7.a_2 {
    public static a7.a_2 a(Parcel parcel, Parcel parcel2) {
        a7.a_2 wrapper = a7.a_2.a_3.t0(parcel.readStrongBinder());
        ze_2.b(parcel2);
        return wrapper;
    }

    /**
     * The map is copied before wrapping, so later edits to hashMap do not show through the
     * returned map.
     */
    public static Map d(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    @Override // t9.a_2.a_3
    public Object c(JsonReader jsonReader) throws IOException {
        String filename = null;
        byte[] contents = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (nextName.equals("contents")) {
                // Flag 2 is Base64.NO_WRAP; malformed Base64 makes decode throw
                // IllegalArgumentException, which is not caught here.
                contents = Base64.decode(jsonReader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
            } else if (!nextName.equals("filename")) {
                // Any key other than filename or contents is skipped, so extra fields are
                // tolerated.
                jsonReader.skipValue();
            } else {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // Each absent field adds its name to missing; an object with no filename starts the list
        // as " filename". Only an empty list lets the result be built.
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = androidx.activity.result.d_2.g(missing, " contents");
        }
        if (missing.isEmpty()) {
            return new s9.g(filename, contents);
        }
        throw new IllegalStateException(androidx.activity.result.d_2.g("Missing required properties:", missing));
    }

    public static Iterator b() {
        try {
            return Arrays.asList(new oc.m_2[]{new kc.a_2()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the iterator is rethrown as a ServiceConfigurationError,
            // with the original as its cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void e(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static String f(int i) {
        // 1 maps to EXPONENTIAL and 2 to LINEAR; any other value gives the four-letter string
        // "null", not a null reference.
        return i != 1 ? i != 2 ? "null" : "LINEAR" : "EXPONENTIAL";
    }

    @Override // s7.a_2
    public Object i(s7.i_2 task) {
        Object processor = FcmBroadcastProcessor.c;
        return 403;
    }

    @Override // k9.e_2
    public Object l(y_2 container) {
        k9.s_2<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
        return v_2.INSTANCE;
    }
}
