package unnamed;

/**
 * A request to open one of the home screen's panels: TabEvent (notifications), SelectEvent
 * (drawer) or FocusEvent (search). ActionCallback keeps the one that is open.
 */
public interface JobRunner {
}
