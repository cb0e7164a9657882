package unnamed

/**
 * The listener's tracker of the notifications it has seen. The listener creates one per service
 * instance and calls nothing on it yet.
 */
class NotificationTracker
