package unnamed

/** Applies transform to the stored settings and returns the stored result. */
suspend fun HomeRepository.update(transform: (CalmSettings) -> Any?): CalmSettings = store.execute(transform)
