package unnamed;

/**
 * Where the device's Private DNS stands, as the hub's ad-blocking card shows it: the ad-blocking
 * host that the adblock screen copies, another DNS setting, or off.
 */
public enum PrivateDnsMode {
    ADGUARD,
    OTHER,
    OFF
}
