/*
 * Shared constants plus a set of small, stateless callbacks. The static int arrays list attribute
 * ids for a number picker and for navigation graph XML elements. The class implements nine
 * interfaces whose methods do unrelated jobs: ending a JavaScript session, creating key factories,
 * supplying empty sorted maps and logging a skipped event. INSTANCE is the shared object, and
 * neither constructor keeps any state.
 */
package app.calendar;

import android.os.Bundle;
import android.util.Log;

import b6.z0_2;

import com.google.android.gms.internal.ads.e42;
import com.google.android.gms.internal.ads.e62;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.ws;
import com.google.android.gms.internal.ads.zh2;

import i7.h9_2;
import i7.i9_2;
import i7.ma_2;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import o7.k1_2;
import o7.m1_2;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public class ResourceHolder implements o9.a_2,fa.e_2,k4.h_2,j30,e62,e42,zh2,k1_2,ua.j_2 {
    public static String[] pendingNames;
    public static ResourceHolder cachedInstance;
    /**
     * Each entry's position is the index used to read that attribute from a TypedArray obtained
     * with this array, so reordering entries changes which index reads which attribute.
     */
    public static final int[] NumberPickerAttrs = { R.attr.np_accessibilityDescriptionEnabled, R.attr.np_divider, R.attr.np_dividerColor,
            R.attr.np_dividerDistance, R.attr.np_dividerLength, R.attr.np_dividerThickness, R.attr.np_dividerType,
            R.attr.np_fadingEdgeEnabled, R.attr.np_fadingEdgeStrength, R.attr.np_formatter, R.attr.np_height,
            R.attr.np_hideWheelUntilFocused, R.attr.np_itemSpacing, R.attr.np_lineSpacingMultiplier, R.attr.np_max,
            R.attr.np_maxFlingVelocityCoefficient, R.attr.np_min, R.attr.np_order, R.attr.np_orientation,
            R.attr.np_scrollerEnabled, R.attr.np_selectedTextAlign, R.attr.np_selectedTextColor,
            R.attr.np_selectedTextSize, R.attr.np_selectedTextStrikeThru, R.attr.np_selectedTextUnderline,
            R.attr.np_selectedTypeface, R.attr.np_textAlign, R.attr.np_textColor, R.attr.np_textSize,
            R.attr.np_textStrikeThru, R.attr.np_textUnderline, R.attr.np_typeface, R.attr.np_value,
            R.attr.np_wheelItemCount, R.attr.np_width, R.attr.np_wrapSelectorWheel };
    public static final h9_2 serializerFactory = new h9_2();
    public static final i9_2 deserializerFactory = new i9_2();
    /**
     * Mixes framework ids from android.R.attr with app-defined ones; position again gives the read
     * index.
     */
    public static final int[] navigatorAttrs = { android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
            R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive };
    public static final int[] navArgumentAttrs = { android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable };
    public static final int[] navDeepLinkAttrs = { android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri };
    public static final int[] navGraphAttrs = { R.attr.startDestination };
    public static final int[] navigationNameAttrs = { android.R.attr.label, android.R.attr.id };
    /**
     * Declared last, so it is built after the arrays and factories above have been initialized.
     */
    public static final ResourceHolder INSTANCE = new ResourceHolder();

    public ResourceHolder() {}

    public ResourceHolder(int i) {}

    @Override
    public void d(k4.i_2 preferenceDataStore) {}

    @Override
    public void b(k4.i_2 preferenceDataStore) {
        // Passes straight to the store's a(), while d above ignores the store.
        preferenceDataStore.a();
    }

    @Override
    public Object m() {
        // A fresh empty TreeMap on each call, so callers never share one; its keys follow their
        // natural ordering.
        return new TreeMap<>();
    }

    @Override
    public void e(Object o) {
        vs session = (vs) o;
        z0_2.k("Ending javascript session.");
        ws javascriptSession = (ws) session;
        // Each entry pairs a string key with its handler, and each pair is removed from q. The set
        // is cleared only after the loop, since clearing it while iterating would break the
        // iteration.
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) javascriptSession.r) {
            z0_2.k("Unregistering eventhandler: ".concat(String.valueOf(((gq) entry.getValue()).toString())));
            javascriptSession.q.B((String) entry.getKey(), (gq) entry.getValue());
        }
        javascriptSession.r.clear();
    }

    @Override
    public Object a() {
        List list = m1_2.a_5;
        return ma_2.r.a().p();
    }

    @Override
    public void f(Bundle bundle) {
        // The bundle is ignored; the only effect is a debug log line.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Object c(String keyfactory, Provider provider) throws NoSuchAlgorithmException {
        // A null provider means the default provider lookup; either path throws
        // NoSuchAlgorithmException when no provider supports the algorithm.
        return provider == null ? KeyFactory.getInstance(keyfactory) : KeyFactory.getInstance(keyfactory, provider);
    }
}
