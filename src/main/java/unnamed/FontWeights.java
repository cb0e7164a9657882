package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The weights of AppTheme's type scale: light display text, medium headlines and labels,
 * semi-bold titles.
 */
public final class FontWeights {
    public static final FontWeight displayWeight = FontWeight.Companion.getLight();
    public static final FontWeight headlineWeight = FontWeight.Companion.getMedium();
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();
    public static final FontWeight labelWeight = FontWeight.Companion.getMedium();

    private FontWeights() {
    }
}
