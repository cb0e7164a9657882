package unnamed

/** The held store, under the name the dock actions read (DockActionJob). */
val StoreHolder<*>.repository: Any? get() = store
