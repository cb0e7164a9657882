package unnamed

import android.os.PowerManager

/** Skips the model while the device is hot. */
object ThermalGate {
    /**
     * ALLOWED_MODEL_SKIPPED_THERMAL from THERMAL_STATUS_SEVERE up, where the system itself
     * throttles; null otherwise, and for an unknown status (null, below API 29).
     */
    fun reasonFor(thermalStatus: Int?): DecisionReason? =
        if (thermalStatus != null && thermalStatus >= PowerManager.THERMAL_STATUS_SEVERE) {
            DecisionReason.ALLOWED_MODEL_SKIPPED_THERMAL
        } else {
            null
        }
}
