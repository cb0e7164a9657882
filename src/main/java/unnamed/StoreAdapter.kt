package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The categories as AppLimitsViewModel reads them (ComponentProvider case 10): the category list and
 * each app's category ids, both shared with the home screen through the one CategoryRepository.
 */
class StoreAdapter(val repository: CategoryRepository) {
    val categories: StateFlow<List<HomeCategory>> get() = repository.categories

    val assignments: StateFlow<Map<String, Set<String>>> get() = repository.assignments
}
