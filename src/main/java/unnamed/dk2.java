/*
 * Adapts an android.widget.Magnifier to bk2: show, dismiss, a size packed into a long, and update.
 */
package unnamed;

import android.widget.Magnifier;

public class dk2 implements bk2 {
    public final Magnifier a;

    public dk2(Magnifier magnifier) {
        this.a = magnifier;
    }

    @Override
    public void a(long sourceCenter, long magnifierCenter, float zoom) {
        // x is the float whose bits are the high 32 bits of sourceCenter, and y is the float from
        // the low 32 bits.
        this.a.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL)));
    }

    public final void b() {
        this.a.dismiss();
    }

    // width in the high 32 bits, height in the low 32 bits
    public final long c() {
        return ((long) this.a.getWidth() << 32) | (this.a.getHeight() & 0xFFFFFFFFL);
    }

    public final void d() {
        this.a.update();
    }
}
