/*
 * A value holder for a string resource id with up to three optional arguments: text, topic and
 * app. The mask constructor lets callers drop arguments, and equals, hashCode and toString all
 * work on these four values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JournalReasonLine {
    public final int res;
    public final String textArg;
    public final Integer topicArg;
    public final String appArg;

    /**
     * Bits 2, 4 and 8 of mask replace textArg, topicArg and appArg with null, whatever was passed.
     * Bit 1 is never checked, so res is always kept. For example, mask 6 clears textArg and
     * topicArg and keeps appArg.
     */
    public JournalReasonLine(int res, String textArg, Integer topicArg, String appArg, int mask) {
        textArg = (mask & 2) != 0 ? null : textArg;
        topicArg = (mask & 4) != 0 ? null : topicArg;
        appArg = (mask & 8) != 0 ? null : appArg;
        this.res = res;
        this.textArg = textArg;
        this.topicArg = topicArg;
        this.appArg = appArg;
    }

    public int getRes() {
        return this.res;
    }

    public String getTextArg() {
        return this.textArg;
    }

    public Integer getTopicArg() {
        return this.topicArg;
    }

    public String getAppArg() {
        return this.appArg;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalReasonLine)) {
            return false;
        }
        JournalReasonLine that = (JournalReasonLine) obj;
        return this.res == that.res && Intrinsics.areEqual(this.textArg, that.textArg) && Intrinsics.areEqual(this.topicArg, that.topicArg) && Intrinsics.areEqual(this.appArg, that.appArg);
    }

    /**
     * This is a 31-multiplier hash over the same four fields that equals compares, with a null
     * argument counting as 0, so equal lines get equal hashes.
     */
    public int hashCode() {
        int resHash = Integer.hashCode(this.res) * 31;
        String text = this.textArg;
        int withText = (resHash + (text == null ? 0 : text.hashCode())) * 31;
        Integer topic = this.topicArg;
        int withTopic = (withText + (topic == null ? 0 : topic.hashCode())) * 31;
        String app = this.appArg;
        return withTopic + (app != null ? app.hashCode() : 0);
    }

    public String toString() {
        int res = this.res;
        String text = this.textArg;
        Integer topic = this.topicArg;
        String app = this.appArg;
        StringBuilder sb = new StringBuilder("JournalReasonLine(res=");
        sb.append(res);
        sb.append(", textArg=");
        sb.append(text);
        sb.append(", topicArg=");
        sb.append(topic);
        sb.append(", appArg=");
        sb.append(app);
        sb.append(")");
        return sb.toString();
    }
}
