package unnamed;

/**
 * An app widget id held for a widget still being bound. CalmSettingsSerializer does not read the
 * reservations' elements yet, so the list stays empty in this program; only id is read.
 */
public final class Reservation {
    public final Integer id;

    public Reservation(Integer id) {
        this.id = id;
    }
}
