package unnamed;

/**
 * The services' Hilt component as the services name it. Hilt's ServiceComponentManager builds it,
 * so it is the real ServiceComponent with nothing added.
 */
public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
