/*
 * Compose three-argument lambda that receives a content slot, a composer and a flags int. It
 * renders a text field through TextFieldComposer.renderTextField using the field values fixed at
 * construction. A nested composable lambda built from TextFieldContent is passed along, reusing
 * the enabled flag, textStyle, colors and handle colors. When composer.N returns false, only
 * composer.Q() runs.
 */
package unnamed;

public final class TextFieldRenderer implements ComposableRenderer {
    public final boolean active;
    public final jz0 leadingIcon;
    public final oe3 colors;
    public final jz0 placeholder;
    public final boolean enabled;
    public final jz0 trailingIcon;
    public final String text;
    public final jz0 supportingText;
    public final HandleColors handleColor;
    public final EventChannel textStyle;
    public final ez2 style;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        jz0 content = (jz0) obj;
        c01 composer = (c01) obj2;
        int intValue = ((Number) obj3).intValue();
        do3 unit = do3.a;
        // When bits 1 and 2 are both clear, the result of composer.h(content) fills them in: 4
        // when it returns true, 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(content) ? 4 : 2;
        }
        // The second flag is false only when bits 1 and 4 are set and bit 0 is clear. For example,
        // 18 or 50 gives false, and 20 gives true.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            TextFieldComposer textFieldComposer = TextFieldComposer.INSTANCE;
            String value = this.text;
            boolean isActive = this.active;
            ez2 fieldStyle = this.style;
            EventChannel events = this.textStyle;
            jz0 leading = this.leadingIcon;
            jz0 trailing = this.trailingIcon;
            jz0 placeholderSlot = this.placeholder;
            jz0 supporting = this.supportingText;
            oe3 fieldColors = this.colors;
            boolean isEnabled = this.enabled;
            EventChannel lambdaEvents = this.textStyle;
            HandleColors handleColors = this.handleColor;
            // Shifting left by 3 and masking with 112 moves bits 1 to 3 into bits 4 to 6 and drops
            // bit 0. For example, 4 becomes 32 and 1 becomes 0. textStyle is passed both directly
            // and inside the nested lambda.
            textFieldComposer.renderTextField(value, content, isEnabled, isActive, fieldStyle, events, leading, trailing, placeholderSlot, supporting, fieldColors, null, ListHelper.composableLambda(-656940872, new TextFieldContent(isEnabled, lambdaEvents, fieldColors, handleColors), composer), composer, (intValue << 3) & 112);
            return unit;
        } else {
            composer.Q();
            return unit;
        }
    }

    public TextFieldRenderer(String text, boolean enabled, boolean active, ez2 style, EventChannel textStyle, jz0 leadingIcon, jz0 trailingIcon, jz0 placeholder, jz0 supportingText, oe3 colors, HandleColors handleColor) {
        this.text = text;
        this.enabled = enabled;
        this.active = active;
        this.style = style;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.colors = colors;
        this.handleColor = handleColor;
    }
}
