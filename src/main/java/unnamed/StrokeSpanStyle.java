/*
 * Text span that switches a TextPaint between fill and stroke drawing from a TextDrawStyle:
 * FillStyle gives a plain fill, a StrokeStyle gives a stroke with its width, miter, join and cap
 * and no path effect, and any other style reaches Check.unreachable. A null paint is left alone.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeSpanStyle extends CharacterStyle implements UpdateAppearance {
    public final TextDrawStyle style;

    public StrokeSpanStyle(TextDrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        TextDrawStyle drawStyle = this.style;
        if (KtChecks.areEqual(drawStyle, FillStyle.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof StrokeStyle) {
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
            textPaint.setStrokeWidth(strokeStyle.width);
            textPaint.setStrokeMiter(strokeStyle.miter);
            int joinAndroid = strokeStyle.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL with MITER for anything else;
            // caps map the same codes to BUTT, ROUND and SQUARE with BUTT as fallback.
            textPaint.setStrokeJoin(joinAndroid == 0 ? Paint.Join.MITER : joinAndroid == 1 ? Paint.Join.ROUND : joinAndroid == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int capAndroid = strokeStyle.cap;
            textPaint.setStrokeCap(capAndroid == 0 ? Paint.Cap.BUTT : capAndroid == 1 ? Paint.Cap.ROUND : capAndroid == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            textPaint.setPathEffect(null);
            return;
        }
        Check.unreachable();
    }
}
