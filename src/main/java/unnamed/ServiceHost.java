package unnamed;

/**
 * The app component as the app timer's engine sees it: the engine reads the settings repository
 * provider from it.
 */
public interface ServiceHost {
}
