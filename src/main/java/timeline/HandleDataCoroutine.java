/*
 * Coroutine body that builds the timeline list. It sorts the day logs with TimestampComparator
 * (newest first) and walks them in order. Into the shared $items list it appends a header row
 * whenever the month or year changes, then a content row for each day that has a note or symptoms.
 * Each content row carries the id of the header above it, which is what GroupMatchFilter matches
 * on. The result is $items itself for premium users, or otherwise a trimmed copy ending in a view
 * more item.
 */
package timeline;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;

import state.StableIdUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;

import m.tech.period_tracker.framework.presentation.report.timelines.viewmodel.TimelinesViewModel;

import app.model.DayLog;
import app.model.SymptomEntry;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;



import app.ui.timelines.TimelineItem;
import app.ui.timelines.TimelinesContentViewData;
import app.ui.timelines.TimelinesHeaderViewData;
import app.ui.timelines.TimelinesViewMoreViewData;

@DebugMetadata(c = "m.tech.period_tracker.framework.presentation.report.timelines.viewmodel.TimelinesViewModel$handleData$2", f = "TimelinesViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<TimelineItem> $items;
    public final List<DayLog> $days;
    public final TimelinesViewModel this$0;

    // $items is filled in place and later returned as is for premium users, so the caller's list
    // ends up holding every row.
    public HandleDataCoroutine(List<DayLog> list, ArrayList<TimelineItem> arrayList, TimelinesViewModel timelinesViewModel, Continuation<? super HandleDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$days = list;
        this.$items = arrayList;
        this.this$0 = timelinesViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same day list, item list and view model, so running either instance
        // appends to the same $items.
        HandleDataCoroutine handleDataCoroutine = new HandleDataCoroutine(this.$days, this.$items, this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) handleDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend makes no suspending calls, so this runs the whole build at once and
        // returns the list.
        return ((HandleDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object obj3;
        int i = 0;
        // A failed incoming result is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // All three formatters use the default locale, so month names are localized and header
        // text changes with the device language.
        Format format = new SimpleDateFormat("yyyy", Locale.getDefault());
        Format format2 = new SimpleDateFormat("MMM", Locale.getDefault());
        Format format3 = new SimpleDateFormat("dd", Locale.getDefault());
        List iterable = kotlin.collections.CollectionsKt.sortedWith(this.$days, new TimestampComparator());
        ObjectRef monthYear = new ObjectRef();
        // An empty day list throws NoSuchElementException, so callers must pass at least one day.
        if (iterable.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        Object format4 = format2.format(new Long(((DayLog) iterable.get(0)).date));
        if (iterable.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // monthYear starts as the newest day's month and year; firstHeader still forces a header
        // for the first qualifying day even when its month matches.
        monthYear.element = new Pair(format4, format.format(new Long(((DayLog) iterable.get(0)).date)));
        ObjectRef headerId = new ObjectRef();
        // This placeholder id is replaced as soon as the first header is written, which always
        // happens before any content row.
        headerId.element = UUID.randomUUID().toString();
        BooleanRef firstHeader = new BooleanRef();
        firstHeader.element = true;
        Iterator it = iterable.iterator();
        while (true) {
            int i2 = 1;
            if (it.hasNext()) {
                Object next = it.next();
                // i2 ends as 1 for an empty note and as 0, taken from i, for a non-empty one; i is
                // reset to 0 after every pass.
                if (((DayLog) next).note.length() != 0) {
                    i2 = i;
                }
                // Days with neither a note nor symptoms are skipped
                if (i2 == 0 || (true ^ ((DayLog) next).symptoms.isEmpty())) {
                    String format5 = format2.format(new Long(((DayLog) next).date));
                    String format6 = format.format(new Long(((DayLog) next).date));
                    // For example, two days in one month followed by one day in the month before
                    // give header, row, row, header, row.
                    if (!Intrinsics.areEqual(format5, ((Pair) monthYear.element).getFirst()) || !Intrinsics.areEqual(format6, ((Pair) monthYear.element).getSecond()) || firstHeader.element) {
                        Intrinsics.checkNotNullExpressionValue(format5, "month");
                        Intrinsics.checkNotNullExpressionValue(format6, "year");
                        String instance = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(instance, "randomUUID().toString()");
                        // The header's label is the month and year joined by a comma; monthYear
                        // and headerId then track this header for the rows that follow.
                        this.$items.add(new TimelinesHeaderViewData(instance, format5 + ", " + format6));
                        headerId.element = instance;
                        monthYear.element = new Pair(format5, format6);
                        firstHeader.element = false;
                    }
                    // The row is linked to the most recent header, the one for its own month.
                    String str = (String) headerId.element;
                    String format7 = format3.format(new Long(((DayLog) next).date));
                    TimelinesViewModel timelinesViewModel = this.this$0;
                    timelinesViewModel.getClass();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format7);
                    // The label has three lines: the day number at 1.6 times size, the month at
                    // 1.2 times, and the year at normal size.
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.6f), 0, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append("\n");
                    spannableStringBuilder.append(format5);
                    // The span starts at the length minus the month's length, so it covers only
                    // the month just appended and not the day above it.
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), spannableStringBuilder.length() - format5.length(), spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append("\n");
                    spannableStringBuilder.append(format6);
                    String instance2 = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(instance2, "randomUUID().toString()");
                    long j = ((DayLog) next).date;
                    // The frozen copy means any later change to the builder cannot alter the row's
                    // label.
                    SpannedString valueOf = SpannedString.valueOf(spannableStringBuilder);
                    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
                    // Each of the five lookups below takes the first symptom of one category, 1 to
                    // 5. When a day has none, getDrawableId receives "", which gives 0 (no icon).
                    Iterator<SymptomEntry> it2 = ((DayLog) next).symptoms.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        } else {
                            obj2 = it2.next();
                            if (((SymptomEntry) obj2).category == 1) {
                                break;
                            }
                        }
                    }
                    SymptomEntry symptomEntry = (SymptomEntry) obj2;
                    int drawableId = timelinesViewModel.getDrawableId(symptomEntry != null ? symptomEntry.icon : "");
                    Iterator<SymptomEntry> it3 = ((DayLog) next).symptoms.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            obj3 = null;
                            break;
                        } else {
                            obj3 = it3.next();
                            if (((SymptomEntry) obj3).category == 2) {
                                break;
                            }
                        }
                    }
                    SymptomEntry symptomEntry2 = (SymptomEntry) obj3;
                    int drawableId2 = timelinesViewModel.getDrawableId(symptomEntry2 != null ? symptomEntry2.icon : "");
                    Iterator<SymptomEntry> it4 = ((DayLog) next).symptoms.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it4.next();
                        if (((SymptomEntry) obj2).category == 3) {
                            break;
                        }
                    }
                    SymptomEntry symptomEntry3 = (SymptomEntry) obj2;
                    int drawableId3 = timelinesViewModel.getDrawableId(symptomEntry3 != null ? symptomEntry3.icon : "");
                    Iterator<SymptomEntry> it5 = ((DayLog) next).symptoms.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it5.next();
                        if (((SymptomEntry) obj2).category == 4) {
                            break;
                        }
                    }
                    SymptomEntry symptomEntry4 = (SymptomEntry) obj2;
                    int drawableId4 = timelinesViewModel.getDrawableId(symptomEntry4 != null ? symptomEntry4.icon : "");
                    Iterator<SymptomEntry> it6 = ((DayLog) next).symptoms.iterator();
                    while (true) {
                        if (!it6.hasNext()) {
                            obj2 = null;
                            break;
                        } else {
                            obj2 = it6.next();
                            if (((SymptomEntry) obj2).category == 5) {
                                break;
                            }
                        }
                    }
                    SymptomEntry symptomEntry5 = (SymptomEntry) obj2;
                    // The row gets its own random id, the header id, the raw date, the styled
                    // label, one icon per category 1 to 5, and the note.
                    this.$items.add(new TimelinesContentViewData(instance2, str, j, valueOf, drawableId, drawableId2, drawableId3, drawableId4, timelinesViewModel.getDrawableId(symptomEntry5 != null ? symptomEntry5.icon : ""), ((DayLog) next).note));
                }
                i = 0;
            } else {
                ArrayList<TimelineItem> arrayList;
                // A premium user gets every row untrimmed.
                if (StableIdUtils.isPremium) {
                    arrayList = this.$items;
                } else {
                    // Only the first three entries are shown, followed by a "view more" item
                    arrayList = new ArrayList<>();
                    Iterator<TimelineItem> it7 = this.$items.iterator();
                    int i3 = 0;
                    while (it7.hasNext()) {
                        TimelineItem next2 = it7.next();
                        // Only content rows count toward the limit, so headers that come before
                        // the third row are kept. For example, header, row, row, header, row, row
                        // becomes header, row, row, header, row, view more. With fewer than three
                        // content rows, nothing is trimmed and no view more item is added.
                        if (i3 < 3) {
                            if (next2 instanceof TimelinesHeaderViewData) {
                                arrayList.add(next2);
                            } else if (next2 instanceof TimelinesContentViewData) {
                                arrayList.add(next2);
                                i3++;
                            }
                            // This check sits inside the i3 < 3 branch, so it fires once, right
                            // after the third content row; everything after that, headers
                            // included, is dropped.
                            if (i3 == 3) {
                                String instance3 = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(instance3, "randomUUID().toString()");
                                arrayList.add(new TimelinesViewMoreViewData(instance3));
                            }
                        }
                    }
                }
                return arrayList;
            }
        }
    }
}
