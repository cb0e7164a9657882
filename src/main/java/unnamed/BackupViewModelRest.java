package unnamed;

/**
 * BackupViewModel's combined screen state (settings, stored value, access state, pending import).
 * Nothing in this program reads state, so the lines that built it stand here verbatim, out of the
 * build; its types (StateCombiner 5, BackupUiState, PendingBackup, TimeValue) do not exist.
 */
public final class BackupViewModelRest {

    public final StateFlow state;

    public BackupViewModelRest() {
        Flow flow = FlowKt.combine(tracker.settingsFlow(), tracker.getDataStore().getFlow(), this.stateFlow, this.pendingState, new StateCombiner(5, null));
        CoroutineScope owner = ViewModelKt.getViewModelScope(this);
        // The initial state uses the current settings value and the pending backup, so state has a
        // value before the combined flow first emits.
        CalmSettings settings = (CalmSettings) tracker.settingsFlow().getValue();
        PendingBackup pending = (PendingBackup) this.stateFlow.getValue();
        TimeValue timestamp = new TimeValue(0L);
        BackupUiState initial = new BackupUiState(settings, timestamp, pending, null, null);
        this.state = FlowKt.stateIn(flow, owner, SharingStarted.Companion.getEagerly(), initial);
    }
}
