/*
 * Runs deferred work chosen by q, with r cast to each case's type. Case 1 loads an emoji font in
 * a(): it fetches a font, builds a Typeface and a memory-mapped buffer from it, and turns both
 * into a metadata repository. It then reports success or failure to the loader's callback h. Other
 * cases refresh a list of transitioning views and request a layout on a view. They also start
 * Firebase Messaging work when auto-init is enabled, or log a bound intent that took too long and
 * hand it on.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.t0_2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.messaging.i0_2;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public final class l_2 implements Runnable {
    public final int q;
    public final Object r;

    private final void a() {
        androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) this.r;
        // With no callback h there is no one to report to, so loading is skipped; h is read under
        // lock d, the same lock held wherever h is read below.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            o0.m_2 font = loader.d();
            int status = font.e;
            if (status == 2) {
                synchronized (loader.d) {
                }
            }
            // Any status other than 0 aborts. Status 1, for example, throws
            // RuntimeException("fetchFonts result is not OK. (1)"), which the outer catch passes
            // to callback.a.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            androidx.emoji2.text.o_2 metadataRepo;
            try {
                int traceLevel = n0.l_2.a;
                // Trace sections nest here: this call opens the outer section and
                // MetadataRepo.create opens an inner one. Every path closes them with b()
                // innermost first, and each catch closes one level before rethrowing.
                n0.l_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.l_2.a_2 fontProvider = loader.c;
                Context context = loader.a;
                fontProvider.getClass();
                o0.m_2[] fonts = {font};
                Typeface typeface = j0.e_2.a.b(context, fonts, 0);
                MappedByteBuffer buffer = j0.m_2.e(loader.a, font.a);
                // The repository needs both the Typeface and the mapped buffer, so either one
                // being null counts as a failed load.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    n0.l_2.a_2.a("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(buffer));
                } catch (Throwable th) {
                    int innerTraceLevel = n0.l_2.a;
                    n0.l_2.a_2.b();
                    throw th;
                }
                n0.l_2.a_2.b();
            } catch (Throwable th) {
                int traceLevel = n0.l_2.a;
                n0.l_2.a_2.b();
                throw th;
            }
            n0.l_2.a_2.b();
            synchronized (loader.d) {
                androidx.emoji2.text.f_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.b(metadataRepo);
                }
            }
            // loader.b() runs after both success and failure, once the callback has been told the
            // outcome.
            loader.b();
        } catch (Throwable th) {
            synchronized (loader.d) {
                androidx.emoji2.text.f_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.a(th);
                }
            }
            loader.b();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.q) {
            case 1:
                a();
                return;
            case 2:
                ArrayList arrayList = (ArrayList) this.r;
                cc.k_2.f(arrayList, "$transitioningViews");
                t0_2.b(4, arrayList);
                return;
            case 3:
                v1.p_2 delegate = (v1.p_2) this.r;
                cc.k_2.f(delegate, "this$0");
                delegate.getClass();
                throw null;
            case 4:
                View view = (View) this.r;
                int i = BottomAppBar.I0;
                view.requestLayout();
                return;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.r;
                Store store = FirebaseMessaging.n;
                FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
                boolean autoInitEnabled;
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean bool = autoInit.c;
                    // An explicit setting in c wins; when c is null, the answer comes from
                    // autoInit.this$0.a.g().
                    autoInitEnabled = bool != null ? bool.booleanValue() : autoInit.this$0.a.g();
                }
                if (autoInitEnabled) {
                    firebaseMessaging.d();
                    return;
                }
                return;
            default:
                i0_2.a_2 boundIntent = (i0_2.a_2) this.r;
                boundIntent.getClass();
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + boundIntent.a.getAction() + " Releasing WakeLock.");
                boundIntent.b.d(null);
                return;
        }
    }

    public l_2(int i, Object obj) {
        this.q = i;
        this.r = obj;
    }
}
