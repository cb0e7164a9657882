package unnamed

/**
 * GridState's selection state. The tracker's reduce (SizeRange), which moves between the states,
 * is not in the first commit; home's canvas sets a PinnedState while an app is dragged.
 */
interface UiState

/** Nothing picked: GridState's start, and what a raw NoneState shows as. */
object IdleState : UiState

object NoneState : UiState

/** The item [label] held and dragged: GridState.revealItem follows it. */
class PinnedState(@JvmField val label: String) : UiState

class SelectedState(@JvmField val label: String) : UiState

/** GridState's tracker, the reducer of its states: the first commit creates it but holds no reduce, so it has no members. */
class SizeRange
