package unnamed;

/**
 * Callback for a background colour picked by list position, and for opacity changes.
 */
public interface BackgroundColorListener {
    void onColorSelected(int position, int color);

    void onOpacityChanged(int opacity);
}
