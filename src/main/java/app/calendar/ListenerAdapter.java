/*
 * One adapter answers four unrelated callback interfaces by casting the single target object to
 * whatever type the called method needs. Each instance therefore only serves the callback whose
 * type matches its target, and any other call throws ClassCastException.
 */
package app.calendar;

import android.util.Log;

import app.ads.init.ConsentFormCallback;
import app.ads.init.ConsentManager;

import com.haibin.calendarview.MonthRecycleView;

public final class ListenerAdapter implements MonthRecycleView.a_2, b9.b_2, q5.b_2.a_2, ha.a_2.a_3 {
    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    public String b(int i) {
        MonthRecycleView monthRecycleView = (MonthRecycleView)target;

        com.haibin.calendarview.g config = monthRecycleView.c1;
        // i counts months from the configured start month
        int monthIndex = config.W - 1 + i;
        // Example: W = 11 and i = 3 give monthIndex 13, hence year U + 1 and month 2, so the label
        // reads "Feb, " followed by that year.
        int year = (monthIndex / 12) + config.U;
        int month = (monthIndex % 12) + 1;
        String str = "";
        // A negative monthIndex yields a negative remainder, leaving month outside 1 to 12, so
        // only ", " and the year are returned.
        if (month >= 1 && month <= 12) {
            String split[] = "Jan,Feb,Mar,Apr,May,June,July,Aug,Sep,Oct,Nov,Dec".split(",");
            str = split[month - 1];
        }
        return str + ", " + year;
    }

    @Override
    public Object e() {
        return ((p5.c_2)this.target).c();
    }

    @Override
    public void a(ha.b_2 task) {
        n9.c_2 crashlipsNativeComponent = (n9.c_2)target;
        crashlipsNativeComponent.getClass();
        // Level 3 is Log.DEBUG; the message is written only when that level is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlipsNativeComponent.b.set((n9.a_2)task.get());
    }

    @Override // b9.b_2
    public void c(b9.f_2 f_2)
    {
        ConsentManager.ConsentGatheringListener onConsentGatheringCompleteListener = (ConsentManager.ConsentGatheringListener)target;
        cc.k_2.f(onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
        ((ConsentFormCallback) onConsentGatheringCompleteListener).onConsentFormDismissed(f_2);
    }
}
