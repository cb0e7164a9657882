/*
 * Callback interface with six methods: onProgress receives a long position and an fz2 value,
 * onSeek receives a long position, and the other four take no arguments.
 */
package unnamed;

public interface PlayerListener {
    void onStart();
    void onProgress(long position, fz2 state);
    void onStop();
    void onPause();
    void onSeek(long position);
    void onCancel();
}
