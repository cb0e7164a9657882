package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextAction implements Function1 {
    public final byte mode;

    public final String text;

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 draws the text and then applies style 5. Any other mode only draws the text, with
        // no style call.
        switch (this.mode) {
            case 0:
                DrawDelegate drawScope = (DrawDelegate) obj;
                String value = this.text;
                Unit unit = Unit.INSTANCE;
                NodeOps.drawText(drawScope, value);
                NodeOps.applyStyle(drawScope, 5);
                return unit;
            default:
                DrawDelegate delegate = (DrawDelegate) obj;
                String str = this.text;
                Unit result = Unit.INSTANCE;
                NodeOps.drawText(delegate, str);
                return result;
        }
    }

    public TextAction(String str, byte b) {
        this.mode = b;
        this.text = str;
    }
}
