package unnamed;

/**
 * Where a picked app widget stands (PendingExternalWidget.stage). WidgetBindCoroutine acts on the
 * stages 0, 2 and 4 and waits in 1, 3 and 5, so the order is fixed: ask for the bind, wait for the
 * user's answer, configure if the provider has a configure activity, wait for it, add the item,
 * adding.
 */
public enum WidgetStage {
    NEED_BIND,
    WAIT_BIND,
    NEED_CONFIGURE,
    WAIT_CONFIGURE,
    NEED_ADD,
    ADDING
}
