package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.lornetor.app.R;

/**
 * NotificationCompat.Builder with the few settings the app's ongoing notifications share.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public void setTitle(CharSequence title) {
        setContentTitle(title);
    }

    public void setText(CharSequence text) {
        setContentText(text);
    }

    /**
     * An ongoing notification cannot be swiped away while its service runs.
     */
    public void setOngoing() {
        setOngoing(true);
    }

    /**
     * Every notification needs a small icon; the app uses its launcher foreground, as the digest does.
     */
    public void applyDefaults() {
        setSmallIcon(R.drawable.ic_launcher_foreground);
    }

    /**
     * Matches the channel's low importance on releases before channels, where only the priority counts.
     */
    public void applyLowPriority() {
        setPriority(NotificationCompat.PRIORITY_LOW);
    }
}
