package unnamed;

import com.lornetor.app.notifications.NotificationFilterService;

/**
 * The listener's name for its service component: it injects the listener's fields.
 */
public interface ServiceInjector {
    void inject(NotificationFilterService service);
}
