/*
 * Routes one-argument callbacks by the kind byte fixed at construction. apply casts its argument
 * to the type that kind expects and returns a value or Unit.INSTANCE. The kinds cover layout-node
 * invalidation, an overscroll factory lookup, pending calendar mutations, updates to appointment
 * review rows, regex and OCR text handling, PROCESS_TEXT activity discovery, a keyframe plan and a
 * clipped draw pass. A kind given the wrong argument type fails with ClassCastException, and any
 * byte outside 0 to 28 falls to the drawing branch.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class TaskDispatcher implements OneArgFunction {
    /**
     * Selects the branch in apply and never changes after construction, so each instance acts as
     * one fixed callback.
     */
    public final byte kind;

    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind){
            case 0: {
                CompositionLocalMap slot = (CompositionLocalMap) p0;
                int flags = RuntimeFlags.value;
                CompositionLocal contextKey = AndroidCompositionLocals.context;
                Context context = (Context) NodeLocals.currentValueOf(slot, contextKey);
                DensityScope density = (DensityScope) NodeLocals.currentValueOf(slot, UiLocals.density);
                OverscrollConfiguration config = (OverscrollConfiguration) NodeLocals.currentValueOf(slot, OverscrollLocals.config);
                // Context, density and config come from the slot's current locals. A missing
                // overscroll config gives null instead of a factory, so callers must accept null.
                return config == null ? null : new OverscrollEffectFactory(context, density, config.glowColor, config.drawPadding);
            }
            case 1: {
                LayoutNode node1 = (LayoutNode) p0;
                // Cases 1 to 7 act on the node only while its owner scope is valid, so a callback
                // for a detached node does nothing but still returns Unit.
                if(node1.isValidOwnerScope()){
                    LayoutNode.requestRemeasure(node1,false, 7);
                }
                return unit;
            }
            case 2: {
                LayoutNode node2 = (LayoutNode) p0;
                if(node2.isValidOwnerScope()){
                    LayoutNode.requestLookaheadRemeasure(node2,false, 7);
                }
                return unit;
            }
            case 3: {
                LayoutNode node3 = (LayoutNode) p0;
                if (node3.isValidOwnerScope()) {
                    node3.invalidateSemantics();
                }
                return unit;
            }
            case 4: {
                LayoutNode node4 = (LayoutNode) p0;
                if (node4.isValidOwnerScope()) {
                    node4.requestRelayout(false);
                }
                return unit;
            }
            case 5: {
                LayoutNode node5 = (LayoutNode) p0;
                if (node5.isValidOwnerScope()) {
                    node5.requestRelayout(false);
                }
                return unit;
            }
            case 6: {
                LayoutNode node6 = (LayoutNode) p0;
                if (node6.isValidOwnerScope()) {
                    node6.requestLookaheadRelayout(false);
                }
                return unit;
            }
            case 7: {
                LayoutNode node7 = (LayoutNode) p0;
                if (node7.isValidOwnerScope()) {
                    node7.requestLookaheadRelayout(false);
                }
                return unit;
            }
            case 8: {
                ScopeNode node8 = (ScopeNode) p0;
                // Inverted result: true means the scope node is no longer valid.
                return !node8.isValid();
            }
            case 9: {
                PendingDavMutation mutation = (PendingDavMutation) p0;
                ChangeType operation = mutation.operation;
                // Only CREATE and UPDATE changes that carry ics data qualify; a delete, or a
                // create with null ics, yields false.
                return (operation == ChangeType.CREATE || operation == ChangeType.UPDATE) && mutation.ics != null;
            }
            case 10: {
                RegexMatch match = (RegexMatch) p0;
                Map specialties = CharacterMap.specialtyByKeyword;
                Matcher matcher = match.matcher;
                // Looks up the exact matched text. When no specialty is mapped, the raw match is
                // returned, so unmapped keywords pass through unchanged.
                String v = (String) specialties.get(matcher.group());
                if (v==null) {
                    v = matcher.group();
                }
                return v;
            }
            case 11:
                return (Bitmap) p0;
            case 12: {
                // Reads sparse text, then looks for day numbers below aligned month headers.
                TessBaseAPI api = (TessBaseAPI) p0;
                api.setPageSegMode(11);
                // The returned text is discarded; the read happens before the result iterator is
                // taken.
                api.getUTF8Text();
                ArrayList words = new ArrayList();
                ResultIterator it = api.getResultIterator();
                if(it!=null){
                    try {
                        it.a();
                        do{
                            String text = it.e();
                            String o = "";
                            // A null or blank word is skipped, so only visible tokens with a
                            // bounding box enter the word list.
                            if(text!=null){
                                o = StringUtils.trim(text).toString();
                            }
                            if(o==null){
                                o = "";
                            }
                            if (!StringUtils.isBlank(o)) {
                                Rect box = it.b();
                                words.add(new Word(o, box.left, box.top, box.right, box.bottom));
                            }
                        }while (it.c());
                    } finally {
                        // The finally block runs it.d() even if reading a word throws.
                        it.d();
                    }
                }
                // The mode changes again before the per-month region reads further down.
                api.setPageSegMode(7);
                api.h();
                Map map = DateParser.monthNames;
                ArrayList headerCandidates = new ArrayList();
                for(Object element : words) {
                    Word w = (Word) element;
                    // A word is a header candidate when its normalized token is a key of
                    // DateParser.monthNames.
                    if (DateParser.monthNames.containsKey(DateParser.normalizeToken(w))) {
                        headerCandidates.add(element);
                    }
                }
                ArrayList groups = new ArrayList<>(CollectionUtils.sizeOrDefault(headerCandidates));
                for(Object element : headerCandidates) {
                    Word header = (Word) element;
                    ArrayList group = new ArrayList();
                    for(Object another : headerCandidates) {
                        Word a = (Word) another;
                        // Two headers share a column when their left edges differ by at most one
                        // header height and their right edges by at most two. With height 20,
                        // lefts 100 and 115 and rights 180 and 215 match. Every group contains its
                        // own header.
                        if (Math.abs(a.left - header.left) <= header.height() && Math.abs(a.right - header.right) <= header.height()*2) {
                            group.add(another);
                        }
                    }
                    groups.add(group);
                }
                Iterator it2 = groups.iterator();
                Object highest;
                // Keeps the largest group. The size comparison is strict, so on a tie the earliest
                // group wins. With no candidates the result is null, which is then replaced by the
                // empty list.
                if (!it2.hasNext()){
                    highest = null;
                } else {
                    Object highest2 = it2.next();
                    if (it2.hasNext()) {
                        int size1 = ((List) highest2).size();
                        do {
                            Object next = it2.next();
                            int size2 = ((List) next).size();
                            if (size1 < size2) {
                                size1 = size2;
                                highest2 = next;
                            }
                        } while (it2.hasNext());
                        highest = highest2;
                    } else {
                        highest = highest2;
                    }
                }
                List headerGroup = (List) highest;
                List emptyList = EmptyListHolder.INSTANCE;
                if (headerGroup==null) headerGroup = emptyList;
                // A group is dropped when it is too small or any two neighbours sit on nearly the same line.
                if (headerGroup.size()>=3) {
                    List pairs = ListUtils.zipWithNext(headerGroup);
                    boolean alignedPair = false;
                    for (Object pairElement : pairs) {
                        ValuePair pair = (ValuePair) pairElement;
                        Word left = (Word) pair.first;
                        Word right = (Word) pair.second;
                        // With a left height of 20, tops 300 and 330 (gap 30, limit 40) count as
                        // the same line, and that rejects the whole group.
                        if (Math.abs(left.top - right.top) <= left.height() * 2) {
                            alignedPair = true;
                            break;
                        }
                    }
                    if (alignedPair) {
                        headerGroup = null;
                    }
                } else {
                    headerGroup = null;
                }
                // A rejected group leaves nothing to scan. Otherwise the headers are sorted by
                // SortKey kind 18 and at most 100 are processed.
                for (Word firstMonth : (List<Word>) ListUtils.take(ListUtils.sortedWith(headerGroup != null ? headerGroup : emptyList, new SortKey((byte) 18)), 100)) {
                    int width = firstMonth.right - firstMonth.left;
                    int nameTop = firstMonth.bottom + 1;
                    // The day is searched in a band that starts one pixel under the header and is
                    // 2.5 header heights tall, using integer arithmetic. A bottom of 100 and a
                    // height of 20 give a band from 101 to 151.
                    int nameBottom = firstMonth.height()*5/2 + nameTop;
                    Iterator it3 = words.iterator();
                    if (!it3.hasNext()) {
                        Failures.noSuchElement();
                        words = null;
                        break;
                    }
                    // The band is clamped to the lowest bottom edge of any word. That edge is
                    // recomputed on each pass because words grows. If words is empty, the loop
                    // stops and null is returned.
                    int bodyBottom = ((Word)it3.next()).bottom;
                    while (it3.hasNext()){
                        int nextBottom = ((Word)it3.next()).bottom;
                        bodyBottom = bodyBottom < nextBottom ? nextBottom : bodyBottom;
                    }
                    if (nameBottom <= bodyBottom) {
                        bodyBottom = nameBottom;
                    }
                    // A zero-width header, or a band that collapses after clamping, is skipped
                    // without an OCR read.
                    if (width > 0 && bodyBottom > nameTop) {
                        api.setRectangle(firstMonth.left, nameTop, width, bodyBottom - nameTop);
                        String dayText = api.getUTF8Text();
                        String cleanDay = dayText!=null ? StringUtils.trim(dayText).toString() : null;
                        if (cleanDay==null) {
                            cleanDay = "";
                        }
                        Integer day = StringUtils.toIntOrNull(cleanDay);
                        // Only text that parses to a day from 1 to 31 is accepted. Words matched
                        // by the OverlapFilter for this band are removed first, so the new day
                        // word takes their place.
                        if (day!=null  && 1<= day && day < 32) {
                            ListUtils.removeAll(words, new OverlapFilter(nameTop, bodyBottom, firstMonth));
                            words.add(new Word(cleanDay, firstMonth.left, nameTop, firstMonth.right, bodyBottom));
                        }
                    }
                }
                return words;
            }
            case 13: {
                Integer a = (Integer) p0;
                // Plain int multiplication, so inputs above Integer.MAX_VALUE / 2 wrap around.
                return a.intValue()*2;
            }
            case 14: {
                TessBaseAPI api1 = (TessBaseAPI) p0;
                String text = api1.getUTF8Text();
                // Null OCR text becomes the empty string, so callers never receive null.
                return text!=null ? text : "";
            }
            case 15: {
                AppointmentReviewRow row1 = (AppointmentReviewRow) p0;
                // Cases 15 and 16 each pass copy the negation of one flag of the row: showOriginal
                // here and separateConfirmed next. Cases 17 to 19 pass a fixed status message with
                // the same trailing value, 60927.
                return AppointmentReviewRow.copy(row1, null, null, null, null, null, null, null, false, null, null,
                        null, !row1.showOriginal, false, 57343);
            }
            case 16: {
                AppointmentReviewRow row2 = (AppointmentReviewRow) p0;
                return AppointmentReviewRow.copy(row2, null, null, null, null, null, null, null,
                        false, null, null, null, false, !row2.separateConfirmed, 49151);
            }
            case 17: {
                AppointmentReviewRow row3 = (AppointmentReviewRow) p0;
                return AppointmentReviewRow.copy(row3, null, null, null, null, null, null,
                        null, false, null, null,
                        "Failed: check date, time, duration, title and writable destination", false, false, 60927);
            }
            case 18: {
                AppointmentReviewRow row4 = (AppointmentReviewRow) p0;
                return AppointmentReviewRow.copy(row4, null, null, null, null, null, null,
                        null, false, null, null,
                        "Needs review: an event or pending change may already exist", false, false, 60927);
            }
            case 19: {
                AppointmentReviewRow row5 = (AppointmentReviewRow) p0;
                return AppointmentReviewRow.copy(row5, null, null, null, null, null, null,
                        null, false, null, null,
                        "Pending synchronization; do not retry yet", false, false, 60927);
            }
            case 20: {
                RegexMatch match1 = (RegexMatch) p0;
                return match1.matcher.group();
            }
            case 21: {
                 String s = (String) p0;
                 // Membership is exact and case-sensitive, so only these uppercase spellings
                 // return true. The set is rebuilt on every call.
                 return CharUtil.setOf(new String[]{"WHITE", "FLOOR", "BUFFALO", "APPOINTMENT", "CITY"}).contains(s);
            }
            case 22: {
                CallbackTarget target = (CallbackTarget) p0;
                // The target is only cast, which still throws for a wrong type; nothing else
                // happens.
                return unit;
            }
            case 23: {
                OverlayView overlay = (OverlayView) p0;
                if (overlay.isAttachedToWindow()) {
                    // Refresh is skipped while the overlay is detached from a window.
                    overlay.refresh();
                }
                return unit;
            }
            case 24: {
                CalendarSource2 source = (CalendarSource2) p0;
                return source.provider.name();
            }
            case 25: {
                CalendarSource2 source2 = (CalendarSource2) p0;
                return source2.name;
            }
            case 26: {
                Context context = (Context) p0;
                List<ResolveInfo> intents = context.getPackageManager().queryIntentActivities((new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList result = new ArrayList(intents.size());
                for (Object intent : intents) {
                    ResolveInfo resolveInfo = (ResolveInfo) intent;
                    boolean forPackage = false;
                    // An activity is kept when it belongs to this app, or when it is exported and
                    // either needs no permission or needs one this app holds (checkSelfPermission
                    // returning 0, PERMISSION_GRANTED).
                    if ((context.getPackageName().equals(resolveInfo.activityInfo.packageName)) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission==null || context.checkSelfPermission(resolveInfo.activityInfo.permission)==0))) {
                        forPackage = true;
                    }
                    if (forPackage) {result.add(intent);}
                }
                return result;
            }
            case 27: {
                KeyframesConfig plan = (KeyframesConfig) p0;
                // The 6000 ms cycle steps through quarter turns. Each 300 ms move reaches the next
                // multiple of 90, which is then held for 1200 ms: 90 from 300 to 1500, 180 from
                // 1800 to 3000, and so on to 360 at 6000. Only the first keyframe gets the DEFAULT
                // easing.
                plan.durationMillis = 6000;
                plan.at(90f,300).easing = Easings.standardEasing;
                plan.at(90f,1500);
                plan.at(180f,1800);
                plan.at(180f,3000);
                plan.at(270f,3300);
                plan.at(270f,4500);
                plan.at(360f,4800);
                plan.at(360f,6000);
                return unit;
            }
            case 28: {
                ItemSource source3 = (ItemSource) p0;
                ProgressBarRangeInfo value = ProgressBarRangeInfo.INDETERMINATE;
                PropertyRef[] properties = SemanticsDelegates.properties;
                SemanticsPropertyKey key = SemanticsKeys.PROGRESS_BAR_RANGE_INFO;
                PropertyRef property = SemanticsDelegates.properties[1];
                // Sets PROGRESS_BAR_RANGE_INFO on the source to the indeterminate value.
                source3.set(key, value);
                return unit;
            }
            default: {
                ContentDrawScope drawScope = (ContentDrawScope) p0;
                DrawContext context2 = drawScope.drawScope.drawContext;
                // The size is captured before clipping so restoreCanvas can reset the context
                // after drawing.
                long time = context2.getSize();
                context2.getCanvas().save();
                try {
                    ((DrawContext) ((DrawTransform) context2.transform).drawContext).getCanvas().clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawScope.drawContent();
                } finally {
                    // Restoring in the finally block keeps the canvas save balanced even if
                    // drawContent throws.
                    ContentSourceFactory.restoreCanvas(context2, time);
                }
                return unit;
            }
        }
    }
}
