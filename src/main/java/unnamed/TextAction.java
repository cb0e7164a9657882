package unnamed;

public final class TextAction implements Transform {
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
                do3 unit = do3.a;
                NodeOps.drawText(drawScope, value);
                NodeOps.applyStyle(drawScope, 5);
                return unit;
            default:
                DrawDelegate delegate = (DrawDelegate) obj;
                String str = this.text;
                do3 result = do3.a;
                NodeOps.drawText(delegate, str);
                return result;
        }
    }

    public TextAction(String str, byte b) {
        this.mode = b;
        this.text = str;
    }
}
