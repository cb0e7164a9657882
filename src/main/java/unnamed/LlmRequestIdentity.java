/*
 * Value key made of a request key, a post time and notification content: equality needs all three
 * to match, and hashCode mixes all three, so equal identities hash alike in maps and sets.
 */
package unnamed;

public final class LlmRequestIdentity {

    /**
     * Request key
     */
    public final String key;

    /**
     * Post time
     */
    public final long postTime;

    /**
     * Content info
     */
    public final NotificationContent content;

    public LlmRequestIdentity(String key, long postTime, NotificationContent content) {
        this.key = key;
        this.postTime = postTime;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LlmRequestIdentity) {
                LlmRequestIdentity identity = (LlmRequestIdentity)other;
                if (this.key.equals(identity.key) && this.postTime == identity.postTime && this.content.equals(identity.content)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (keyHash * 31 + Long.hashCode(postTime)) * 31 + contentHash; with keyHash 1,
        // postTime 2 and contentHash 3 that is (31 + 2) * 31 + 3 = 1026. key and content must be
        // non-null here and in equals.
        return this.content.hashCode() + (this.key.hashCode() * 31 + Long.hashCode(this.postTime)) * 31;
    }

    @Override
    public final String toString() {
        String key = this.key;
        long postTime = this.postTime;
        NotificationContent content = this.content;
        StringBuilder builder = new StringBuilder("LlmRequestIdentity(key=");
        builder.append(key);
        builder.append(", postTime=");
        builder.append(postTime);
        builder.append(", content=");
        builder.append(content);
        builder.append(")");
        return builder.toString();
    }
}
