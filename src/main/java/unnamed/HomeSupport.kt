package unnamed

/** The blocked widget's status is what HomeViewModel's first-commit text calls its load status. */
typealias LoadStatus = ThemeColors

/** Applies transform to the stored settings and returns the stored result. */
suspend fun HomeRepository.update(transform: (CalmSettings) -> Any?): CalmSettings = store.execute(transform)
