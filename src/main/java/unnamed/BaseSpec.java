package unnamed;

/**
 * Adds nothing to BaseViewModel beyond being its abstract subtype.
 */
public abstract class BaseSpec extends BaseViewModel {}
