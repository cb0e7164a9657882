package unnamed

/** One past use of an app, as rankPackagesByRecency weighs it. */
class LaunchRecord(val packageName: String, val timestamp: Long)
