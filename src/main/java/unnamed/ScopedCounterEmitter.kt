/*
 * Numbers each emission from a shared atomic counter, runs ScopedBlock in the scope's context,
 * then may post a CounterEvent.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext

private suspend fun scopedCounterEmitter(scope: ScopeHolder, writeData: WriteData, configHolder: ConfigHolder, value: Any?, liveEmit: Boolean) {
	val counter = configHolder.stateHolder().state.counter as AtomicInteger
	// The increment comes before the closed check, so a rejected call still uses up a number.
	val count = counter.incrementAndGet()
	writeData.count = count
	
	if (scope.closed.get()) {
		error("This scope has already been closed.")
	}
	withContext(scope.context, ScopedBlock(scope, value, null))
	if (liveEmit) configHolder.events.post(CounterEvent(value?.hashCode() ?: 0, writeData.count, value))
}
