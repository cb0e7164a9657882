package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The parts R8 merged into ContentCaptureWrapper that no caller in this program uses: text
 * boundary and content-capture helpers, an Instant parse error, gradient stops and a bounded
 * listener set. The library parts name internals the real libraries hold themselves.
 */
public final class ContentCaptureWrapperRest implements BoundaryIterator, TextSegmenter, SegmentSource, InstantParser {
    // What host and state hold depends on the constructor used.
    public final Object host;
    public Object state;

    /**
     * Preset 3 stores two true StateFlags, and preset 11 stores two LinkedHashMaps. Any other byte
     * gives a lock object plus a listener set sized for the 20-entry limit in tryAddListener.
     */
    public ContentCaptureWrapperRest(byte b) {
        switch (b) {
            case 3:
                this.host = new StateFlag(true);
                this.state = new StateFlag(true);
                break;
            case 11:
                this.host = new LinkedHashMap<>();
                this.state = new LinkedHashMap<>();
                break;
            default:
                this.host = new Object();
                this.state = new HashSet<LlmRequestIdentity>(20);
                break;
        }
    }

    public static ContentCaptureWrapperRest create(ContentCaptureSession session, View view) {
        return new ContentCaptureWrapperRest(session, view);
    }

    /**
     * This walks backwards with preceding, skipping any boundary whose character at pos is
     * whitespace. It returns -1 once no boundary remains.
     */
    @Override public int findFollowingBoundary(int start) {
        BreakFinder finder = (BreakFinder) state;
        while (true) {
            int pos = finder.preceding(start);
            if (pos == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) host).charAt(pos))) {
                return pos;
            }
            start = pos;
        }
    }

    /**
     * This walks forwards with following, skipping any boundary whose preceding character is
     * whitespace.
     */
    @Override public int findPrecedingBoundary(int start) {
        BreakFinder finder = (BreakFinder) state;
        while (true) {
            int pos = finder.following(start);
            if (pos == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) host).charAt(pos - 1))) {
                return pos;
            }
            start = pos;
        }
    }

    /**
     * A negative cursor index means there is no current slot, so the host's segments come back
     * unchanged.
     */
    @Override public List getSegments(Integer num) {
        List list = ((SegmentSource) this.host).getSegments(null);
        SlotCursor cursor = (SlotCursor) this.state;
        int i = cursor.index;
        if (i < 0) {
            return list;
        }
        return CollectionsKt.plus(ComposeHelpersKt.collectDataValues(cursor, num, i, cursor.slotAt(cursor.slots, i)), list);
    }

    @Override public boolean isReady() {
        return ((SegmentSource) this.host).isReady();
    }

    /**
     * The loop stops at the text length, because charAt(length) would throw.
     */
    @Override public int findPrecedingNonSpace(int start) {
        CharSequence charSequence = (CharSequence) this.host;
        BreakFinder finder = (BreakFinder) this.state;
        int i = start;
        while (true) {
            i = finder.following(i);
            if (i == -1 || i == charSequence.length()) {
                break;
            }
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The loop stops at 0, because charAt(i - 1) would read index -1.
     */
    @Override public int findFollowingNonSpace(int start) {
        BreakFinder finder = (BreakFinder) this.state;
        CharSequence charSequence = (CharSequence) this.host;
        int i = start;
        while (true) {
            i = finder.preceding(i);
            if (i == -1 || i == 0) {
                break;
            }
            if (!Character.isWhitespace(charSequence.charAt(i - 1))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Content capture needs API 29, so on older releases this does nothing.
     */
    public void notifyEmpty() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.host;
            View view = (View) this.state;
            ApiCompat.notifyViewsDisappeared(contentCaptureSession, view.getAutofillId(), new long[]{Long.MIN_VALUE});
        }
    }

    public MotionEvent getEvent() {
        return (MotionEvent) this.state;
    }

    public List getItems() {
        return (ArrayList) this.host;
    }

    /**
     * This returns null below API 29, so callers must handle a missing id.
     */
    public AutofillId createAutofillId(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ApiCompat.newAutofillId((ContentCaptureSession) this.host, ((View) this.state).getAutofillId(), j);
        }
        return null;
    }

    /**
     * This returns null below API 29.
     */
    public TaggedValue createViewStructure(AutofillId autofillId, long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.host;
            ViewStructure structure = ApiCompat.newVirtualViewStructure(contentCaptureSession, autofillId, j);
            return new TaggedValue(structure, (byte) 18);
        }
        return null;
    }

    public void notifyViewAppeared(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ApiCompat.notifyViewAppeared((ContentCaptureSession) this.host, viewStructure);
        }
    }

    public void notifyViewDisappeared(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ApiCompat.notifyViewDisappeared((ContentCaptureSession) this.host, autofillId);
        }
    }

    public void notifyViewTextChanged(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ApiCompat.notifyViewTextChanged((ContentCaptureSession) this.host, autofillId, str);
        }
    }

    /**
     * After release, any method that casts state sees null, and getEvent returns null.
     */
    public void release() {
        this.state = null;
    }

    /**
     * Locking on host makes the duplicate check, the limit check and the add one atomic step. A
     * listener already present reports a duplicate even when the set is full.
     */
    public AddResult tryAddListener(LlmRequestIdentity listener) {
        synchronized (this.host) {
            if (((HashSet) this.state).contains(listener)) {
                return AddResultDuplicate.INSTANCE;
            }
            if (((HashSet) this.state).size() >= 20) {
                return AddResultLimit.INSTANCE;
            }
            ((HashSet) this.state).add(listener);
            ChangeRecorderRest cr = new ChangeRecorderRest(this, listener);
            return new AddResultAdded(cr);
        }
    }

    /**
     * This always throws. host supplies the message prefix, and the input is quoted with at most
     * 64 characters.
     */
    @Override public InstantValue toInstant() {
        String text = (String) this.host;
        String input = (String) this.state;
        throw new InstantParseException(new StringBuilder(text).append(" when parsing an Instant from \"")
                .append(ShelfKeys.truncate(input, 64)).append('"').toString());
    }

    public ContentCaptureWrapperRest(Object obj, Object obj2) {
        this.host = obj;
        this.state = obj2;
    }

    public ContentCaptureWrapperRest(Context context, UsageSource state) {
        super();
        state.getClass();
        this.host = context;
        this.state = state;
    }

    /**
     * The two lists are read pairwise by index. arrayList2 must be at least as long, and a null
     * element fails on unboxing.
     */
    public ContentCaptureWrapperRest(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        this.host = new int[size];
        this.state = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.host)[i] = (Integer) arrayList.get(i);
            ((float[]) this.state)[i] = (Float) arrayList2.get(i);
        }
    }

    /**
     * The two values sit at positions 0 and 1.
     */
    public ContentCaptureWrapperRest(int i, int i2) {
        int[] iArr = {i, i2};
        float[] fArr = {0.0f, 1.0f};
        this.host = iArr;
        this.state = fArr;
    }

    /**
     * The three values are spaced evenly at 0, 0.5 and 1.
     */
    public ContentCaptureWrapperRest(int i, int i2, int i3) {
        int[] iArr = {i, i2, i3};
        float[] fArr = {0.0f, 0.5f, 1.0f};
        this.host = iArr;
        this.state = fArr;
    }
}