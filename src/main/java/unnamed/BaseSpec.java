package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Adds nothing to ViewModel beyond being its abstract subtype.
 */
public abstract class BaseSpec extends ViewModel {}
