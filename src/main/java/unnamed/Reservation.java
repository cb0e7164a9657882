package unnamed;

/**
 * An app widget id held for a widget still being bound (ReservationSerializer stores it); only id
 * is read.
 */
public final class Reservation {
    public final Integer id;

    public Reservation(Integer id) {
        this.id = id;
    }
}
