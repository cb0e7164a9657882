package unnamed

/** The category a journal entry was filed under, or null when its name is not a Category entry. */
fun findEnumByName(entry: JournalEntry): Category? =
    Category.entries.firstOrNull { it.name == entry.category }
